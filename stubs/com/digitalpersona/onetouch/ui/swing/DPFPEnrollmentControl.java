// Fingerprint SDK and reader stand-in: the field's text is the scan.
package com.digitalpersona.onetouch.ui.swing;

import com.digitalpersona.onetouch.DPFPFingerIndex;

import java.awt.event.*;
import java.util.EnumSet;

import javax.swing.*;

public class DPFPEnrollmentControl extends JPanel implements ActionListener {

    JTextField scan = new JTextField(20);
    EnumSet<DPFPFingerIndex> enrolled;
    int maxCount;
    DPFPEnrollmentListener listener;

    public DPFPEnrollmentControl() {
        add(scan);
        for (DPFPFingerIndex finger : DPFPFingerIndex.values()) {
            JToggleButton button = new JToggleButton(finger.name());
            button.addActionListener(this);
            add(button);
        }
    }

    public void actionPerformed(ActionEvent e) {
        DPFPFingerIndex finger = DPFPFingerIndex.valueOf(e.getActionCommand());
        byte[] data = scan.getText().getBytes();
        try {
            if (enrolled.contains(finger)) {
                listener.fingerDeleted(new DPFPEnrollmentEvent(finger, null));
                enrolled.remove(finger);
            } else if (enrolled.size() < maxCount && data.length > 0) {
                // One click enrolls the finger with the text's raw bytes, where the SDK control
                // builds a template from several reader scans before calling fingerEnrolled.
                listener.fingerEnrolled(new DPFPEnrollmentEvent(finger, data));
                enrolled.add(finger);
            }
        } catch (DPFPEnrollmentVetoException vetoed) {
        }
        ((JToggleButton) e.getSource()).setSelected(enrolled.contains(finger));
    }

    public void setEnrolledFingers(EnumSet<DPFPFingerIndex> fingers) {
        enrolled = fingers;
    }

    public void setMaxEnrollFingerCount(int count) {
        maxCount = count;
    }

    public void addEnrollmentListener(DPFPEnrollmentListener listener) {
        this.listener = listener;
    }
}
