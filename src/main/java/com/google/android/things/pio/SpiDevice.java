package com.google.android.things.pio;

import java.io.Closeable;

/**
 * Interface for a device on an SPI bus, opened with
 * {@link PeripheralManager#openSpiDevice(String)}.
 */
public interface SpiDevice extends Closeable {
}
