package Main;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferStrategy;

public class Game extends Canvas implements Runnable {
	private static final long serialVersionUID = 4120317245416374245L;
	public static final int WIDTH = 640, HEIGHT = 480; // the window's size
	// private variables
	private Menu menu;

	/**
	 * Joins the parts: the menu gets the runner and the canvas's mouse and
	 * keys, then the window shows the canvas and starts the loop
	 * 
	 * @param title
	 *            The title of the window
	 * @param ws
	 *            The settings the window is built with
	 * @param output
	 *            the runner that the game is written in
	 */
	public Game(String title, WindowSettings ws, GRunner output) {
		// The window is still null here and is set last, so the listeners are on the canvas before
		// the window shows it and the loop starts.
		menu = new Menu(this, null, output);
		addMouseListener(menu);
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				menu.setActiveMousePos(e.getPoint());
			}
		});
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				menu.keyPressed(e);
			}

			@Override
			public void keyReleased(KeyEvent e) {
				menu.keyReleased(e);
			}
		});
		menu.setWin(new Window(WIDTH, HEIGHT, title, this, ws));
	}

	/**
	 * Sets the loop going in a thread of its own
	 */
	public void start() {
		new Thread(this).start();
	}

	/**
	 * The loop: ticks 60 times a second and renders as often as it can
	 */
	public void run() {
		long lastTime = System.nanoTime();
		// Nanoseconds per tick: 1e9 / 60 is about 16,666,667.
		double ns = 1000000000 / 60.0;
		double delta = 0;
		while (true) {
			long now = System.nanoTime();
			// Delta counts ticks owed. A pass that took 50 ms adds 3.0, so three ticks run before
			// the next render and the game keeps 60 ticks a second even when rendering is slow.
			delta += (now - lastTime) / ns;
			lastTime = now;
			while (delta >= 1) {
				menu.tick();
				delta--;
			}
			render();
		}
	}

	private void render() {
		BufferStrategy bs = getBufferStrategy();
		// The first pass only makes the triple buffer and skips drawing; drawing starts on the
		// next pass.
		if (bs == null) {
			createBufferStrategy(3);
			return;
		}
		Graphics g = bs.getDrawGraphics();
		g.setColor(Color.WHITE);
		// Uses the canvas's current size, not WIDTH and HEIGHT, so a resized window is still
		// cleared whole.
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.BLACK);
		menu.render(g);
		// The graphics are disposed before show, once per frame.
		g.dispose();
		bs.show();
	}
}
