public class Point extends Matrix {
	public Point(double[] p) {
		// n coordinates become an (n+1) by 1 column ending in 1 so that translation matrices
		// apply. For example, (3,4,5) becomes [3,4,5,1].
		super(p.length + 1, 1);

		int numDim = p.length + 1;
		for (int d = 0; d < numDim - 1; d++)
			// transfer values to single col vect
			setValue(d, 0, p[d]);

		setValue(numDim - 1, 0, 1.0);
	}
}
