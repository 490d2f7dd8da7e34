/*
 * Keeps a screen's buttons and text boxes, turns AWT mouse events into clicks, hovers and button
 * actions, and draws the controls whose render id matches the current screen. Every event, tick
 * and render call goes first to the ActionHandeler, which passes it on to the runner given at
 * construction. A press marks the buttons under the cursor and closes all text boxes, and the
 * following release fires at most one button action or opens at most one text box. Hover uses the
 * position from setActiveMousePos, while clicks use the event's own coordinates.
 */
package Main;

import Graphics.Button;
import Graphics.TextBox;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class Menu extends MouseAdapter {
	// private variables
	private int mx;
	private int amx = 0;
	private int my;
	private int amy = 0;
	private int renderID = 0;
	private ActionHandeler ah;
	public ArrayList<Button> butts;
	public ArrayList<TextBox> txBoxs;
	public Window win;
	/**
	 * Cleared once a release has acted or the screen has changed, so one press yields at most one
	 * action, and only mousePressed sets it again.
	 */
	private boolean useable = true;

	// constructors
	/**
	 * Informs the menu of 3 things
	 * 
	 * @param game
	 *            The game
	 * @param w
	 *            The window it will use
	 * @param output
	 *            the runner that receives the menu's input and actions
	 */
	public Menu(Game game, Window w, GRunner output) {
		butts = new ArrayList<Button>();
		txBoxs = new ArrayList<TextBox>();
		this.ah = new ActionHandeler(this, output);
		this.win = w;
	}

	// getters and setters
	public ArrayList<TextBox> getTextBoxes() {
		return txBoxs;
	}

	public void addButton(Button b) {
		butts.add(b);
	}

	public void addTxBox(TextBox tb) {
		txBoxs.add(tb);
	}

	/**
	 * checks if the user hits the button
	 */
	public void mousePressed(MouseEvent e) {
		ah.mousePressed(e);
		mx = e.getX();
		my = e.getY();
		// Pressed state is set on buttons of every screen, not only the shown one.
		for (int i = 0; i < butts.size(); i++) {
			if (mouseOver(butts.get(i).bounds())) {
				butts.get(i).setClick(true);
			} else {
				butts.get(i).setClick(false);
			}
		}
		for (int i = 0; i < txBoxs.size(); i++) {
			txBoxs.get(i).setClicked(false);
			txBoxs.get(i).close();
		}
		useable = true;
	}

	public void mouseReleased(MouseEvent e) {
		ah.mouseReleased(e);
		mx = e.getX();
		my = e.getY();
		// After ah.act the flag is false, so later buttons and all text boxes are skipped, and an
		// action that calls setRenderID also leaves it false until the next press.
		for (int i = 0; useable && i < butts.size(); i++) {
			if (butts.get(i).getRenderID() == renderID && mouseOver(butts.get(i).bounds())) {
				int id = butts.get(i).getID();
				ah.act(id);
				useable = false;
			}
		}
		for (int i = 0; useable && i < txBoxs.size(); i++) {
			if (txBoxs.get(i).getRenderId() == renderID && mouseOver(txBoxs.get(i).bounds())) {
				txBoxs.get(i).setClicked(true);
				useable = false;
			}
		}
		for (int i = 0; i < butts.size(); i++) {
			butts.get(i).setClick(false);
		}
	}

	/**
	 * Checks to see if the mouse is over a certain object
	 * 
	 * @param r
	 *            the rectangle of the object is it over
	 * @return whether the last mouse press or release was inside r
	 */
	private boolean mouseOver(Rectangle r) {
		// Edges are excluded, so for a rectangle at x 10 with width 100, only mx from 11 to 109
		// counts.
		if (mx > r.getX() && mx < r.getX() + r.getWidth()) {
			if (my > r.getY() && my < r.getY() + r.getHeight()) {
				return true;
			}
		}
		return false;
	}

	public void tick() {
		ah.tick();
		for (int i = 0; i < butts.size(); i++) {
			Rectangle r = butts.get(i).bounds();
			if (amx > r.getX() && amx < r.getX() + r.getWidth()) {
				if (amy > r.getY() && amy < r.getY() + r.getHeight()) {
					butts.get(i).setOver(true);
				} else {
					butts.get(i).setOver(false);
				}
			} else {
				butts.get(i).setOver(false);
			}
		}
		for (int i = 0; i < txBoxs.size(); i++) {
			txBoxs.get(i).tick();
			Rectangle r = txBoxs.get(i).bounds();
			if (amx > r.getX() && amx < r.getX() + r.getWidth()) {
				if (amy > r.getY() && amy < r.getY() + r.getHeight()) {
					txBoxs.get(i).setHover(true);
				} else {
					txBoxs.get(i).setHover(false);
				}
			} else {
				txBoxs.get(i).setHover(false);
			}
		}
	}

	/**
	 * Clearing useable stops the rest of a release in progress, so no control on the new screen
	 * reacts to it.
	 */
	public void setRenderID(int id) {
		useable = false;
		this.renderID = id;
	}

	public int getRenderID() {
		return this.renderID;
	}

	/**
	 * Returns the first button matching both ids, or null when none does.
	 */
	public Button getButton(int actionID, int renderID) {
		for (int i = 0; i < butts.size(); i++) {
			if (butts.get(i).getID() == actionID && butts.get(i).getRenderID() == renderID) {
				return butts.get(i);
			}
		}
		return null;
	}

	public void setWin(Window w) {
		this.win = w;
	}

	public void keyPressed(KeyEvent e) {
		ah.keyPressed(e);
	}

	public void keyReleased(KeyEvent e) {
		ah.keyReleased(e);
	}

	public void render(Graphics g) {
		ah.render(g);
		for (int i = 0; i < butts.size(); i++) {
			if (butts.get(i).getRenderID() == renderID) {
				butts.get(i).render(g);
			}
		}
		for (int i = 0; i < txBoxs.size(); i++) {
			if (txBoxs.get(i).getRenderId() == renderID) {
				txBoxs.get(i).render(g);
			}
		}
	}

	public void setActiveMousePos(Point p) {
		this.amx = (int) p.getX();
		this.amy = (int) p.getY();
		ah.activeMousePosition(p);
	}

	public Point pos() {
		return new Point(amx, amy);
	}
}
