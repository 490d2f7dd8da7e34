package Main;

import java.awt.Canvas;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.JFrame;

public class Window extends Canvas {
	private static final long serialVersionUID = -8840268067744383859L;
	// private variables
	private static JFrame frame;

	// constructors
	/**
	 * The constuctor for the Window class
	 * 
	 * @param width
	 *            The width of the window
	 * @param height
	 *            The height of the window
	 * @param title
	 *            The title of the Window
	 * @param game
	 *            The class that will be displayed on the window
	 * @param ws
	 *            The settings the window is built with
	 */
	public Window(int width, int height, String title, Game game, WindowSettings ws) {
		// frame is static, so each new Window replaces the frame used by the static setTitle and
		// close.
		frame = new JFrame(title);
		
		frame.addWindowListener(ws.getCloseOperatiion());

		if (!ws.isDecorated()) {
			// Decoration can only change before the frame is displayable, so this must stay before
			// setVisible.
			frame.setUndecorated(true);
		}

		
		// Preferred, maximum and minimum are all set to one size to fix the frame at width by
		// height.
		frame.setPreferredSize(new Dimension(width, height));
		frame.setMaximumSize(new Dimension(width, height));
		frame.setMinimumSize(new Dimension(width, height));


		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); //closing is left to the window listener

		if (!ws.resizeable()) {
			frame.setResizable(false);
		}


		frame.setLocationRelativeTo(null); // puts the window in the center of
											// the screen
		
		frame.add(game); // puts the game class on screen
		frame.setVisible(true); // turns it visible
		// The game is started only after it is added and the frame is shown.
		game.start();
		if (ws.isMaximized()) {
			frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		}

	}

	public void setPointerStyle(Cursor c) {
		frame.setCursor(c);
	}
	public Dimension getSize(){
		return frame.getSize();
	}

	public static void setTitle(String title) {
		frame.setTitle(title);
	}

	public static void close() {
		frame.dispose();
		System.exit(0);//Needed for a full stop
	}

	public void setSize(Dimension size) {
		frame.setSize(size);
	}
}
