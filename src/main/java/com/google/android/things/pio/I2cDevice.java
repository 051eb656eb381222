package com.google.android.things.pio;

import java.io.Closeable;

/**
 * Interface for a device on an I&sup2;C bus, opened with
 * {@link PeripheralManager#openI2cDevice(String, int)}.
 */
public interface I2cDevice extends Closeable {
}
