/*
 * Tests two file helpers by what they leave on disk and what they print to standard error.
 * Music.play is expected to reject a text file with an IOException and to play a written WAV byte
 * for byte. TextIO is expected to write and read back a list of lines, and to report a missing
 * file or folder on standard error.
 */
package Files;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest {
	@Test
	void musicPlaysASoundFileAndNothingElse(@TempDir File dir) throws Exception {
		File raw = new File("music.raw"); // where stubs/asound.conf sends the samples
		// The file is removed first so that any bytes found in it later come from this test; the
		// assertFalse check below depends on that.
		raw.delete();
		File text = new File(dir, "not-audio.wav");
		Files.writeString(text.toPath(), "not a sound");
		String err = errorsOf(() -> new Music().play(text.getPath()));
		assertTrue(err.contains("java.io.IOException"), err);
		// Gives any background playback time to write before the test checks that no output file
		// appeared.
		Thread.sleep(500);
		assertFalse(raw.exists());

		byte[] samples = new byte[1600];
		for (int i = 0; i < samples.length; i++) {
			// The int product wraps when cast to byte, for example 37 * 7 = 259 becomes 3, which
			// gives a varied pattern that the exact comparison would catch if reordered.
			samples[i] = (byte) (i * 7);
		}
		// 8000 Hz, 16-bit, one channel, signed, little-endian: each frame is 2 bytes, so the 1600
		// bytes are 800 frames, hence samples.length / 2 below.
		AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
		File wav = new File(dir, "sound.wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length / 2),
				AudioFileFormat.Type.WAVE, wav);
		new Music().play(wav.getPath());
		// Polls for at most 100 * 50 ms = 5 s until the output holds all 1600 bytes.
		for (int i = 0; i < 100 && raw.length() < samples.length; i++) {
			Thread.sleep(50);
		}
		assertArrayEquals(samples, Files.readAllBytes(raw.toPath()));
	}

	@Test
	void textIOReadsBackEachRecordAndPrintsItsErrors(@TempDir File dir) {
		List<String> records = List.of("two words", "", "one");
		String path = new File(dir, "records.txt").getPath();
		TextIO.write(path, new ArrayList<String>(records));
		assertEquals(records, TextIO.read(path));
		// A missing file is expected to read as an empty list and to print a message.
		assertTrue(errorsOf(() -> assertEquals(List.of(), TextIO.read(new File(dir, "none.txt").getPath()))).contains("Could not find the file"));
		// The folder "missing" does not exist, so the write cannot open its file, and both the
		// open and the close errors are expected.
		String err = errorsOf(() -> TextIO.write(new File(dir, "missing/x.txt").getPath(), new ArrayList<String>(List.of("a"))));
		assertTrue(err.contains("Could not find the file to write to"), err);
		assertTrue(err.contains("Could not close the formatter"), err);
	}

	/**
	 * Swaps System.err for a buffer while r runs and restores it in finally, even if r throws,
	 * then returns what was printed.
	 */
	private static String errorsOf(Runnable r) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		try {
			r.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}
