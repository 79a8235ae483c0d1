public class ScaleMatrix extends Matrix {
	// creates a scaling matrix of the form:
	// x 0 0 0
	// 0 y 0 0
	// 0 0 z 0
	// 0 0 0 1

	public ScaleMatrix(double[] s) {
		// A square matrix of size s.length + 1, with the scales on the diagonal and 1 last. The
		// four scalars in main give a 5 by 5.
		super(s.length + 1, s.length + 1);

		int numDim = s.length + 1;
		for (int d = 0; d < numDim - 1; d++)
			setValue(d, d, s[d]);

		setValue(numDim - 1, numDim - 1, 1.0);

	}

	public static void main(String[] args) {
		double[] scalars = { 2.0, 4.0, 3.0, 8.0 };
		Matrix m = new ScaleMatrix(scalars);

		m.print();

	}
}
