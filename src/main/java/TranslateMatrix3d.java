/**
 * Builds a 4x4 translation matrix: the identity with x, y and z in the last column, so the point
 * (a,b,c,1) maps to (a+x, b+y, c+z, 1).
 */
public class TranslateMatrix3d extends TranslateMatrix {
	public TranslateMatrix3d(double x, double y, double z) {
		super(getTranslateVect(x, y, z));
	}

	private static double[] getTranslateVect(double x, double y, double z) {
		double[] arr = new double[3];
		arr[0] = x;
		arr[1] = y;
		arr[2] = z;

		return arr;
	}

	public static void main(String[] args) {
		Matrix m = new TranslateMatrix3d(3.0, -2.0, 1.0);
		m.print();
	}
}
