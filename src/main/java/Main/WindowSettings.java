/*
 * Holds the maximized, resizable and decorated flags, the opening size, and the listener that
 * disposes the window and exits on close. Settings can be loaded from and saved to a four-line
 * text file through TextIO, three booleans then "width,height".
 */
package Main;

import Files.TextIO;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;

public class WindowSettings {
	private boolean isMaxed;
	private boolean decor;
	private boolean resize;
	private Dimension size = new Dimension(Game.WIDTH, Game.HEIGHT); // the size the window opens at
	private WindowAdapter close;
	
	/**
	 * Flags start false here, and the size defaults to Game.WIDTH by Game.HEIGHT.
	 */
	public WindowSettings(){
		 close = new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent e){
					e.getWindow().dispose();
					System.exit(0);
				}
			};
	}
	
	public WindowSettings(File source){
		ArrayList<String> in =TextIO.read(source.getPath());
		// Boolean.valueOf yields true only for "true" in any letter case, and any other text gives
		// false. An empty or short file makes get throw IndexOutOfBoundsException.
		isMaxed = Boolean.valueOf(in.get(0));
		resize = Boolean.valueOf(in.get(1));
		decor = Boolean.valueOf(in.get(2));
		// Splits at the first comma, so "800.0,600.0" from writeToFile becomes 800 by 600.
		size.setSize(Double.valueOf(in.get(3).substring(0,in.get(3).indexOf(","))), Double.valueOf(in.get(3).substring(in.get(3).indexOf(",") + 1)));
		
		close = new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				e.getWindow().dispose();
				System.exit(0);
			}
		};
	}
	public void writeToFile(String path){
		ArrayList<String> dat = new ArrayList<String>();
		dat.add(isMaxed + "");
		dat.add(resize + "");
		dat.add(decor + "");
		dat.add(size.getWidth() + "," + size.getHeight());
		TextIO.write(path, dat);
	}

	public void maximized(boolean isMaximized) {
		this.isMaxed = isMaximized;
	}

	public void resizeable(boolean isResizeable) {
		this.resize = isResizeable;
	}

	public void decoration(boolean isDecorated) {
		this.decor = isDecorated;
	}

	public void setSize(Dimension size) {
		this.size = size;
	}

	public boolean isMaximized() {
		return isMaxed;
	}

	public boolean resizeable() {
		return resize;
	}

	public boolean isDecorated() {
		return decor;
	}

	public Dimension getSize() {
		return size;
	}

	public WindowAdapter getCloseOperatiion() {
		return this.close;
	}
	public void setCloseOperation(WindowAdapter c){
		this.close = c;
	}
}
