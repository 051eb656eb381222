package com.google.android.things.lowpan;

/**
 * <p class="note">
 * A LoWPAN network has already been found that has the provided credentials.
 * Occurs when forming a network.
 *
 */
public class NetworkAlreadyExistsException extends LowpanException {

    /**
     * Raised when a network is being formed and one with the same credentials already exists. It
     * is a LowpanException subtype, and every constructor shown throws a RuntimeException.
     */
    public NetworkAlreadyExistsException() { throw new RuntimeException("Stub!"); }

    public NetworkAlreadyExistsException(String message) { throw new RuntimeException("Stub!"); }

    public NetworkAlreadyExistsException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public NetworkAlreadyExistsException(Exception cause) { throw new RuntimeException("Stub!"); }
}
