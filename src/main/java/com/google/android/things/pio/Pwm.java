package com.google.android.things.pio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Interface for a PWM device.
 *
 * To open a PWM bus, first enumerate the list of available buses using
 * {@link PeripheralManager#getPwmList()}, then pass the desired bus to
 * {@link PeripheralManager#openPwm(String)} to open a connection.
 *
 * <pre>{@code
 * PeripheralManager pioService = PeripheralManager.getInstance();
 * List<String> buses = pioService.getPwmList();
 * if (buses.isEmpty()) {
 *     throw new IllegalStateException("No PWM bus available on this device.");
 * }
 * Log.i(TAG, "Using PWM bus " + buses.get(0));
 * Pwm pwm = pioService.openPwm(buses.get(0));
 * }</pre>
 *
 * Opening a device will set it into the {@link #setEnabled(boolean) disabled} state. Once enabled,
 * it will generate a square wave with the period specified by {@link #setPwmFrequencyHz(double)}
 * and duty cycle specified by {@link #setPwmDutyCycle(double)}.
 *
 * <pre>{@code
 * // Set the frequency to 10 cycles per second
 * pwm.setPwmFrequencyHz(10);
 *
 * // Set the duty cycle.
 * pwm.setPwmDutyCycle(50);
 *
 * // Enable the PWM
 * pwm.setEnabled(true);
 * }</pre>
 *
 * When done, close the associated device to clean up native resources.
 *
 * <pre>{@code
 * pwm.close();
 * pwm = null;
 * }</pre>
 *
 * @see PeripheralManager#getPwmList()
 * @see PeripheralManager#openPwm(String)
 *
 */
public interface Pwm extends Closeable {

    /**
     * Adjust the output PWM frequency.
     *
     * @param hz The PWM frequency in hz, must be greater than zero.
     *           Some PWM devices accept only a limited range of frequencies; if hz falls outside
     *           the range of supported values, it will be clamped to the nearest limit.
     * @throws IllegalArgumentException if hz is less than zero.
     * @throws IOException if the method is called on a closed connection.
     */
    void setPwmFrequencyHz(double hz) throws IOException;

    /**
     * Set the duty cycle percentage.
     *
     * @param percent The duty cycle width, specified as a percentage between 0 and 100, inclusive.
     *                Some PWM devices accept only a limited range of duty cycles; if the percent
     *                falls outside the range of supported values, it will be clamped to the nearest
     *                limit.
     * @throws IllegalArgumentException if percent is less than zero or greater than 100.
     * @throws IOException if the method is called on a closed connection.
     */
    void setPwmDutyCycle(double percent) throws IOException;

    /**
     * Set the enabled state of the PWM device.
     *
     * @param enabled Pass {@code true} to enable the PWM pin, {@code false} to disable.
     * @throws IOException in case of driver or I/O error.
     */
    void setEnabled(boolean enabled) throws IOException;

    /**
     * Close the connection to PWM bus.
     *
     * @throws IOException if the method is called on an already-closed connection.
     */
    @Override
    void close() throws IOException;

    /**
     * @return the unique name of this PWM device.
     */
    default String getName() { throw new RuntimeException("Stub!"); }
}
