/*
 * Turns a named board pin into a Gpio. Reads and writes go straight to the board's level. The
 * constructor registers the connection as a board listener, so every level change calls onChange.
 * onChange works out the edge from the new level and passes it to each registration whose edge
 * mask includes that edge and whose debounce window has ended; a callback that returns false is
 * dropped. onError empties the list and reports the error to each dropped callback.
 */
package com.google.android.things.pio;

import board.Board;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection to one of the board's GPIO pins, which hands the pin's edges to its callbacks.
 */
class GpioConnection extends Connection implements Gpio, Board.Listener {

    /**
     * A registered callback, the edges it takes, its debounce and when it last got an edge.
     */
    private static class Registration {
        final int mDebounceMs;
        final int mEdge;
        final GpioCallback mCallback;
        /**
         * Stays false until the first delivery, so a callback's first edge is never debounced.
         */
        boolean mDelivered;
        long mLastNanos;

        Registration(int debounceMs, int edge, GpioCallback callback) {
            mDebounceMs = debounceMs;
            mEdge = edge;
            mCallback = callback;
        }
    }

    private final List<Registration> mRegistrations = new ArrayList<>();

    GpioConnection(Board board, String name) {
        super(board, name);
        board.listen(name, this);
    }

    @Override
    public boolean getValue() throws IOException {
        checkOpen();
        return mBoard.getLevel(mName);
    }

    @Override
    public void setValue(boolean value) throws IOException {
        checkOpen();
        mBoard.setLevel(mName, value);
    }

    @Override
    public void registerGpioCallback(int debounceMs, int edge, GpioCallback callback) throws IOException {
        checkOpen();
        mRegistrations.add(new Registration(debounceMs, edge, callback));
    }

    @Override
    public void onChange() {
        // The board stores the new level before it tells listeners, so a high level here means the
        // edge was rising.
        int edge = mBoard.getLevel(mName) ? EDGE_RISING : EDGE_FALLING;
        long now = System.nanoTime();
        // Iterates over a copy so that removing a callback that returned false does not break the
        // loop.
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            // Example: with a 50 ms debounce, an edge 30 ms after the last delivered one is
            // skipped. The long multiply keeps large debounces such as 60,000 ms from overflowing
            // int.
            if ((registration.mEdge & edge) == 0 || registration.mDelivered
                    && now - registration.mLastNanos < registration.mDebounceMs * 1_000_000L) {
                continue;
            }
            registration.mDelivered = true;
            registration.mLastNanos = now;
            if (!registration.mCallback.onGpioEdge(this)) {
                mRegistrations.remove(registration);
            }
        }
    }

    @Override
    public void onError(int error) {
        List<Registration> registrations = new ArrayList<>(mRegistrations);
        mRegistrations.clear();
        for (Registration registration : registrations) {
            registration.mCallback.onGpioError(this, error);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        mBoard.unlisten(mName, this);
    }
}
