import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

/**
 * CubeGroup encapsulates a group of cubes as a single entity in which the
 * closest cubes are drawn last giving the illusion of real depth in space. For
 * support of this functionality, the CubeGroup will automatically reorder the
 * cubes it contains, as necessary, every time a rotation method is called.
 * 
 */
public class CubeGroup extends Vector {
	/**
	 * Refuses anything that is not a Cube and returns false. Every cube goes in at its depth
	 * position, which keeps the list farthest first.
	 */
	public synchronized boolean add(Object o) {
		if (!(o instanceof Cube))
			return false;

		super.insertElementAt(o, getFartherIndex((Cube) o));
		return true;
	}

	public synchronized void draw(Graphics g, Vect v) {
		Enumeration iter = elements();
		while (iter.hasMoreElements()) {
			((Cube) iter.nextElement()).draw(g, v);
		}

	}

	/**
	 * 
	 * @param cube
	 * @return index of where to insert given the cube's depth in space
	 */
	public synchronized int getFartherIndex(Cube cube) {
		// Returns the index of the first cube whose center z is at least the new cube's z. The new
		// cube goes in front of it. With z values -50, 0, 50 and a new z of 0, the result is 1.
		Enumeration iter;
		int index;
		double z1, z2;

		index = 0;
		iter = elements();
		// -z because positive z is assumed to be coming out of the screen at
		// the
		// person.
		z1 = -cube.getCenter().getZ();

		while (iter.hasMoreElements()) {
			z2 = -((Cube) iter.nextElement()).getCenter().getZ();
			if (z2 <= z1)
				return index;
			index++;
		}

		return index;
	}

	/**
	 * 
	 * cubes must be re-ordered each time a transformation operation affects the
	 * depth of any of its cubes. After the operation, the cubes still appear in
	 * the same order, decrementing z. Therefore, we have to remove all cubes
	 * and reinsert them.
	 */
	public synchronized void reSort() {
		// Iterates a clone because removeAllElements empties this vector. Each add then finds its
		// sorted place again.
		Enumeration iter;
		// get list of cubes to reinsert
		iter = ((Vector) clone()).elements();
		// remove all cubes
		removeAllElements();
		// reinsert all cubes back in proper order
		while (iter.hasMoreElements()) {
			add(iter.nextElement());
		}

	}

	/**
	 * Returns false when the cube is not in the group.
	 */
	public synchronized boolean remove(Cube cube) {
		return super.removeElement(cube);
	}

	/**
	 * @param p
	 *            point to rotate about
	 * @param axis
	 *            one of RotateMatrix3d.X_AXIS, Y_AXIS or Z_AXIS
	 * @param angle
	 *            in deg
	 */
	public synchronized void rotate(Point3d p, int axis, double angle) {
		Enumeration iter = elements();
		while (iter.hasMoreElements()) {
			((Cube) iter.nextElement()).rotate(p, axis, angle);
		}
		// Rotation changes the cubes' z, so the group must be re-sorted.
		reSort();
	}

	/**
	 * Translation shifts every cube by the same z, so the depth order stays valid without
	 * re-sorting.
	 */
	public synchronized void translate(double x, double y, double z) {
		Enumeration iter = elements();
		while (iter.hasMoreElements()) {
			((Cube) iter.nextElement()).translate(x, y, z);
		}
	}
}
