package com.google.android.things.lowpan;

/**
 * Exception returned when attempting to join a network has failed
 * while scanning for the network.
 *
 */
public class JoinFailedAtScanException extends JoinFailedException {

    /**
     * Catching JoinFailedException also covers this scan-stage failure, so catch this type before
     * its parent to tell the stages apart.
     */
    public JoinFailedAtScanException() { throw new RuntimeException("Stub!"); }

    public JoinFailedAtScanException(String message) { throw new RuntimeException("Stub!"); }

    public JoinFailedAtScanException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public JoinFailedAtScanException(Exception cause) { throw new RuntimeException("Stub!"); }
}
