package com.google.android.things.pio;

/**
 * Callback interface that receives notifications from the UART peripheral.
 *
 * To receive callbacks, first create an implementation of UartDeviceCallback:
 * <pre>{@code
 * // This method will be called when data is available.
 * UartDeviceCallback mCallback = new UartDeviceCallback() {
 *     @Override
 *     public boolean onUartDeviceDataAvailable(UartDevice uart) {
 *         // Read available data from the UART device
 *         try {
 *             uart.read(...);
 *         } catch (IOException e) {
 *             Log.w(TAG, "Unable to access UART device", e);
 *         }
 *         return true;
 *     }
 *
 *     @Override
 *     public void onUartDeviceError(UartDevice uart, int error) {
 *         Log.w(TAG, uart + ": Error event " + error);
 *     }
 * };
 * }</pre>
 *
 * And then register this UartDeviceCallback implementation:
 *
 * <pre>{@code
 * UartDevice mDevice = ...;
 * mDevice.registerUartDeviceCallback(mCallback);
 * }</pre>
 *
 */

public interface UartDeviceCallback {
    /**
     * Callback invoked when the UART peripheral has data available to read and provide
     * the contents of the read buffer.
     *
     * You must read all of the available data from the buffer in response to this callback.
     *
     * @param uart The {@link UartDevice} from which data is available.
     * @return Return {@code true} to keep this callback active, false to stop receiving events
     *         until registering again.
     *
     * @see #onUartDeviceError(UartDevice, int)
     */
    boolean onUartDeviceDataAvailable(UartDevice uart);

    /**
     * Callback invoked when an error event occurs.
     *
     * @param uart The {@link UartDevice} on which error occurred.
     * @param error The error number encountered. See the driver-specific errors.h header
     *              for error details.
     *
     * @see #onUartDeviceDataAvailable(UartDevice)
     */
    default void onUartDeviceError(UartDevice uart, int error) { }
}
