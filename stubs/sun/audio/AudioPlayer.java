// Stand-in for the JDK 8 class sun.audio.AudioPlayer, which later JDKs no longer have:
// plays each started stream in the background on the default output line.
package sun.audio;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

public class AudioPlayer {
	public static final AudioPlayer player = new AudioPlayer();
	private final Set<AudioStream> playing = ConcurrentHashMap.newKeySet();

	/**
	 * Plays the stream to its end, or until it is stopped, in a thread of its own
	 */
	public void start(AudioStream stream) {
		playing.add(stream);
		new Thread(() -> play(stream)).start();
	}

	public void stop(AudioStream stream) {
		playing.remove(stream);
	}

	private void play(AudioStream stream) {
		try (SourceDataLine line = AudioSystem.getSourceDataLine(stream.getFormat())) {
			line.open(stream.getFormat());
			line.start();
			byte[] buffer = new byte[4096];
			int n;
			while (playing.contains(stream) && (n = stream.read(buffer)) > 0) {
				line.write(buffer, 0, n);
			}
			line.drain();
		} catch (IOException | LineUnavailableException e) {
			e.printStackTrace();
		}
		playing.remove(stream);
	}
}
