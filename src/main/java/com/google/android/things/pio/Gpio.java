package com.google.android.things.pio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Interface for a GPIO pin.
 *
 * To open a pin, first enumerate the list of available pins using
 * {@link PeripheralManager#getGpioList()}, then pass the desired pin to
 * {@link PeripheralManager#openGpio(String)} to open a connection.
 *
 * @see GpioCallback
 */
public interface Gpio extends Closeable {

    /**
     * Trigger edge events on a change from low to high.
     */
    int EDGE_RISING = 1;

    /**
     * Trigger edge events on a change from high to low.
     */
    int EDGE_FALLING = 2;

    /**
     * Trigger edge events on either change.
     */
    int EDGE_BOTH = 3;

    /**
     * Read the level of the pin.
     *
     * @return {@code true} when the pin is high.
     * @throws IOException if the method is called on a closed connection.
     */
    boolean getValue() throws IOException;

    /**
     * Drive the pin to a level.
     *
     * @param value {@code true} to drive the pin high, {@code false} to drive it low.
     * @throws IOException if the method is called on a closed connection.
     */
    void setValue(boolean value) throws IOException;

    /**
     * Register a callback for the pin's edge events.
     *
     * @param debounceMs The least time in milliseconds between two events delivered to the callback.
     * @param edge Which edges trigger events: {@link #EDGE_RISING}, {@link #EDGE_FALLING} or
     *             {@link #EDGE_BOTH}.
     * @param callback The callback to invoke.
     * @throws IOException if the method is called on a closed connection.
     */
    void registerGpioCallback(int debounceMs, int edge, GpioCallback callback) throws IOException;

    /**
     * Close the connection to the pin, unregistering its callbacks.
     *
     * @throws IOException if the method is called on an already-closed connection.
     */
    @Override
    void close() throws IOException;
}
