import Graphics.Button;
import Graphics.TextBox;
import Main.GRunner;
import Main.Game;
import Main.Menu;
import Main.WindowSettings;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An example game: Next opens screen 1, Back brings screen 0 again, and the
 * text box on screen 0 takes what is typed after a click on it
 */
public class Example implements GRunner {
	private Menu menu;

	public static void main(String[] args) {
		new Game("Example", new WindowSettings(), new Example());
	}

	public void setUp(Menu m) {
		menu = m;
		// Both buttons share one place but each belongs to its own screen (Next to 0, Back to 1),
		// so a click there reaches only the one on the screen shown.
		m.addButton(new Button(20, 20, 100, 30, 1, "Next", 0, Color.BLUE, true));
		m.addButton(new Button(20, 20, 100, 30, 2, "Back", 1, Color.BLUE, true));
		m.addTxBox(new TextBox(20, 70, 200, 30, Color.BLACK, 0));
	}

	public void act(int id) {
		// Only id 1 (Next) opens screen 1; any other id, here 2 from Back, brings screen 0.
		menu.setRenderID(id == 1 ? 1 : 0);
	}

	public void render(Graphics g) {
		g.drawString("Screen " + menu.getRenderID(), 20, 130);
	}

	public void tick() {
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
