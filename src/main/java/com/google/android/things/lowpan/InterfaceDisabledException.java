/*
 * Declares a checked exception type that extends LowpanException, so any handler catching
 * LowpanException also catches it; it offers four constructor forms: none, a message, a message
 * with cause, or a cause.
 */
package com.google.android.things.lowpan;

/**
 * Exception returned when the interface being used has been disabled.
 *
 */
public class InterfaceDisabledException extends LowpanException {

    public InterfaceDisabledException() { throw new RuntimeException("Stub!"); }

    public InterfaceDisabledException(String message) { throw new RuntimeException("Stub!"); }

    public InterfaceDisabledException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public InterfaceDisabledException(Exception cause) { throw new RuntimeException("Stub!"); }
}
