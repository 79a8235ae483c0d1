/**
 * Builds a 4x4 scaling matrix with x, y and z on the diagonal and 1 in the last corner.
 */
public class ScaleMatrix3d extends ScaleMatrix {
	public ScaleMatrix3d(double x, double y, double z) {
		super(getScaleVect(x, y, z));
	}

	private static double[] getScaleVect(double x, double y, double z) {
		double[] arr = new double[3];
		arr[0] = x;
		arr[1] = y;
		arr[2] = z;

		return arr;
	}

	public static void main(String[] args) {
		Matrix m = new ScaleMatrix3d(5.0, 3.0, -2.0);
		m.print();
	}
}
