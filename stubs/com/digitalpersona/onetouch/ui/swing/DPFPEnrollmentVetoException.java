// Fingerprint SDK stand-in.
package com.digitalpersona.onetouch.ui.swing;

public class DPFPEnrollmentVetoException extends RuntimeException {

    public DPFPEnrollmentVetoException(String reason) {
        super(reason);
    }
}
