/*
 * Tests the geometry classes on their own, without the applet: the printed worked examples, the
 * depth order of cube groups, face culling and shading of a plane, rotation edge cases and the
 * operand order of the cross product. Printed results are captured by swapping System.out for a
 * buffer and normalising line ends. Points are compared coordinate by coordinate with a 1e-9
 * tolerance.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The worked examples, and the rules of depth order, shading and the transforms that the applet
 * rests on.
 */
public class GeometryTest {

	static void assertNear(Point3d expected, Point3d actual) {
		assertEquals(expected.getX(), actual.getX(), 1e-9);
		assertEquals(expected.getY(), actual.getY(), 1e-9);
		assertEquals(expected.getZ(), actual.getZ(), 1e-9);
	}

	private static String output(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on, so everything printed reaches the buffer before it is read.
		System.setOut(new PrintStream(bytes, true));
		try {
			main.run();
		} finally {
			// Restored in finally, so a failing main does not leave later tests writing into the
			// buffer.
			System.setOut(out);
		}
		// Line ends become \n, so the expected strings match on any platform.
		return bytes.toString().replace(System.lineSeparator(), "\n");
	}

	private static void assertPrints(String expected, Runnable main) {
		String printed = output(main);
		// Matching with contains lets a main print more than the lines checked; the whole output
		// is used as the failure message.
		assertTrue(printed, printed.contains(expected));
	}

	@Test
	public void workedExamplesPrintTheirResults() {
		assertPrints("C = A * B\n------------------\n4.0 0.0 0.0 \n0.0 5.0 0.0 \n0.0 0.0 -2.0 \n",
				() -> Matrix.main(null));
		// Point3d's output is compared exactly, not with contains.
		assertEquals("(3.0, 4.0, 5.0)\n(5.0, 7.0, 9.0)\n", output(() -> Point3d.main(null)));
		assertPrints("0.0 0.7071067811865476 -0.7071067811865475 0.0 \n"
				+ "0.0 0.7071067811865475 0.7071067811865476 0.0 \n", () -> RotateMatrix3d.main(null));
		assertPrints("2.0 0.0 0.0 0.0 0.0 \n0.0 4.0 0.0 0.0 0.0 \n0.0 0.0 3.0 0.0 0.0 \n"
				+ "0.0 0.0 0.0 8.0 0.0 \n0.0 0.0 0.0 0.0 1.0 \n", () -> ScaleMatrix.main(null));
		assertPrints("5.0 0.0 0.0 0.0 \n0.0 3.0 0.0 0.0 \n0.0 0.0 -2.0 0.0 \n",
				() -> ScaleMatrix3d.main(null));
		assertPrints("1.0 0.0 0.0 3.0 \n0.0 1.0 0.0 -2.0 \n0.0 0.0 1.0 1.0 \n",
				() -> TranslateMatrix3d.main(null));
	}

	private static Cube cube(double z) {
		return new Cube(Color.red, new Point3d(0, 0, z), 10);
	}

	@Test
	public void groupsKeepCubesFarthestFirst() {
		CubeGroup g = new CubeGroup();
		// A group refuses anything that is not a Cube and returns false.
		assertFalse(g.add("not a cube"));
		Cube near = cube(50), far = cube(-50), mid = cube(0);
		g.add(near);
		g.add(far);
		g.add(mid);
		// The cubes end up in ascending z whatever order they were added in: -50, then 0, then 50.
		assertArrayEquals(new Object[] { far, mid, near }, g.toArray());

		CubeGroup h = new CubeGroup();
		Cube between = cube(25);
		h.add(between);
		MasterCubeGroup m = new MasterCubeGroup();
		m.addCubeGroup(g);
		m.addCubeGroup(h);
		// Half a turn about Y through the origin negates every z, so the order turns round.
		m.rotate(new Point3d(0, 0, 0), RotateMatrix3d.Y_AXIS, 180);
		m.draw(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics(), new Vect(0, 0, -1));
		// After the turn the z values are -50, -25, 0 and 50 for near, between, mid and far, and
		// the master group lists the cubes of both groups in that merged order.
		assertArrayEquals(new Object[] { near, between, mid, far }, m.toArray());
	}

	@Test
	public void planesCullFacesTurnedAwayAndShadeByTheirAngle() {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		Vect view = new Vect(0, 0, -1);
		Point3d a = new Point3d(100, 100, 0), b = new Point3d(140, 100, 0);
		Point3d c = new Point3d(140, 140, 0), d = new Point3d(100, 140, 0);

		new Plane(Color.red, d, c, b, a).draw(g, view);
		// Listing the corners in reverse order turns the face away from the view, so nothing is
		// drawn and the pixel stays black.
		assertEquals(0, img.getRGB(110, 120) & 0xffffff);

		Plane p = new Plane(Color.red, a, b, c, d);
		// Turning 60 degrees about Y through a pulls b and c to x 120, since 40 × cos 60 is 20, so
		// the pixel at (110, 120) stays inside the face.
		p.rotate(a, RotateMatrix3d.Y_AXIS, 60);
		p.draw(g, view);
		// The turned face is drawn in red shaded to 204.
		assertEquals(new Color(204, 0, 0).getRGB(), img.getRGB(110, 120));
	}

	@Test
	public void transformsAndTheirEdgeCases() {
		// Multiplying a matrix with 4 columns by one with 3 rows returns null rather than
		// throwing.
		assertNull(new Matrix(4, 4).multiply(new Matrix(3, 1)));
		// An axis number of 7 is none of the three axes, and the point comes back unchanged.
		assertNear(new Point3d(1, 2, 3), new Point3d(1, 2, 3).rotate(7, 30));
		assertNear(new Point3d(1, 0, 0), new Point3d(0, 0, 1).rotate(RotateMatrix3d.Y_AXIS, 90));
		// Rotation about a pivot: (2,0,0) lies 1 unit along x from (1,0,0); a quarter turn about Z
		// makes that offset (0,1,0), which gives (1,1,0).
		assertNear(new Point3d(1, 1, 0),
				new Point3d(2, 0, 0).rotate(new Point3d(1, 0, 0), RotateMatrix3d.Z_AXIS, 90));
	}

	@Test
	public void crossProductFollowsOperandOrder() {
		Vect x = new Vect(1, 0, 0), y = new Vect(0, 1, 0);
		// x cross y is +z, while y cross x is -z.
		assertEquals(1, x.crossProduct(y).getZ(), 1e-12);
		assertEquals(-1, y.crossProduct(x).getZ(), 1e-12);
	}
}
