package com.google.android.things.pio;

import board.Board;
import java.io.Closeable;
import java.io.IOException;

/**
 * A connection to one of the board's peripherals, by name, until it is closed.
 */
abstract class Connection implements Closeable {

    final Board mBoard;
    final String mName;
    private boolean mClosed;

    Connection(Board board, String name) {
        mBoard = board;
        mName = name;
    }

    /**
     * @throws IOException if the connection is closed.
     */
    void checkOpen() throws IOException {
        if (mClosed) {
            throw new IOException(mName + " is closed");
        }
    }

    @Override
    public void close() throws IOException {
        // A second close throws instead of doing nothing. Subclasses call this first, so they stop
        // listening only once.
        checkOpen();
        mClosed = true;
    }
}
