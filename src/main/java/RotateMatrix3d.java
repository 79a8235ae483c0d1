/**
 * Builds a 4x4 homogeneous rotation about the X, Y or Z axis for an angle in degrees, which is
 * converted to radians first. Entries outside the chosen plane keep their identity values, so a
 * point's fourth coordinate stays 1.
 */
public class RotateMatrix3d extends Matrix {

	public static final int X_AXIS = 0;
	public static final int Y_AXIS = 1;
	public static final int Z_AXIS = 2;

	// for the z-axis, of the form
	// cos -sin 0 0
	// sin cos 0 0
	// 0 0 1 0
	// 0 0 0 1

	/**
	 * @param angle
	 *            in deg
	 */
	public RotateMatrix3d(int axis, double angle) {
		// rotation about the given axis
		super(4, 4);
		double cos = Math.cos(toRadians(angle));
		double sin = Math.sin(toRadians(angle));

		// An axis value other than 0, 1 or 2 matches no case and leaves the identity, so points do
		// not move.
		toIdentity();
		switch (axis) {
		case X_AXIS:
			setValue(1, 1, cos);
			setValue(1, 2, -sin);
			setValue(2, 1, sin);
			setValue(2, 2, cos);
			break;

		case Y_AXIS:
			setValue(0, 0, cos);
			setValue(0, 2, sin);
			setValue(2, 0, -sin);
			setValue(2, 2, cos);
			break;

		case Z_AXIS:
			setValue(0, 0, cos);
			setValue(0, 1, -sin);
			setValue(1, 0, sin);
			setValue(1, 1, cos);
			break;
		}
	}

	public static void main(String[] args) {
		Matrix m = new RotateMatrix3d(X_AXIS, 45.0);
		m.print();

		m = new RotateMatrix3d(Y_AXIS, 45.0);
		m.print();

		m = new RotateMatrix3d(Z_AXIS, 45.0);
		m.print();
	}

	private static double toRadians(double angle) {
		return (Math.PI * angle / 180.0);
	}

}
