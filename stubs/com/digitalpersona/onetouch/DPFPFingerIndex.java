// Fingerprint SDK stand-in.
package com.digitalpersona.onetouch;

public enum DPFPFingerIndex {
    LEFT_LITTLE, LEFT_RING, LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB,
    RIGHT_THUMB, RIGHT_INDEX, RIGHT_MIDDLE, RIGHT_RING, RIGHT_LITTLE
}
