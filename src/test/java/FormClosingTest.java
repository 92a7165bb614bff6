/*
 * Checks that closing the window stores its width and height under WIDTH and HEIGHT, and that the
 * next start applies that size.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

import org.junit.Test;

import com.tester.GUIFrame;

/** In a JVM of its own: FormClosing reads the size of the first window the JVM made. */
public class FormClosingTest {

	@Test
	public void closingStoresTheSizeForTheNextStart() throws Exception {
		// Cleared first so the stored size can only come from this close.
		Preferences.userNodeForPackage(GUIFrame.class).clear();
		GUIFrame f = GUIFormTestTest.start();
		GUIFormTestTest.onEdt(() -> {
			// Disposing instead of exiting keeps the test JVM alive after the closing event.
			f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			f.setSize(640, 480);
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		});
		assertEquals(640, f.prefs.getInt("WIDTH", 0));
		assertEquals(480, f.prefs.getInt("HEIGHT", 0));
		GUIFrame again = GUIFormTestTest.start();
		assertEquals(640, again.getWidth());
		assertEquals(480, again.getHeight());
		GUIFormTestTest.onEdt(again::dispose);
	}
}
