public class TranslateMatrix extends Matrix {
	// creates translation matrix of form:
	// 1 0 0 x
	// 0 1 0 y
	// 0 0 1 z
	// 0 0 0 1

	public TranslateMatrix(double[] t) {
		super(t.length + 1, t.length + 1);

		int numDim = t.length + 1;
		// Identity first keeps the diagonal at 1. The last column adds t times the point's
		// trailing 1.
		toIdentity();
		for (int d = 0; d < numDim - 1; d++)
			setValue(d, numDim - 1, t[d]);
	}

}
