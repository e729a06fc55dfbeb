// Fingerprint SDK stand-in.
package com.digitalpersona.onetouch.ui.swing;

import com.digitalpersona.onetouch.DPFPFingerIndex;
import com.digitalpersona.onetouch.DPFPTemplate;

public class DPFPEnrollmentEvent {

    DPFPFingerIndex finger;
    byte[] scan;

    DPFPEnrollmentEvent(DPFPFingerIndex finger, byte[] scan) {
        this.finger = finger;
        this.scan = scan;
    }

    public DPFPFingerIndex getFingerIndex() {
        return finger;
    }

    /**
     * serialize returns raw scan bytes, not an SDK-built template.
     */
    public DPFPTemplate getTemplate() {
        return new DPFPTemplate() {
            public byte[] serialize() {
                return scan;
            }
        };
    }
}
