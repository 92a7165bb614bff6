/*
 * Sets up a Swing window whose settings persist between runs. main first resolves the
 * working-directory paths into static fields, then createAndShowGUI builds a GUIFrame on the event
 * thread. It wires the menu, slider and split-pane listeners, and restores the slider, divider and
 * window size from frame.prefs. Each listener writes its change back to prefs, and FormClosing
 * saves the window size and flushes prefs.
 */
import com.tester.GUIFrame;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import processing.core.PApplet;

public class GUIFormTest implements GUIFrame.FormClosingEvent {

	static User user = null;
	static Device device = null;

	static GUIFrame frame;
	public static String canonicalWorkingDir = null;
	public static String absoluteWorkingDir = null;
	static String instructionsPath = null;
	static String firmwarePath = null;

	private static void createAndShowGUI() {
		// Create and set up the window.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				frame = new GUIFrame(new GUIFormTest());
				// The value is set before the change listener is attached, so this restore is not
				// written back to prefs and the label is not updated here.
				frame.slider.setValue(frame.prefs.getInt("SLIDER_VALUE", 50));

				//------------  setup menu listeners
				for (JMenuItem mi : frame.deviceMenuItems) {
					if (mi != null) {
						mi.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								// The action command with "mi" replaced by "EAX" becomes the
								// device name, so "mi12" gives "EAX12" with firmware
								// "EAX12_73.OBJ".
								device = new Device(e.getActionCommand().replaceAll("mi", "EAX"));
								frame.deviceLabel.setText(device.name);
								frame.textArea.setText(GUIFrame.readFile(instructionsPath));
							}
						});
					}
				}
				//------------  setup slider listener
				frame.slider.addChangeListener(new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent e) {
						JSlider js = (JSlider) e.getSource();
						frame.slideLabel.setText(js.getValue() + "%");
						frame.prefs.putInt("SLIDER_VALUE", js.getValue());
					}
				});
				//------------  setup Splitpane listener
				frame.jSplitPane1.addPropertyChangeListener(new PropertyChangeListener() {
					@Override
					public void propertyChange(final PropertyChangeEvent evt) {
						String name = evt.getPropertyName();
						PApplet.println(name);

						// The substring matches both "dividerLocation" and "lastDividerLocation"
						// events.
						if (name.contains("ividerLocation")) {
							frame.prefs.putInt("DIV_LOCATION", frame.jSplitPane1.getDividerLocation());
						}
					}
				});
				// read in ini data
				frame.jSplitPane1.setDividerLocation(frame.prefs.getInt("DIV_LOCATION", 200));
				// The label is set here because the slider listener did not run for the restored
				// value.
				frame.slideLabel.setText(frame.slider.getValue() + "%");
				frame.textArea.setText(GUIFrame.readFile(instructionsPath));
				frame.setSize(frame.prefs.getInt("WIDTH", 900), frame.prefs.getInt("HEIGHT", 900));
				frame.setLocation(10, 10);
				// Display the window.
				frame.setVisible(true);
			}
		});
	}

	public static void main(String[] args) {
		try {
			// Each directory ends in a separator so file names can be appended directly; if this
			// throws, the later paths stay null.
			canonicalWorkingDir = new File("").getCanonicalPath() + File.separatorChar;
			absoluteWorkingDir = new File("").getAbsolutePath() + File.separatorChar;
			instructionsPath = absoluteWorkingDir + "Instructions.txt";
			firmwarePath = absoluteWorkingDir + "firmware\\";
			PApplet.println(instructionsPath);
			PApplet.println(canonicalWorkingDir);
			PApplet.println(absoluteWorkingDir);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Cannot determine the working directory", "Error", JOptionPane.ERROR_MESSAGE);
		}
		createAndShowGUI();
	}

	@Override
	public void FormClosing(ActionEvent evt) {
		PApplet.println(evt);

		// The size is read from the first entry of Window.getWindows.
		frame.prefs.putInt("HEIGHT", Window.getWindows()[0].getHeight());
		frame.prefs.putInt("WIDTH", Window.getWindows()[0].getWidth());

		// A failure is only printed, so closing goes on.
		try {
			frame.prefs.flush();
			frame.prefs.sync();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
