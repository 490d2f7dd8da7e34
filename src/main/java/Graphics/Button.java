package Graphics;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

public class Button {
	// Private Variables
	private int x;
	private int y;
	private int w;
	private int h;
	private int id;
	private String text;
	private Image unPressed;
	private Image pressed;
	private boolean clicked = false;
	private boolean over = false;
	private boolean boarder = true;
	private int renderID; // the id to the screen that this button will be render to
	private Color c;

	/**
	 * This is the Button class constructor. This allows the user to use text or
	 * basic graphics or images to give some key in the button Also will
	 * automatically give the button an outline to let the user know where the
	 * button ends
	 * 
	 * @param x
	 *            the top left corner x coordinate
	 * @param y
	 *            the top left corner y coordinate
	 * @param width
	 *            the width in pixels
	 * @param height
	 *            the height in pixels
	 * @param id
	 *            the id of the button to use in the action handler
	 * @param text
	 *            the message the button will display
	 * @param renderID
	 *            the id of the screen to render the button to
	 * @param c
	 *            the color of the button
	 * @param boarder
	 *            whether the game makes the rectangle boarder
	 */
	public Button(int x, int y, int width, int height, int id, String text, int renderID, Color c, boolean boarder) {
		this.c = c;
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
		this.id = id;
		this.text = text;
		this.renderID = renderID;
		this.boarder = boarder;
	}

	/**
	 * Image button: text stays null, so render skips the text branch and draws only the images.
	 */
	public Button(int x, int y, int width, int height, int id, Image pressed, Image unPressed, Image hovering,
			int renderID, Color c) {
		this.c = c;
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
		this.id = id;
		this.renderID = renderID;
		this.pressed = pressed;
		this.unPressed = unPressed;
	}

	public Rectangle bounds() {
		return new Rectangle(x, y, w, h);
	}

	public void setClick(boolean click) {
		clicked = click;
	}

	public void setOver(boolean hov) {
		over = hov;
	}

	public int getID() {
		return id;
	}

	public int getRenderID() {
		return renderID;
	}

	public void setImagePressed(Image ni) {
		this.pressed = ni;
	}

	public void setImageUnPressed(Image ni) {
		this.unPressed = ni;
	}

	public void render(Graphics g) {
		if (text != null) {
			Color m = g.getColor();
			g.setColor(c);
			if (clicked) {
				Graphics2D g2d = (Graphics2D) g;
				// The pressed fill is half opaque. The composite is reset to opaque so later
				// drawing on this Graphics is not faded.
				g2d.setComposite(makeTransparent(0.5f));
				g.fillRect(x, y, w, h);
				g2d.setComposite(makeTransparent(1));
			}
			// Hover adds a quarter-opacity fill. When the button is both pressed and hovered, the
			// two fills stack.
			if (over) {
				Graphics2D g2d = (Graphics2D) g;
				g2d.setComposite(makeTransparent(0.25f));
				g.fillRect(x, y, w, h);
				g2d.setComposite(makeTransparent(1));
			}
			if (boarder) {
				g.drawRect(x, y, w, h);
			}
			// Text is inset 5 pixels, and its baseline sits at half of height plus font size. For
			// h 40 and size 12 that is y + 26.
			g.drawString(text, x + 5, y + ((h + g.getFont().getSize()) / 2));
			// Restores the caller's colour so this button does not tint what is drawn after it.
			g.setColor(m);
		}
		// Images are drawn only when both pressed and unpressed are set, scaled to w by h.
		if (unPressed != null && pressed != null) {
			if (clicked) {
				g.drawImage(pressed, x, y, w, h, null);
			} else {
				g.drawImage(unPressed, x, y, w, h, null);
			}
		}
	}

	public void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
	}

	private AlphaComposite makeTransparent(float alpha) {
		return AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
	}

	public void setText(String t) {
		this.text = t;
	}
}
