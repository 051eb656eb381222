package com.google.android.things.pio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Interface for a UART device.
 *
 * To open a UART, first enumerate the list of available devices using
 * {@link PeripheralManager#getUartDeviceList()}, then pass the desired device to
 * {@link PeripheralManager#openUartDevice(String)} to open a connection.
 *
 * @see UartDeviceCallback
 */
public interface UartDevice extends Closeable {

    /**
     * Read the data that the UART has received.
     *
     * @param buffer The buffer to read into.
     * @param length The most bytes to read.
     * @return the number of bytes read, 0 when none are left.
     * @throws IOException if the method is called on a closed connection.
     */
    int read(byte[] buffer, int length) throws IOException;

    /**
     * Register a callback that is invoked each time data arrives.
     *
     * @param callback The callback to invoke.
     * @throws IOException if the method is called on a closed connection.
     */
    void registerUartDeviceCallback(UartDeviceCallback callback) throws IOException;

    /**
     * Close the connection to the UART device.
     *
     * @throws IOException if the method is called on an already-closed connection.
     */
    @Override
    void close() throws IOException;
}
