/*
 * Runs an applet that shows two groups of shaded cubes and lets the user move them from the
 * keyboard. newConfig builds both groups, registers them with a MasterCubeGroup, then shifts them
 * and turns them at random about rotationPoint. paint draws the master group in depth order and
 * marks the pivot. Key releases set the axis, speed and target group, and arrow or page keys go
 * through rotate or translate, which act on the target that group selects. init must run newConfig
 * before any paint, since paint reads mcg and rotationPoint.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Shaded Cubes
 */
public class CubeApplet extends Applet implements KeyListener,
		MouseListener,
		MouseMotionListener,
		ActionListener {

	Button newConfigButton;

	CubeGroup cg1;
	CubeGroup cg2;
	MasterCubeGroup mcg;

	Point3d rotationPoint;

	/**
	 * Edge length of every cube, and the unit for all positions in newConfig.
	 */
	public static final int WIDTH = 40;

	int axis = RotateMatrix3d.Y_AXIS;

	/**
	 * Points into the screen along negative z. Plane.draw skips any face whose normal has a
	 * positive dot product with this vector.
	 */
	Vect viewVect = new Vect(0.0, 0.0, -1.0);

	private static final int GROUP_ALL = 0;
	private static final int GROUP_1 = 1;
	private static final int GROUP_2 = 2;
	/**
	 * Selects what rotate and translate act on: both groups through mcg, or only cg1 or only cg2.
	 */
	private int group = GROUP_ALL;

	private static final int T_SLOW = 1;
	private static final int T_FAST = 5;
	/**
	 * Pixels moved per arrow key. The S or space key swaps both this and rSpeed between their slow
	 * and fast values.
	 */
	private int tSpeed = T_FAST;

	private static final int R_SLOW = 1;
	private static final int R_FAST = 10;
	private int rSpeed = R_FAST;

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == newConfigButton) {
			newConfig();
			repaint();
		}
	}

	public void addListeners() {
		addKeyListener(this);

		addMouseListener(this);
		addMouseMotionListener(this);

		newConfigButton.addActionListener(this);

	}

	public void init() {
		initComponents();
		addListeners();
		layoutComponents();

		newConfig();
	}

	public void initComponents() {
		newConfigButton = new Button("New");
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// Character keys only change mode state. The key-code switch below still runs on every
		// release, and repaint follows either way.
		switch (e.getKeyChar()) {
		case 'x':
		case 'X':
			axis = RotateMatrix3d.X_AXIS;
			break;
		case 'y':
		case 'Y':
			axis = RotateMatrix3d.Y_AXIS;
			break;
		case 'z':
		case 'Z':
			axis = RotateMatrix3d.Z_AXIS;
			break;
		case 's':
		case 'S':
		case ' ':
			toggleSpeeds();
			break;
		case 'a':
		case 'A':
			group = GROUP_ALL;
			break;
		case '1':
			group = GROUP_1;
			break;
		case '2':
			group = GROUP_2;
			break;

		}

		switch (keyCode) {
		case KeyEvent.VK_UP:
			translateUp();
			break;

		case KeyEvent.VK_DOWN:
			translateDown();
			break;

		case KeyEvent.VK_LEFT:
			translateLeft();
			break;

		case KeyEvent.VK_RIGHT:
			translateRight();
			break;
		case KeyEvent.VK_PAGE_UP:
			rotateCounterClockwise();
			break;

		case KeyEvent.VK_PAGE_DOWN:
			rotateClockwise();
			break;
		}

		repaint();

	}

	public void keyTyped(KeyEvent e) {
	}

	public void layoutComponents() {
		setBackground(Color.white);

		add("South", newConfigButton);
	}

	public void mouseClicked(MouseEvent e) {
		int x = e.getX(), y = e.getY();
		// A click moves the pivot for later rotations to the clicked pixel at depth zero; the
		// cubes themselves stay where they are.
		rotationPoint = new Point3d(x, y, 0.0);

		repaint();
	}

	public synchronized void mouseDragged(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * builds a new, randomly rotated configuration of cubes
	 */
	private void newConfig() {
		cg1 = new CubeGroup();
		Cube c1 = new Cube(Color.red, new Point3d(WIDTH, WIDTH, 0), WIDTH);
		cg1.add(c1);

		Cube c2 = new Cube(Color.red, new Point3d(3 * WIDTH, WIDTH, 0),
				WIDTH);
		cg1.add(c2);

		Cube c3 = new Cube(Color.red, new Point3d(2 * WIDTH, 2 * WIDTH, 0),
				WIDTH);
		cg1.add(c3);

		Cube c4 = new Cube(Color.red, new Point3d(3 * WIDTH, WIDTH, 0),
				WIDTH);
		cg1.add(c4);

		Cube c5 = new Cube(Color.red, new Point3d(WIDTH, 3 * WIDTH, 0),
				WIDTH);
		cg1.add(c5);

		Cube c6 = new Cube(Color.red, new Point3d(3 * WIDTH, 3 * WIDTH, 0),
				WIDTH);
		cg1.add(c6);

		cg2 = new CubeGroup();

		// WIDTH / 4 is integer division, giving 10, so this group starts at z 50, in front of the
		// first group at z 0.
		Cube c7 = new Cube(Color.magenta, new Point3d(2 * WIDTH, WIDTH, WIDTH
				+ (WIDTH / 4)), WIDTH);
		cg2.add(c7);

		Cube c8 = new Cube(Color.magenta, new Point3d(WIDTH, 2 * WIDTH, WIDTH
				+ (WIDTH / 4)), WIDTH);
		cg2.add(c8);

		Cube c9 = new Cube(Color.magenta, new Point3d(3 * WIDTH, 2 * WIDTH,
				WIDTH + (WIDTH / 4)), WIDTH);
		cg2.add(c9);

		Cube c10 = new Cube(Color.magenta, new Point3d(2 * WIDTH, 3 * WIDTH,
				WIDTH + (WIDTH / 4)), WIDTH);
		cg2.add(c10);

		mcg = new MasterCubeGroup();
		mcg.addCubeGroup(cg1);
		mcg.addCubeGroup(cg2);

		// Shifts cg1 by (100,100,-50) and cg2 by (200,100,50), which leaves the groups at z -50
		// and z 100 around the pivot (150,150,0).
		cg1.translate(WIDTH * 2.5, WIDTH * 2.5, -WIDTH * 1.25);
		cg2.translate(WIDTH * 5, WIDTH * 2.5, WIDTH * 1.25);
		rotationPoint = new Point3d(WIDTH * 3.75, WIDTH * 3.75, 0.0);

		// random rotations about the current axis, then the X and Z axes

		cg1.rotate(rotationPoint, axis, (int) (Math.random() * 1000) % 90);
		cg2.rotate(rotationPoint, axis, (int) (Math.random() * 1000) % 90);

		cg1.rotate(rotationPoint, RotateMatrix3d.X_AXIS, (int) (Math.random() * 1000) % 90);
		cg2.rotate(rotationPoint, RotateMatrix3d.X_AXIS, (int) (Math.random() * 1000) % 90);

		cg1.rotate(rotationPoint, RotateMatrix3d.Z_AXIS, (int) (Math.random() * 1000) % 90);
		cg2.rotate(rotationPoint, RotateMatrix3d.Z_AXIS, (int) (Math.random() * 1000) % 90);

	}

	public void paint(Graphics g) {
		// MasterCubeGroup.draw rebuilds its depth-ordered cube list from the sub-groups before
		// painting, so changes made directly to cg1 or cg2 appear here.
		mcg.draw(g, viewVect);
		g.setColor(Color.blue);
		g.fillRect((int) rotationPoint.getX(), (int) rotationPoint.getY(), 4, 4);

		// IMPORTANT: If an applet, puts focus back on the panel.
		requestFocus();
	}

	private void rotate(Point3d p, int axis, double angle) {
		switch (group) {
		case GROUP_ALL:
			// mcg.rotate passes the turn to each sub-group, and each sub-group re-sorts itself.
			// The master list is only rebuilt on the next draw.
			mcg.rotate(p, axis, angle);
			break;

		case GROUP_1:
			cg1.rotate(p, axis, angle);
			break;

		case GROUP_2:
			cg2.rotate(p, axis, angle);
			break;
		}
	}

	private void rotateClockwise() {
		rotate(rotationPoint, axis, rSpeed);

	}

	private void rotateCounterClockwise() {
		// PAGE_UP turns by the negative angle, which is -10 degrees per key release at R_FAST.
		rotate(rotationPoint, axis, -rSpeed);
	}

	private void toggleSpeeds() {
		if (tSpeed == T_FAST) {
			tSpeed = T_SLOW;
		} else {
			tSpeed = T_FAST;
		}
		if (rSpeed == R_FAST) {
			rSpeed = R_SLOW;
		} else {
			rSpeed = R_FAST;
		}
	}

	private void translate(double x, double y, double z) {
		switch (group) {
		case GROUP_ALL:
			mcg.translate(x, y, z);
			break;

		case GROUP_1:
			cg1.translate(x, y, z);
			break;

		case GROUP_2:
			cg2.translate(x, y, z);
			break;
		}
	}

	private void translateDown() {
		translate(0, tSpeed, 0);
	}

	private void translateLeft() {
		translate(-tSpeed, 0, 0);
	}

	private void translateRight() {
		translate(tSpeed, 0, 0);
	}

	private void translateUp() {
		// Screen y grows downward, so moving up subtracts tSpeed.
		translate(0, -tSpeed, 0);
	}
}
