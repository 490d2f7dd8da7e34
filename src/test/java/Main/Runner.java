package Main;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * A GRunner of the tests' own: it keeps what reaches it, and act(id) opens
 * screen id
 */
class Runner implements GRunner {
	Menu menu;
	/**
	 * Volatile because Game's loop thread writes these while the test thread reads them.
	 */
	volatile int ticks, renders;
	ArrayList<Integer> acts = new ArrayList<Integer>();

	public void setUp(Menu m) {
		menu = m;
	}

	public void act(int id) {
		acts.add(id);
		// Opens screen id, so a button's id picks the screen it leads to.
		menu.setRenderID(id);
	}

	public void render(Graphics g) {
		renders++;
	}

	public void tick() {
		ticks++;
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void activeMousePosition(Point amp) {
	}

	public void mousePressed(MouseEvent me) {
	}

	public void mouseReleased(MouseEvent me) {
	}
}
