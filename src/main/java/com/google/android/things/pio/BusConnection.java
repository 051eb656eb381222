package com.google.android.things.pio;

import board.Board;

/**
 * A connection to a device on an SPI or I&sup2;C bus: opened and closed.
 */
class BusConnection extends Connection implements SpiDevice, I2cDevice {

    /**
     * Both interfaces declare nothing beyond Closeable, so one class serves SPI and I2C.
     */
    BusConnection(Board board, String name) {
        super(board, name);
    }
}
