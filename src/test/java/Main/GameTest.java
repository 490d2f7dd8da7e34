/*
 * Builds a whole Game around the test Runner. It waits until the loop has both ticked and
 * rendered, then dispatches mouse and key events to the canvas to check that they reach a text box
 * and a button.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Graphics.Button;
import Graphics.TextBox;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameTest {
	@Test
	void gameJoinsTheRunnerToItsLoopMouseAndKeys() throws Exception {
		Runner runner = new Runner();
		Game game = new Game("test", new WindowSettings(), runner);
		// Polls for at most 5 s until the loop has called both tick and render.
		for (int i = 0; i < 100 && (runner.ticks == 0 || runner.renders == 0); i++) {
			Thread.sleep(50);
		}
		assertTrue(runner.ticks > 0 && runner.renders > 0);
		TextBox box = new TextBox(10, 60, 100, 20, Color.BLACK, 0);
		runner.menu.addTxBox(box);
		runner.menu.addButton(new Button(10, 10, 50, 20, 7, "Go", 0, Color.BLUE, true));
		// (20,70) lies in the box spanning x 10..110 and y 60..80, so the click opens it for
		// typing.
		click(game, 20, 70);
		for (char c : "hi".toCharArray()) {
			game.dispatchEvent(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
		}
		assertEquals("hi", box.getText());
		// (20,20) falls inside the Go button (x 10..60, y 10..30) on screen 0, so its id 7 reaches
		// act.
		click(game, 20, 20);
		assertEquals(List.of(7), runner.acts);
	}

	private static void click(Game game, int x, int y) {
		game.dispatchEvent(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		game.dispatchEvent(new MouseEvent(game, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
	}
}
