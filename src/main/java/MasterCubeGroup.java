import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds sub-groups. Its own elements are a flattened, depth-sorted copy of their cubes, rebuilt by
 * update.
 */
public class MasterCubeGroup extends CubeGroup {

	// the MasterCubeGroup is also a CubeGroup that represents all Cubes to be
	// drawn in a particular configuration.
	// the update() method must be called whenever changes are made to the
	// CubeGroups
	Vector cubeGroups;

	public MasterCubeGroup() {
		cubeGroups = new Vector();
	}

	public void addCubeGroup(CubeGroup cg) {
		cubeGroups.addElement(cg);
		update();
	}

	public void draw(Graphics g, Vect v) {
		// Rebuilds the list first, so cubes from every group interleave by depth after any group
		// has moved.
		update();
		super.draw(g, v);
	}

	/** apply a rotation to all (sub){Cube}Groups */
	public synchronized void rotate(Point3d p, int axis, double angle) {
		// Only the sub-groups move here. The flattened list stays stale until the next update.
		Enumeration iter = cubeGroups.elements();
		while (iter.hasMoreElements()) {
			((CubeGroup) iter.nextElement()).rotate(p, axis, angle);
		}
	}

	/** apply a translation to all (sub){Cube}Groups */
	public synchronized void translate(double x, double y, double z) {
		Enumeration iter = cubeGroups.elements();

		while (iter.hasMoreElements()) {
			((CubeGroup) iter.nextElement()).translate(x, y, z);
		}
	}

	public synchronized void update() {
		// remove all cubes
		super.removeAllElements();

		// add all cubes
		Enumeration iter = cubeGroups.elements();

		while (iter.hasMoreElements()) {
			Enumeration iter2 = ((CubeGroup) iter.nextElement()).elements();
			while (iter2.hasMoreElements()) {
				// add inserts by depth, so the result is sorted across all groups, not per group.
				this.add(iter2.nextElement());
			}
		}
	}

}
