/*
 * Declares an unchecked counterpart to LowpanException that extends RuntimeException instead of
 * Exception, so methods can throw it without a throws clause; it has the same four constructors
 * and getStackTrace override.
 */
package com.google.android.things.lowpan;

public class LowpanRuntimeException extends RuntimeException {


    public LowpanRuntimeException() { throw new RuntimeException("Stub!"); }

    public LowpanRuntimeException(String message) { throw new RuntimeException("Stub!"); }

    public LowpanRuntimeException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public LowpanRuntimeException(Exception cause) { throw new RuntimeException("Stub!"); }

    @Override
    public StackTraceElement[] getStackTrace() { throw new RuntimeException("Stub!"); }
}
