package com.google.android.things.lowpan;

/**
 * Exception returned when attempting to join a network has failed.
 *
 */
public class JoinFailedException extends LowpanException {

    /**
     * This is the parent of both the auth-stage and the scan-stage join failures. Catching it
     * handles either stage without distinguishing them.
     */
    public JoinFailedException() { throw new RuntimeException("Stub!"); }

    public JoinFailedException(String message) { throw new RuntimeException("Stub!"); }

    public JoinFailedException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public JoinFailedException(Exception cause) { throw new RuntimeException("Stub!"); }
}
