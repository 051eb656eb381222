package com.google.android.things.pio;

/**
 * Callback interface that receives notifications when a {@link Gpio} pin changes state.
 *
 * <p>To receive callbacks, first create an implementation of the GpioCallback:
 * <pre>{@code
 *  // When a button is pushed, turn on the LED.
 *  GpioCallback mEdgeCallback = new GpioCallback() {
 *      @Override
 *      public boolean onGpioEdge(Gpio button) {
 *          led.setValue(button.getValue());
 *          return true;
 *      }
 *  };
 * }</pre>
 *
 * And then register this GpioCallback implementation, specifying a minimum debounce
 * delay for triggered events, and which edges to trigger notifications.
 *
 * <pre>{@code
 *          button.registerGpioCallback(50, Gpio.EDGE_BOTH, mEdgeCallback);
 * }</pre>
 *
 */

public interface GpioCallback {

    /**
     * Callback invoked when the Gpio pin has triggered an edge event.
     *
     * @param gpio The Gpio pin whose edge event was triggered.
     * @return true to keep receiving future callbacks from registering for,
     *         false to unregister.
     *
     * @see #onGpioError(Gpio, int)
     */
    boolean onGpioEdge(Gpio gpio);

    /**
     * Callback invoked when an error is encountered after registering for, in
     * which case the GpioCallback is automatically unregistered.
     *
     * @param gpio The Gpio pin for which an error callback was generated.
     * @param error The error number encountered. See the driver-specific
     *             errors.h header file for details.
     *
     * @see #onGpioEdge(Gpio)
     */
    default void onGpioError(Gpio gpio, int error) { }
}
