/*
 * Models a cube as six four-cornered faces built around a center point, and passes every draw,
 * rotate and translate call on to all faces. The center is moved in step with the faces, because
 * groups order cubes by the depth that getCenter reports.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Cube {

	Point3d center;
	Plane p1;
	Plane p2;
	Plane p3;
	Plane p4;
	Plane p5;
	Plane p6;
	double width;

	Color color;
	Color color1 = Color.pink;
	Color color2 = Color.red;
	Color color3 = Color.magenta;
	Color color4 = Color.green;
	Color color5 = Color.yellow;
	Color color6 = Color.cyan;

	public Cube(Color c, Point3d center, double width) {
		color = c;
		this.center = center;
		this.width = width;

		double x = center.getX(), y = center.getY(), z = center.getZ();
		// Half the edge length: each corner is the center plus or minus this on every axis. For
		// example, center (40,40,0) with width 40 gives dis 20, so the front face lies at z 20
		// with x running from 20 to 60.
		double dis = width / 2.0;

		// plane 1: front
		p1 = new Plane(c, new Point3d(x - dis, y - dis, z + dis), new Point3d(
				x + dis, y - dis, z + dis), new Point3d(x + dis, y + dis, z
				+ dis), new Point3d(x - dis, y + dis, z + dis));

		// plane 2: back
		p2 = new Plane(c, new Point3d(x - dis, y + dis, z - dis), new Point3d(
				x + dis, y + dis, z - dis), new Point3d(x + dis, y - dis, z
				- dis), new Point3d(x - dis, y - dis, z - dis));

		// plane 3: top (looking down)
		p3 = new Plane(c, new Point3d(x + dis, y + dis, z + dis), new Point3d(
				x + dis, y + dis, z - dis), new Point3d(x - dis, y + dis, z
				- dis), new Point3d(x - dis, y + dis, z + dis));

		// plane 4: bottom
		p4 = new Plane(c, new Point3d(x - dis, y - dis, z + dis), new Point3d(
				x - dis, y - dis, z - dis), new Point3d(x + dis, y - dis, z
				- dis), new Point3d(x + dis, y - dis, z + dis));

		// plane 5: left (looking down, facing the terminal on one's left side)
		p5 = new Plane(c, new Point3d(x - dis, y - dis, z + dis), new Point3d(
				x - dis, y + dis, z + dis), new Point3d(x - dis, y + dis, z
				- dis), new Point3d(x - dis, y - dis, z - dis));

		// plane 6: right
		p6 = new Plane(c, new Point3d(x + dis, y - dis, z + dis), new Point3d(
				x + dis, y - dis, z - dis), new Point3d(x + dis, y + dis, z
				- dis), new Point3d(x + dis, y + dis, z + dis));
	}

	/**
	 * Each face decides whether to paint. Plane.draw returns early when the face normal points
	 * along viewVect, so only faces turned toward the viewer get filled.
	 */
	public void draw(Graphics g, Vect viewVect) {
		p1.draw(g, viewVect);
		p2.draw(g, viewVect);
		p3.draw(g, viewVect);
		p4.draw(g, viewVect);
		p5.draw(g, viewVect);
		p6.draw(g, viewVect);
	}

	/**
	 * Returns a fresh point built from a copy, so calling setX, setY or setZ on the result cannot
	 * move the stored center.
	 */
	public Point3d getCenter() {
		return new Point3d(center.copy());
	}

	/**
	 * @param p
	 *            point to rotate about
	 * @param axis
	 *            one of RotateMatrix3d.X_AXIS, Y_AXIS or Z_AXIS
	 * @param angle
	 *            in deg
	 */
	public void rotate(Point3d p, int axis, double angle) {
		// Point3d.rotate returns a new point instead of changing this one, so the result must be
		// stored back here.
		center = center.rotate(p, axis, angle);
		p1.rotate(p, axis, angle);
		p2.rotate(p, axis, angle);
		p3.rotate(p, axis, angle);
		p4.rotate(p, axis, angle);
		p5.rotate(p, axis, angle);
		p6.rotate(p, axis, angle);
	}

	public void translate(double x, double y, double z) {
		center = center.translate(x, y, z);
		p1.translate(x, y, z);
		p2.translate(x, y, z);
		p3.translate(x, y, z);
		p4.translate(x, y, z);
		p5.translate(x, y, z);
		p6.translate(x, y, z);
	}
}
