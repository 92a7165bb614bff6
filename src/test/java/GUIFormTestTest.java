/*
 * Starts the program through its main and checks the defaults at start: the instructions text,
 * slider at 50, divider at 200, and a 900 by 900 window. It also checks choosing a device, and
 * that the slider value and divider place survive a restart. Preferences are cleared before each
 * test and the frame disposed after it, so every test starts from the defaults.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Robot;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.tester.GUIFrame;

public class GUIFormTestTest {

	/** Starts the program as its main does and waits until its window is up. */
	static GUIFrame start() throws Exception {
		GUIFormTest.main(new String[0]);
		// The empty task returns only after events queued by main have run; waitForIdle then waits
		// for any they queued in turn.
		EventQueue.invokeAndWait(() -> {});
		new Robot().waitForIdle();
		return GUIFormTest.frame;
	}

	/**
	 * Blocks until r has run on the event dispatch thread, so the assertions that follow see its
	 * effects.
	 */
	static void onEdt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	@Before
	public void clearPrefs() throws Exception {
		Preferences.userNodeForPackage(GUIFrame.class).clear();
	}

	@After
	public void close() throws Exception {
		// Null when no test has started the program yet.
		if (GUIFormTest.frame != null) {
			onEdt(GUIFormTest.frame::dispose);
		}
	}

	@Test
	public void startShowsInstructionsAndDefaults() throws Exception {
		GUIFrame f = start();
		assertEquals(GUIFrame.readFile("Instructions.txt"), f.textArea.getText());
		assertTrue(f.textArea.getText().contains("Device menu"));
		assertEquals(50, f.slider.getValue());
		assertEquals("50%", f.slideLabel.getText());
		assertEquals(200, f.jSplitPane1.getDividerLocation());
		assertEquals(900, f.getWidth());
		assertEquals(900, f.getHeight());
	}

	@Test
	public void pickingADeviceShowsItAndRereadsInstructions() throws Exception {
		GUIFrame f = start();
		onEdt(() -> {
			// Emptied first, so the assertion proves the click wrote the instructions again.
			f.textArea.setText("");
			f.deviceMenuItems[1].doClick();
		});
		assertEquals("EAX2", f.deviceLabel.getText());
		assertEquals("EAX2_73.OBJ", GUIFormTest.device.firmware);
		assertEquals(GUIFrame.readFile("Instructions.txt"), f.textArea.getText());
	}

	@Test
	public void sliderValueIsShownAndRestored() throws Exception {
		GUIFrame f = start();
		onEdt(() -> f.slider.setValue(73));
		assertEquals("73%", f.slideLabel.getText());
		// Disposes the frame before the second start reads the stored value.
		close();
		GUIFrame again = start();
		assertEquals(73, again.slider.getValue());
		assertEquals("73%", again.slideLabel.getText());
	}

	@Test
	public void dividerPlaceIsRestored() throws Exception {
		GUIFrame f = start();
		onEdt(() -> f.jSplitPane1.setDividerLocation(321));
		close();
		assertEquals(321, start().jSplitPane1.getDividerLocation());
	}

	@Test
	public void readFileOfAMissingFileGivesAMessage() {
		assertTrue(GUIFrame.readFile("no/such.txt").contains("no/such.txt"));
	}

	@Test
	public void classLocationIsThisClassFile() throws Exception {
		assertEquals(GetClassLocation.class.getResource("GetClassLocation.class"), GetClassLocation.getLocation());
	}
}
