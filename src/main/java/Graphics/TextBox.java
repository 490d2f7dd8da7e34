package Graphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class TextBox {
	// private variables
	private String txt; // The actual text of the text box
	private Color c; // the color of the text
	private boolean open; // This lets the user know if the text box is opened
							// or not
	private int pos; // this lets the text box know where the text is at in the
						// string
	private int x; // the x position of the top left corner
	private int y; // the y position of top left corner
	private int width; // the pixel width of the rectangle
	private int height; // the pixel height of the rectangle
	private boolean clicked = false; // whether or not the text box was clicked
										// on
	private boolean over = false; // if the user hovering over the text box
	private boolean boarder = true; // if the text box will be fill make a
									// boarder also
	private int minPos = 0;
	private int maxPos = 0;
	private int fontSize = 12;
	private int renderId; // the id of the menu to render this text box
	public static final int ALL_CHARS = 0;
	public static final int NUMBERS = 1;
	public static final int LETTERS = 2;
	private int restriction = ALL_CHARS; // to accept all chars even unicode
											// chars

	/**
	 * This creates all the variables
	 * 
	 * @param x
	 *            the x position of the top left corner of the text box
	 * @param y
	 *            the y posistion of the top left corner of the text box
	 * @param width
	 *            the width of the text box's rectangle
	 * @param height
	 *            the height of the text box's rectangle
	 * @param col
	 *            the color of the text
	 * @param renderId
	 *            the id of the menu, to which menu the text box should be
	 *            rendered
	 */
	public TextBox(int x, int y, int width, int height, Color col, int renderId) {
		open = false;
		txt = "";
		pos = 0;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.c = col;
		this.renderId = renderId;
	}

	public void setRestrictionType(int type) {
		restriction = type;
	}

	public Rectangle bounds() {
		return new Rectangle(x, y, width, height);
	}

	/**
	 * The tick method checks to make sure everything is in position
	 */
	public void tick() {
		if (clicked) {
			open = true;
		}
		// Clamps the cursor to the text end, since setPos and delete can leave it past the end.
		if (this.pos > txt.length()) {
			this.pos = txt.length();
		}
		// Scrolls the visible window right one character at a time until the cursor is inside it.
		// The window holds width / fontSize characters, e.g. 120 / 12 = 10.
		while (this.pos > maxPos) {
			minPos += 1;
			maxPos = minPos + (width / fontSize);
		}
		// Scrolls left by moving the window start straight to the cursor.
		if (this.pos < this.minPos && this.minPos > 0) {
			this.minPos = pos;
		}
		// bkSpace at position 0 still decrements, so the cursor is raised back to 0 here.
		if (this.pos < 0) {
			this.pos = 0;
		}
		// Filtering happens on tick, not on input, so a rejected character may show until the next
		// tick.
		if (restriction > ALL_CHARS) {
			if (restriction == NUMBERS) {
				for (int i = 0; i < txt.length(); i++) {
					if (!(txt.charAt(i) >= '0' && txt.charAt(i) <= '9') || txt.charAt(i) == '.') {
						if (i < txt.length() - 1) {
							this.txt = this.txt.substring(0, i) + this.txt.substring(i + 1);
						} else {
							this.txt = this.txt.substring(0, i);
						}
					}
				}
			} else if (restriction == LETTERS) {
				for (int i = 0; i < txt.length(); i++) {
					if ((txt.charAt(i) >= '0' && txt.charAt(i) <= '9') || txt.charAt(i) == '.') {
						this.txt = this.txt.substring(0, i) + this.txt.substring(i + 1);
					}
				}
			}
		}
	}

	/**
	 * This method makes the text box render to the screen
	 */
	public void render(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// maxPos and fontSize come from the current font here. Tick uses the size from the last
		// render, and assumes 12 before the first one.
		maxPos = minPos + (width / g.getFont().getSize());
		fontSize = g.getFont().getSize();
		g.setColor(c);
		try {
			if (txt.length() < maxPos) {
				drawString(txt.substring(minPos), x + 2, y + height / 2 + g.getFont().getSize() / 2, g);
			} else {
				drawString(txt.substring(minPos, maxPos), x + 2, y + height / 2 + g.getFont().getSize() / 2, g);
			}
		} catch (Exception e) {
		}
		if (boarder) {
			if (clicked) {
				// Stroke widths mark the state: 3 when clicked, 2 when open, 5 when hovered. The
				// stroke is not restored, so later drawing keeps it.
				g2d.setStroke(new BasicStroke(3));
			} else if (open) {
				g2d.setStroke(new BasicStroke(2));
			} else if (over) {
				g2d.setStroke(new BasicStroke(5));
			}
			g.drawRect(x, y, width, height);
		}
		if (open) {
			// The cursor line uses the same fixed-width cells as drawString: cell pos - minPos,
			// times the font size.
			g.drawLine(x + (pos - minPos) * g.getFont().getSize(), y,
					x + (pos - minPos) * g.getFont().getSize(), y + height);
		}
	}

	/**
	 * This tells the user if the text box is open
	 */
	public boolean isOpen() {
		return open;
	}

	public void close() {
		this.open = false;
		this.clicked = false; // else the next tick opens it again
	}

	/**
	 * This draws a string one char at a time, each in a fixed-width cell
	 */
	private void drawString(String str, int x, int y, Graphics g) {
		for (int i = 0; i < str.length(); i++) {
			// Every char gets a cell as wide as the font size, so cursor and scroll math count
			// cells instead of measuring text.
			g.drawString(str.charAt(i) + "", x + i * g.getFont().getSize(), y);
		}
	}

	/**
	 * this will actually add a character to the string this is basically as it
	 * sounds
	 */
	public void adChar(char c) {
		if (pos < (txt.length())) {
			// Inserts at the cursor, then pos++ moves the cursor past the new char.
			txt = txt.substring(0, pos) + c + txt.substring(pos);
		} else {
			txt += c;
		}
		pos++;
	}

	/**
	 * this method is the backspace key
	 */
	public void bkSpace() {
		if (pos > 0) {
			if (pos == txt.length()) {
				txt = txt.substring(0, txt.length() - 1);
			} else {
				txt = txt.substring(0, pos - 1) + txt.substring(pos);
			}
		}
		// Runs even when pos is 0; tick clamps the result back to 0.
		pos--;
	}

	/**
	 * this method is the del key
	 */
	public void delete() {
		if (pos < txt.length()) {
			txt = txt.substring(0, pos) + txt.substring(pos + 1);
		}
	}

	/**
	 * This tells the text box that it was clicked on
	 */
	public void setClicked(boolean cl) {
		clicked = cl;
		// Any call opens the box, even with false. Menu.mousePressed therefore follows it with
		// close().
		open = true;
	}

	/**
	 * to tell the text box that the user is hovering over it
	 */
	public void setHover(boolean over) {
		this.over = over;
	}

	public void setHasBoarder(boolean bo) {
		boarder = bo;
	}

	public int getRenderId() {
		return renderId;
	}

	public void setPos(int p) {
		pos = p;
	}

	public int getPos() {
		return pos;
	}

	public String getText() {
		return txt;
	}

	public void setText(String txt) {
		this.txt = txt;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setHeight(int h) {
		this.height = h;
	}

	public void setWidth(int w) {
		this.width = w;
	}
}
