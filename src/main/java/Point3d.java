/**
 * Represents a 3-D point as a homogeneous 4x1 column (x, y, z, 1). Each rotate or translate builds
 * a 4x4 transform, multiplies it by this point and wraps the product in a new Point3d, leaving the
 * original unchanged. The Matrix constructor reads only the first three rows and resets the fourth
 * to 1.
 */
public class Point3d extends Point {

	public Point3d(double x, double y, double z) {
		super(getPointVect(x, y, z));
	}

	public Point3d(Matrix pm) {
		super(getPointVect(pm.getValue(0, 0), pm.getValue(1, 0), pm.getValue(2,
				0)));
	}

	private static double[] getPointVect(double x, double y, double z) {
		double[] arr = new double[3];
		arr[0] = x;
		arr[1] = y;
		arr[2] = z;

		return arr;
	}

	public double getX() {
		return getValue(0, 0);
	}

	public double getY() {
		return getValue(1, 0);
	}

	public double getZ() {
		return getValue(2, 0);
	}

	public static void main(String[] args) {
		Point3d p1 = new Point3d(3, 4, 5);
		p1.print();
		Point3d p2 = p1.translate(2, 3, 4);
		p2.print();
	}

	public void print() {
		System.out.println("(" + getX() + ", " + getY() + ", " + getZ() + ")");
	}

	public Point3d rotate(int axis, double angle) {
		RotateMatrix3d mtrx = new RotateMatrix3d(axis, angle);
		return rotate(mtrx);
	}

	public Point3d rotate(Point3d p, int axis, double angle) {
		// Turns about pivot p by moving p to the origin, rotating there, then moving back. For
		// example, (2,0,0) turned 90 degrees on Z about (1,0,0) becomes (1,0,0), then (0,1,0),
		// then (1,1,0), up to rounding.
		return translate(-p.getX(), -p.getY(), -p.getZ()).rotate(axis, angle)
				.translate(p.getX(), p.getY(), p.getZ());
	}

	/**
	 * returns a new point, the rotation of the original by mtrx
	 */
	public Point3d rotate(RotateMatrix3d mtrx) {
		return new Point3d(mtrx.multiply(this));
	}

	public void setX(double val) {
		setValue(0, 0, val);
	}

	public void setY(double val) {
		setValue(1, 0, val);
	}

	public void setZ(double val) {
		setValue(2, 0, val);
	}

	public Point3d translate(double x, double y, double z) {
		TranslateMatrix3d mtrx = new TranslateMatrix3d(x, y, z);
		return translate(mtrx);
	}

	/**
	 * returns a new point, the translation of the original by mtrx
	 */
	public Point3d translate(TranslateMatrix3d mtrx) {
		return new Point3d(mtrx.multiply(this));
	}

}
