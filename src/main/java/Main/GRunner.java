package Main;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface GRunner {
	// This class is just a basic structure for a class that is able to run
	// games
	void act(int id);
	void render(Graphics g);
	void tick();
	void keyPressed(KeyEvent e);
	void keyReleased(KeyEvent e);
	void activeMousePosition(Point amp);
	void mousePressed(MouseEvent me);
	void mouseReleased(MouseEvent me);
	/**
	 * Called once, by ActionHandeler's constructor, with the menu that routes input to this
	 * runner.
	 */
	void setUp(Menu m);
}
