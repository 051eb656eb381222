/*
 * Serves as the checked base type for the LoWPAN exceptions, so one catch of LowpanException
 * covers its subclasses, including those that extend it through JoinFailedException; it also
 * overrides getStackTrace.
 */
package com.google.android.things.lowpan;

/**
 * Base class for LoWPAN specific exceptions.
 *
 */
public class LowpanException extends Exception {


    public LowpanException() { throw new RuntimeException("Stub!"); }

    public LowpanException(String message) { throw new RuntimeException("Stub!"); }

    public LowpanException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public LowpanException(Exception cause) { throw new RuntimeException("Stub!"); }

    @Override
    public StackTraceElement[] getStackTrace() { throw new RuntimeException("Stub!"); }
}
