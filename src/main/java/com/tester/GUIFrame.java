/*
 * Builds the program's main window: a menu bar with one Device menu of four items, a left column
 * stacking the device label, a 0 to 100 slider and the slider's label, and a read-only text area
 * on the right side of a horizontal split. The fields are public, so outside code wires the
 * listeners, fills the texts and uses the preferences node. A window listener turns the closing
 * event into a call on the callback given to the constructor. readFile loads a whole file as text,
 * or returns an error message in its place.
 */
package com.tester;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

/** The main window: a Device menu, the chosen device, a percentage slider and the instructions. */
public class GUIFrame extends JFrame {

	/** Told when the window is closing, before the program exits. */
	public interface FormClosingEvent {
		void FormClosing(ActionEvent evt);
	}

	/**
	 * Per-user node for the com.tester package; every instance gets the same node, so values one
	 * window stores are seen by the next.
	 */
	public Preferences prefs = Preferences.userNodeForPackage(GUIFrame.class);
	public JSlider slider = new JSlider(0, 100);
	public JLabel slideLabel = new JLabel();
	/**
	 * The loop below sizes the menu by this length, so changing it changes how many device items
	 * exist.
	 */
	public JMenuItem[] deviceMenuItems = new JMenuItem[4];
	public JLabel deviceLabel = new JLabel("No device");
	public JTextArea textArea = new JTextArea();
	public JSplitPane jSplitPane1;

	public GUIFrame(final FormClosingEvent closing) {
		super("GUI Form Test");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		JMenu deviceMenu = new JMenu("Device");
		for (int i = 0; i < deviceMenuItems.length; i++) {
			deviceMenuItems[i] = new JMenuItem("EAX" + (i + 1));
			// Index i gives label "EAX(i+1)" and command "mi(i+1)"; for example, index 1 gives
			// "EAX2" and "mi2".
			deviceMenuItems[i].setActionCommand("mi" + (i + 1));
			deviceMenu.add(deviceMenuItems[i]);
		}
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(deviceMenu);
		setJMenuBar(menuBar);

		// Zero rows with one column stacks any number of components vertically.
		JPanel controls = new JPanel(new GridLayout(0, 1));
		controls.add(deviceLabel);
		controls.add(slider);
		controls.add(slideLabel);
		textArea.setEditable(false);
		jSplitPane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, controls, new JScrollPane(textArea));
		add(jSplitPane1);

		// JFrame runs window listeners before its default close operation, so the callback sees
		// the window still open with its final size.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closing.FormClosing(new ActionEvent(GUIFrame.this, ActionEvent.ACTION_PERFORMED, "FormClosing"));
			}
		});
	}

	/** The file's text, or a message naming the path when it cannot be read. */
	public static String readFile(String path) {
		try {
			// Decodes with the platform default charset.
			return new String(Files.readAllBytes(Paths.get(path)));
		} catch (IOException e) {
			// Failure becomes text rather than an exception; for example, "no/such.txt" yields
			// "Cannot read no/such.txt".
			return "Cannot read " + path;
		}
	}
}
