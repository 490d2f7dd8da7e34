/*
 * Checks that WindowSettings survive writeToFile and a reload from the file, and that a Game's
 * JFrame takes its resizable flag, its decoration and its close listener from the settings.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WindowSettingsTest {
	@Test
	void savedSettingsLoadBack(@TempDir File dir) {
		WindowSettings ws = new WindowSettings();
		ws.maximized(true);
		ws.resizeable(false);
		ws.decoration(true);
		ws.setSize(new Dimension(320, 240));
		String path = new File(dir, "window.txt").getPath();
		ws.writeToFile(path);
		WindowSettings loaded = new WindowSettings(new File(path));
		assertTrue(loaded.isMaximized());
		assertFalse(loaded.resizeable());
		assertTrue(loaded.isDecorated());
		assertEquals(new Dimension(320, 240), loaded.getSize());
		// Default settings written and read back give Game's 640 x 480 size.
		new WindowSettings().writeToFile(path);
		assertEquals(new Dimension(Game.WIDTH, Game.HEIGHT), new WindowSettings(new File(path)).getSize());
	}

	@Test
	void theWindowFollowsItsSettings() {
		WindowSettings fixed = new WindowSettings();
		fixed.resizeable(false);
		fixed.decoration(false);
		JFrame frame = frameOf(fixed);
		assertFalse(frame.isResizable());
		assertTrue(frame.isUndecorated());

		WindowSettings resizeable = new WindowSettings();
		resizeable.resizeable(true);
		resizeable.decoration(true);
		// A one-element array lets the anonymous listener record that it was called.
		boolean[] closing = new boolean[1];
		resizeable.setCloseOperation(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closing[0] = true;
			}
		});
		frame = frameOf(resizeable);
		assertTrue(frame.isResizable());
		assertFalse(frame.isUndecorated());
		// The closing event is expected to reach the adapter given through setCloseOperation.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertTrue(closing[0]);
	}

	/**
	 * Builds a whole Game, which opens a window, and returns the JFrame that holds its canvas.
	 */
	private static JFrame frameOf(WindowSettings ws) {
		return (JFrame) SwingUtilities.getWindowAncestor(new Game("test", ws, new Runner()));
	}
}
