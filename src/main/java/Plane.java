import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class Plane {

	Point3d p1;
	Point3d p2;
	Point3d p3;
	Point3d p4;
	Color color;
	Vect normal;

	/**
	 * ka + kd = 1, so a face turned fully toward the viewer keeps its color and an edge-on face
	 * gets 60%. Red 255 with a flux of 0.5 gives 255 × 0.8 = 204.
	 */
	private static final double ka = 0.6; // ambient intensity, scale factor in
										// range
	// (0-1)
	private static final double kd = 0.4; // diffuse

	public Plane(Color c, Point3d p1, Point3d p2, Point3d p3, Point3d p4) {
		this.color = c;
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;

		computeNormal();
	}

	/**
	 * The normal vector used for enlightenment, must be a unit vector.
	 * 
	 * This assumed a convex polygon with 4 points. The normal is with respect
	 * to the plane defined by the first 3 points.
	 */
	public void computeNormal() {
		// The corner order decides which way the normal points. Unit length keeps the dot products
		// below equal to cosines.
		normal = new Vect(p1, p2).crossProduct(new Vect(p1, p3));
		normal.makeUnit();
	}

	public synchronized void draw(Graphics g, Vect viewVect) {
		Color c = g.getColor();

		// dot product of normal vector and view vector, store as theta
		double theta = normal.dotProduct(viewVect);

		// A positive dot product means the face points away from the viewer, so it is not drawn.
		if (theta > 0)
			return;

		// negate the view vector direction to conform to our formula
		Vect v2 = new Vect(viewVect);
		v2.negate();

		// The cosine between the normal and the direction toward the viewer, from 0 to 1.
		double flux = Math.abs(v2.dotProduct(normal));

		// normrgb = rgb/255 * (ka + kd * flux)

		int rF = this.color.getRed();
		int gF = this.color.getGreen();
		int bF = this.color.getBlue();

		// new values after enlightenment
		double rFl = rF * (ka + kd * flux);
		double gFl = gF * (ka + kd * flux);
		double bFl = bF * (ka + kd * flux);

		// The factor is never above 1, so each component stays within 0 to 255.
		g.setColor(new Color( (int) rFl,  (int) gFl,  (int) bFl));

		Polygon p = new Polygon();
		// Projection simply drops z.
		p.addPoint((int) p1.getX(), (int) p1.getY());
		p.addPoint((int) p2.getX(), (int) p2.getY());
		p.addPoint((int) p3.getX(), (int) p3.getY());
		p.addPoint((int) p4.getX(), (int) p4.getY());

		g.fillPolygon(p);

		// Restores the caller's color.
		g.setColor(c);

	}

	public Vect getNormal() {
		return normal;
	}

	public synchronized void rotate(Point3d p, int axis, double angle) {
		this.p1 = p1.rotate(p, axis, angle);
		this.p2 = p2.rotate(p, axis, angle);
		this.p3 = p3.rotate(p, axis, angle);
		this.p4 = p4.rotate(p, axis, angle);

		// Rotation turns the normal, so it is recomputed. Translation leaves it unchanged.
		computeNormal();

	}

	public synchronized void translate(double x, double y, double z) {
		p1 = p1.translate(x, y, z);
		p2 = p2.translate(x, y, z);
		p3 = p3.translate(x, y, z);
		p4 = p4.translate(x, y, z);
	}
}
