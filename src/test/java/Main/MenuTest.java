/*
 * Drives Menu directly through its listener methods, with no window, using the Runner to record
 * act ids and switch screens. It checks that clicks reach only the current screen, how keys move
 * and edit within an open text box, how restrictions filter text on tick, and that the mouse
 * position picks the hovered button.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Graphics.Button;
import Graphics.TextBox;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

class MenuTest {
	/**
	 * Used only as the source of the synthetic events.
	 */
	private final Canvas source = new Canvas();
	private final Runner runner = new Runner();
	private final Menu menu = new Menu(null, null, runner);

	@Test
	void aClickReachesOnlyTheCurrentScreensControls() {
		menu.addButton(new Button(10, 10, 50, 20, 1, "Next", 0, Color.BLUE, true));
		menu.addButton(new Button(10, 10, 50, 20, 0, "Back", 1, Color.BLUE, true));
		TextBox hidden = new TextBox(10, 40, 50, 20, Color.BLACK, 1);
		menu.addTxBox(hidden);
		// (20,50) lies in the box, but the box belongs to screen 1 while screen 0 is shown, so it
		// must stay closed.
		click(20, 50);
		assertFalse(hidden.isOpen());
		// Hits Next, which is on screen 0 with id 1, so the Runner switches to screen 1.
		click(20, 20);
		assertEquals(1, menu.getRenderID());
		// The same spot now hits only Back, whose id 0 returns to screen 0, so acts is [1, 0].
		click(20, 20);
		assertEquals(List.of(1, 0), runner.acts);
		assertEquals(0, menu.getRenderID());
	}

	@Test
	void keysEditOnlyTheOpenTextBox() {
		TextBox box = new TextBox(10, 40, 100, 20, Color.BLACK, 0);
		menu.addTxBox(box);
		click(20, 50);
		assertTrue(box.isOpen());
		// Trace: "abc" with the caret at 3; Left moves it to 2; Backspace removes 'b', giving "ac"
		// with the caret at 1.
		type('a', 'b', 'c');
		press(KeyEvent.VK_LEFT);
		press(KeyEvent.VK_BACK_SPACE);
		assertEquals("ac", box.getText());
		assertEquals(1, box.getPos());
		// Home puts the caret at 0, and Delete removes 'a', which leaves "c".
		press(KeyEvent.VK_HOME);
		press(KeyEvent.VK_DELETE);
		assertEquals("c", box.getText());
		// Right moves past 'c', so 'x' gives "cx"; the Home, End, Shift, Ctrl and F1 presses
		// insert nothing, and after End 'y' is appended.
		press(KeyEvent.VK_RIGHT);
		type('x');
		press(KeyEvent.VK_HOME);
		press(KeyEvent.VK_END);
		press(KeyEvent.VK_SHIFT);
		press(KeyEvent.VK_CONTROL);
		press(KeyEvent.VK_F1);
		type('y');
		assertEquals("cxy", box.getText());
		press(KeyEvent.VK_ENTER);
		// The box is checked only after a tick follows the Enter press; once it is closed, 'z' is
		// ignored.
		menu.tick();
		assertFalse(box.isOpen());
		type('z');
		assertEquals("cxy", box.getText());
	}

	@Test
	void restrictionsTakeCharsOutOnTick() {
		TextBox numbers = new TextBox(0, 0, 100, 20, Color.BLACK, 0);
		numbers.setRestrictionType(TextBox.NUMBERS);
		numbers.setText("a1.2b3");
		// The filtering is checked after tick, not after setText; NUMBERS also drops the '.', so
		// "a1.2b3" becomes "123".
		numbers.tick();
		assertEquals("123", numbers.getText());
		TextBox letters = new TextBox(0, 0, 100, 20, Color.BLACK, 0);
		letters.setRestrictionType(TextBox.LETTERS);
		letters.setText("0a1b.c9");
		letters.tick();
		assertEquals("abc", letters.getText());
	}

	@Test
	void onlyTheButtonUnderTheMouseHovers() {
		// Both buttons are on screen 0; the mouse at (20,20) is inside the first (x 10..60) and
		// not the second (x 100..150).
		menu.addButton(new Button(10, 10, 50, 20, 1, "", 0, Color.BLUE, false));
		menu.addButton(new Button(100, 10, 50, 20, 2, "", 0, Color.BLUE, false));
		menu.setActiveMousePos(new Point(20, 20));
		menu.tick();
		BufferedImage image = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 200, 50);
		menu.render(g);
		// The test expects a pixel of the hovered button to be drawn and the other button's area
		// to stay white.
		assertNotEquals(Color.WHITE.getRGB(), image.getRGB(30, 20));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(120, 20));
	}

	private void click(int x, int y) {
		menu.mousePressed(new MouseEvent(source, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		menu.mouseReleased(new MouseEvent(source, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
	}

	private void type(char... chars) {
		for (char c : chars) {
			menu.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
		}
	}

	private void press(int key) {
		// CHAR_UNDEFINED leaves only the key code, unlike type, which sends the character too.
		menu.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}
}
