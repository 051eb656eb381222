package com.google.android.things.lowpan;

/**
 * Exception returned when attempting to a join a network has failed
 * during authorization with the peer.
 *
 */
public class JoinFailedAtAuthException extends JoinFailedException {

    /**
     * This extends JoinFailedException, so a catch of JoinFailedException or of LowpanException
     * also catches this failure. Every constructor here throws a RuntimeException.
     */
    public JoinFailedAtAuthException() { throw new RuntimeException("Stub!"); }

    public JoinFailedAtAuthException(String message) { throw new RuntimeException("Stub!"); }

    public JoinFailedAtAuthException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public JoinFailedAtAuthException(Exception cause) { throw new RuntimeException("Stub!"); }
}
