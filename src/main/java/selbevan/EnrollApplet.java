/*
 * Wraps a fingerprint enrollment control in an applet that keeps one template per enrolled finger
 * and hands each new template to the hosting web page. The control's enroll and delete callbacks
 * update a shared map of templates unless a failure reason is set, in which case the change is
 * vetoed. After enrolling, the serialized template is Base64-encoded and passed, with the finger
 * name, to two JavaScript functions on the page. A main method shows the same applet in a frame.
 */
package selbevan;

import com.digitalpersona.onetouch.DPFPFingerIndex;
import com.digitalpersona.onetouch.DPFPTemplate;
import com.digitalpersona.onetouch.ui.swing.DPFPEnrollmentControl;
import com.digitalpersona.onetouch.ui.swing.DPFPEnrollmentEvent;
import com.digitalpersona.onetouch.ui.swing.DPFPEnrollmentListener;
import com.digitalpersona.onetouch.ui.swing.DPFPEnrollmentVetoException;

import java.awt.BorderLayout;
import java.util.EnumMap;
import java.util.EnumSet;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

import sun.misc.BASE64Encoder;

public class EnrollApplet extends JApplet {

    /**
     * When non-null, every enroll or delete event is rejected with this text as the veto message.
     */
    String reasonToFail = null;
    EnumMap<DPFPFingerIndex, DPFPTemplate> templates = new EnumMap<DPFPFingerIndex, DPFPTemplate>(DPFPFingerIndex.class);

    @Override
    public void init() {

        DPFPEnrollmentControl enrollmentControl = new DPFPEnrollmentControl();
        
        EnumSet<DPFPFingerIndex> fingers = EnumSet.noneOf(DPFPFingerIndex.class);
        // Copies the fingers already held in the map into the control so that they show as
        // enrolled.
        fingers.addAll(templates.keySet());
        enrollmentControl.setEnrolledFingers(fingers);
        // Caps enrolled fingers at one.
        enrollmentControl.setMaxEnrollFingerCount(1); 

        // Listen for updates to templates collection
        enrollmentControl.addEnrollmentListener(new DPFPEnrollmentListener() {
            public void fingerDeleted(DPFPEnrollmentEvent e) throws DPFPEnrollmentVetoException {
                if (reasonToFail != null) {
                    System.out.println("Reason to fail " + reasonToFail);
                    // Throwing here rejects the event before the map is changed.
                    throw new DPFPEnrollmentVetoException(reasonToFail);
                }
                templates.remove(e.getFingerIndex());
            }

            public void fingerEnrolled(DPFPEnrollmentEvent e) throws DPFPEnrollmentVetoException {
                if (reasonToFail != null) {
                    System.out.println("Reason to fail " + reasonToFail);
                    throw new DPFPEnrollmentVetoException(reasonToFail);
                }
                templates.put(e.getFingerIndex(), e.getTemplate());
                
                DPFPTemplate fingerTemplate = e.getTemplate();
                System.out.println("Byte array size is :: " + fingerTemplate.serialize().length);
                System.out.println("Finger Index is :: " + e.getFingerIndex().name());
                
                // The template bytes become Base64 text so they can be passed to JavaScript as a
                // string.
                String imageAsString = new BASE64Encoder().encode(fingerTemplate.serialize());
                
                // Gets the browser window that holds this applet; the page must define both
                // functions called below.
                JSObject window = JSObject.getWindow(EnrollApplet.this);
                System.out.println("Calling javascript......");
                window.call("writeImageValue", imageAsString);
                window.call("writeFingerValue", e.getFingerIndex().name());
            }
        });

        getContentPane().setLayout(new BorderLayout());
        add(enrollmentControl, BorderLayout.CENTER);
    }

    /** @param args the command line arguments */
    public static void main(String... args) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                EnrollApplet applet = new EnrollApplet();
                // Called by hand because no browser runs the applet lifecycle here.
                applet.init();
                JFrame frame = new JFrame("Security");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(applet);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
