/*
 * Drives EnrollApplet through its Swing components: start opens it with main, waits for the event
 * queue to go idle, takes the applet from the newest frame and its enrollment control from the
 * applet, then types "scan" into the control's text field. press clicks a finger's toggle and
 * returns it, so tests can check whether it stayed selected.
 */
package selbevan;

import static com.digitalpersona.onetouch.DPFPFingerIndex.LEFT_LITTLE;
import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;

import javax.swing.*;

import org.junit.*;

public class EnrollAppletTest {

    EnrollApplet applet;
    Container control;

    @Before
    public void start() throws Exception {
        EnrollApplet.main();
        new Robot().waitForIdle();
        JFrame frame = (JFrame) JFrame.getFrames()[JFrame.getFrames().length - 1];
        applet = (EnrollApplet) frame.getContentPane().getComponent(0);
        control = (Container) applet.getContentPane().getComponent(0);
        ((JTextField) control.getComponent(0)).setText("scan");
    }

    AbstractButton press(int finger) {
        // Component 0 is the text field, so finger index n is the button at n + 1.
        AbstractButton button = (AbstractButton) control.getComponent(finger + 1);
        button.doClick();
        return button;
    }

    @Test
    public void enroll() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        // Page calls are printed to stdout, so stdout is captured here to check them.
        System.setOut(new PrintStream(page));
        press(0);
        System.setOut(stdout);
        assertArrayEquals("scan".getBytes(), applet.templates.get(LEFT_LITTLE).serialize());
        assertTrue(page.toString().contains("writeImageValue[c2Nhbg==]\nwriteFingerValue[LEFT_LITTLE]"));
    }

    @Test
    public void oneFingerUntilDeleted() {
        press(0);
        assertFalse(press(1).isSelected());
        assertFalse(press(0).isSelected());
        assertTrue(applet.templates.isEmpty());
        assertTrue(press(1).isSelected());
    }

    @Test
    public void reasonToFailVetoesEnrollAndDelete() {
        applet.reasonToFail = "no";
        assertFalse(press(0).isSelected());
        assertTrue(applet.templates.isEmpty());
        applet.reasonToFail = null;
        press(0);
        applet.reasonToFail = "no";
        assertTrue(press(0).isSelected());
        assertEquals(1, applet.templates.size());
    }
}
