package com.google.android.things.lowpan;

/**
 * Exception that returned when an operation has been attempted from an invalid
 * state.
 *
 */
public class WrongStateException extends LowpanException {

    /**
     * A checked LowpanException subtype for operations attempted from an invalid state. Every
     * constructor shown throws a RuntimeException.
     */
    public WrongStateException() { throw new RuntimeException("Stub!"); }

    public WrongStateException(String message) { throw new RuntimeException("Stub!"); }

    public WrongStateException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public WrongStateException(Exception cause) { throw new RuntimeException("Stub!"); }
}
