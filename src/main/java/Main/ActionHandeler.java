/*
 * Sits between a Menu and its GRunner, forwarding every tick, render, mouse and key call to the
 * runner. Key presses are also applied as edits to whichever of the menu's text boxes is open. The
 * runner receives the menu through setUp during construction, before this handler stores it.
 */
package Main;

import Graphics.TextBox;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class ActionHandeler {
	private Menu m;
	private GRunner out;
	public ActionHandeler(Menu m, GRunner output){
		this.m = m;
		output.setUp(m); //gives output the menu it works with
		this.out = output;
	}
	
	public void tick(){
		out.tick();
	}
	public void render(Graphics g){
		out.render(g);
	}
	
	public void act(int id) {
		out.act(id);
	}
	public static Dimension getScrnSize(){
		return new Dimension(Game.WIDTH, Game.HEIGHT);		
	}
	public void activeMousePosition(Point amp) {
		out.activeMousePosition(amp);
	}
	public void mousePressed(MouseEvent me){
		out.mousePressed(me);
	}

	public void mouseReleased(MouseEvent me) {
		out.mouseReleased(me);		
	}
	
	/**
	 * The runner sees each key before any text box does. When several boxes are open, the last one
	 * in the menu's list receives the edit.
	 */
	public void keyPressed(KeyEvent e){
		out.keyPressed(e);
		ArrayList<TextBox> tbs = m.getTextBoxes();
		TextBox active = null;
		for(int i = 0; i < tbs.size(); i++){
			if(tbs.get(i).isOpen()){
				active = tbs.get(i);
			}
		}
		if(active != null){
			int key = e.getKeyCode();
			if(key == KeyEvent.VK_DELETE){
				active.delete();
			}else if(key == KeyEvent.VK_BACK_SPACE){
				active.bkSpace();
			}else if(key == KeyEvent.VK_LEFT){
				// Arrow keys can push the position below zero or past the end of the text, and
				// TextBox.tick clamps it back into range on its next call.
				active.setPos(active.getPos() - 1);
			}else if(key == KeyEvent.VK_RIGHT){
				active.setPos(active.getPos() + 1);
			}else if(key == KeyEvent.VK_CAPS_LOCK || key == KeyEvent.VK_SHIFT){
				//don't add it
			}else if(key == KeyEvent.VK_HOME){
				active.setPos(0);
			}else if(key == KeyEvent.VK_END){
				active.setPos(active.getText().length());
			}else if(key == KeyEvent.VK_ENTER){
				active.close();
			}else if(e.getKeyChar() != KeyEvent.CHAR_UNDEFINED){ //keys with no char, like control or F1, add nothing
				active.adChar(e.getKeyChar());
			}
		}
	}

	public void keyReleased(KeyEvent e) {
		out.keyReleased(e);
	}
	public void setRenderId(int id){
		m.setRenderID(id);
	}
}
