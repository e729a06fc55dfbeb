// Fingerprint SDK stand-in.
package com.digitalpersona.onetouch;

public interface DPFPTemplate {

    byte[] serialize();
}
