/*
 * Checks the applet's controls by calling its listener methods directly with built key, mouse and
 * button events, then comparing cube centres before and after each event. The helpers take a
 * snapshot of the centres of a group's cubes. The same Cube objects are read again after the
 * event, so any difference shows how the event moved them. Each test starts from a newly
 * initialised applet made by setUp. The page-key helper works out the expected turn from the
 * applet's current pivot and axis, so it holds for whatever axis or pivot a test has set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives a real CubeApplet through its own listeners, as a person does. Needs a display.
 */
public class CubeAppletTest {

	CubeApplet applet;

	@Before
	public void setUp() {
		applet = new CubeApplet();
		applet.init();
	}

	/**
	 * Only key releases are sent, with the applet as their source and zero for both the time and
	 * the modifiers.
	 */
	private void key(int keyCode, char keyChar) {
		applet.keyReleased(new KeyEvent(applet, KeyEvent.KEY_RELEASED, 0, 0, keyCode, keyChar));
	}

	private void key(int keyCode) {
		key(keyCode, KeyEvent.CHAR_UNDEFINED);
	}

	/**
	 * Works out the key code from the character, so keys such as 'x' or space carry both a code
	 * and a char.
	 */
	private void key(char keyChar) {
		key(KeyEvent.getExtendedKeyCodeForChar(keyChar), keyChar);
	}

	private void pressNew() {
		applet.actionPerformed(new ActionEvent(applet.newConfigButton, ActionEvent.ACTION_PERFORMED, "New"));
	}

	private static Cube[] cubes(CubeGroup g) {
		return (Cube[]) g.toArray(new Cube[0]);
	}

	private static Point3d[] centers(Cube[] cubes) {
		Point3d[] centers = new Point3d[cubes.length];
		for (int i = 0; i < cubes.length; i++)
			centers[i] = cubes[i].getCenter();
		return centers;
	}

	/**
	 * Each centre must equal its snapshot shifted by dx and dy, with z unchanged, to within the
	 * 1e-9 tolerance of assertNear.
	 */
	private static void assertMoved(Point3d[] before, Cube[] cubes, double dx, double dy) {
		for (int i = 0; i < cubes.length; i++)
			GeometryTest.assertNear(before[i].translate(dx, dy, 0), cubes[i].getCenter());
	}

	/** Presses Page Down and checks that every cube turned by angle about the pivot. */
	private void assertPageDownTurns(double angle) {
		Cube[] cubes = cubes(applet.mcg);
		Point3d[] before = centers(cubes);
		key(KeyEvent.VK_PAGE_DOWN);
		// The expected centre is the old one turned by the full angle about the applet's pivot, so
		// a smaller turn after 's' fails this check.
		for (int i = 0; i < cubes.length; i++)
			GeometryTest.assertNear(before[i].rotate(applet.rotationPoint, applet.axis, angle),
					cubes[i].getCenter());
	}

	/** Presses the right arrow and checks how far each group moved. */
	private void assertRightMoves(double dx1, double dx2) {
		Cube[] g1 = cubes(applet.cg1), g2 = cubes(applet.cg2);
		Point3d[] b1 = centers(g1), b2 = centers(g2);
		key(KeyEvent.VK_RIGHT);
		assertMoved(b1, g1, dx1, 0);
		assertMoved(b2, g2, dx2, 0);
	}

	@Test
	public void startDrawsShadedRedAndMagentaCubesAndThePivot() {
		assertEquals(6, applet.cg1.size());
		assertEquals(4, applet.cg2.size());
		BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		applet.paint(img.getGraphics());

		boolean red = false, magenta = false;
		for (int x = 0; x < 400; x++) {
			for (int y = 0; y < 400; y++) {
				Color c = new Color(img.getRGB(x, y));
				// A green of 0 and a red from 153 up to, but not including, 255 pick out shaded
				// pixels; blue 0 counts as red, and blue equal to red counts as magenta.
				if (c.getGreen() == 0 && c.getRed() >= 153 && c.getRed() < 255) {
					red |= c.getBlue() == 0;
					magenta |= c.getBlue() == c.getRed();
				}
			}
		}
		assertTrue(red);
		assertTrue(magenta);
		// The pixel at the pivot's truncated x and y must be exactly blue.
		assertEquals(Color.blue.getRGB(),
				img.getRGB((int) applet.rotationPoint.getX(), (int) applet.rotationPoint.getY()));
	}

	@Test
	public void newMakesNewGroupsAndANewLayout() {
		CubeGroup cg1 = applet.cg1, cg2 = applet.cg2;
		Point3d[] before = centers(cubes(applet.mcg));
		pressNew();
		assertNotSame(cg1, applet.cg1);
		assertNotSame(cg2, applet.cg2);
		Point3d[] after = centers(cubes(applet.mcg));
		assertEquals(10, after.length);
		// Passes if at least one of the ten centres changed in x or y; z is not compared.
		boolean same = true;
		for (int i = 0; i < after.length; i++)
			same &= before[i].getX() == after[i].getX() && before[i].getY() == after[i].getY();
		assertFalse(same);
	}

	@Test
	public void arrowKeysMoveByFiveAndOtherKeysNothing() {
		Cube[] cubes = cubes(applet.mcg);
		Point3d[] before = centers(cubes);
		key(KeyEvent.VK_RIGHT);
		assertMoved(before, cubes, 5, 0);
		key(KeyEvent.VK_DOWN);
		assertMoved(before, cubes, 5, 5);
		key(KeyEvent.VK_LEFT);
		key(KeyEvent.VK_UP);
		key(KeyEvent.VK_UP);
		// Right, down, left, up, up nets to x 0 and y -5, which shows that down adds to y and up
		// subtracts from it.
		assertMoved(before, cubes, 0, -5);
		key('q');
		assertMoved(before, cubes, 0, -5);
	}

	@Test
	public void pageKeysTurnAboutThePivotByTenDegrees() {
		Cube[] cubes = cubes(applet.mcg);
		Point3d[] before = centers(cubes);
		assertPageDownTurns(10);
		key(KeyEvent.VK_PAGE_UP);
		// Page Up undoes the Page Down turn, bringing each centre back to its start within
		// tolerance.
		assertMoved(before, cubes, 0, 0);
	}

	@Test
	public void xyzChooseTheAxisAndNewKeepsIt() {
		assertEquals(RotateMatrix3d.Y_AXIS, applet.axis);
		char[] keys = { 'x', 'y', 'z' };
		for (int axis = 0; axis < keys.length; axis++) {
			key(keys[axis]);
			// The loop index also serves as the expected axis value, so x, y and z must map to 0,
			// 1 and 2.
			assertEquals(axis, applet.axis);
			assertPageDownTurns(10);
		}
		key('x');
		// Presses New after choosing x, to show that the chosen axis is kept across the new
		// layout.
		pressNew();
		assertEquals(RotateMatrix3d.X_AXIS, applet.axis);
		assertPageDownTurns(10);
	}

	@Test
	public void sAndSpaceSwitchBothSpeeds() {
		key('s');
		// After 's', both groups move by 1 and each turn is 1 degree; space restores steps of 5
		// and 10.
		assertRightMoves(1, 1);
		assertPageDownTurns(1);
		key(' ');
		assertRightMoves(5, 5);
		assertPageDownTurns(10);
	}

	@Test
	public void aOneAndTwoChooseWhatMoves() {
		key('1');
		assertRightMoves(5, 0);
		key('2');
		assertRightMoves(0, 5);
		key('a');
		assertRightMoves(5, 5);
	}

	@Test
	public void aClickSetsThePivotForLaterTurns() {
		// A single click at (120, 80) sets the pivot there, with z 0.
		applet.mouseClicked(new MouseEvent(applet, MouseEvent.MOUSE_CLICKED, 0, 0, 120, 80, 1, false));
		GeometryTest.assertNear(new Point3d(120, 80, 0), applet.rotationPoint);
		assertPageDownTurns(10);
	}
}
