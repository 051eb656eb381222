/*
 * Connects to a named board UART. The constructor registers it as a board listener, so each
 * receive runs onChange, which tells the callbacks that data is waiting. Callbacks pull the bytes
 * themselves through read, which removes them from the board's queue.
 */
package com.google.android.things.pio;

import board.Board;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection to one of the board's UARTs, which tells its callbacks when data arrives.
 */
class UartConnection extends Connection implements UartDevice, Board.Listener {

    private final List<UartDeviceCallback> mCallbacks = new ArrayList<>();

    UartConnection(Board board, String name) {
        super(board, name);
        board.listen(name, this);
    }

    @Override
    public int read(byte[] buffer, int length) throws IOException {
        checkOpen();
        return mBoard.read(mName, buffer, length);
    }

    @Override
    public void registerUartDeviceCallback(UartDeviceCallback callback) throws IOException {
        checkOpen();
        mCallbacks.add(callback);
    }

    @Override
    public void onChange() {
        // Iterates over a copy so a callback returning false can be removed mid-loop. Bytes a
        // callback leaves unread stay queued.
        for (UartDeviceCallback callback : new ArrayList<>(mCallbacks)) {
            if (!callback.onUartDeviceDataAvailable(this)) {
                mCallbacks.remove(callback);
            }
        }
    }

    @Override
    public void onError(int error) {
        // Unlike the GPIO connection, an error removes no callbacks.
        for (UartDeviceCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onUartDeviceError(this, error);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        mBoard.unlisten(mName, this);
    }
}
