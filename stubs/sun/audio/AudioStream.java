// Stand-in for the JDK 8 class sun.audio.AudioStream, which later JDKs no longer have:
// a sound file's stream, read through javax.sound.sampled.
package sun.audio;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioStream extends AudioInputStream {

	/**
	 * @throws IOException
	 *             when the stream is not audio
	 */
	public AudioStream(InputStream in) throws IOException {
		this(open(in));
	}

	private AudioStream(AudioInputStream audio) {
		super(audio, audio.getFormat(), audio.getFrameLength());
	}

	private static AudioInputStream open(InputStream in) throws IOException {
		try {
			return AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		} catch (UnsupportedAudioFileException e) {
			throw new IOException(e);
		}
	}
}
