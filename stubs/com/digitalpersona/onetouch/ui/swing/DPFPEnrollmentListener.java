// Fingerprint SDK stand-in.
package com.digitalpersona.onetouch.ui.swing;

public interface DPFPEnrollmentListener {

    void fingerEnrolled(DPFPEnrollmentEvent e);

    void fingerDeleted(DPFPEnrollmentEvent e);
}
