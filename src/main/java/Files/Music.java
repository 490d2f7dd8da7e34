package Files;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class Music {
	//This will play the music when told to at the source file specified
	private static boolean run = true;
	private String path;
	InputStream in;
	AudioStream au;
	
	
	/**
	 * Each call opens a new stream from path. An unreadable file only prints a stack trace and
	 * plays nothing.
	 */
	public void play(String path){
		this.path = path;
		try {
			in = new FileInputStream(path);
			au = new AudioStream(in);
			if(run){
				AudioPlayer.player.start(au);
			}else{
				AudioPlayer.player.stop(au);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
