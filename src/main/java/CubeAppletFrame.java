import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stands in for the applet host, which Java 17 no longer has: shows a CubeApplet in a frame, calls
 * init and start, and ends the program when the window is closed.
 */
public class CubeAppletFrame {

	public static void main(String[] args) {
		CubeApplet applet = new CubeApplet();
		Frame frame = new Frame("Shaded Cubes");
		frame.add(applet);
		frame.setSize(400, 400);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}
}
