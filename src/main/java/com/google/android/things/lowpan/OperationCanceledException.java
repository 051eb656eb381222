/*
 * Declares another checked exception type under LowpanException, so handlers for that base type
 * also catch it; like its siblings, it takes nothing, a message, a message with cause, or a cause.
 */
package com.google.android.things.lowpan;

/**
 * Exception that returned when an operation was canceled.
 *
 */
public class OperationCanceledException extends LowpanException {

    public OperationCanceledException() { throw new RuntimeException("Stub!"); }

    public OperationCanceledException(String message) { throw new RuntimeException("Stub!"); }

    public OperationCanceledException(String message, Throwable cause) { throw new RuntimeException("Stub!"); }

    public OperationCanceledException(Exception cause) { throw new RuntimeException("Stub!"); }
}
