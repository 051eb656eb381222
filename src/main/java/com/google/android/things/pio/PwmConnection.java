/*
 * Drives a named board PWM output. Each setter first checks that the connection is open, then
 * checks its argument, then writes the value to the board. The constructor turns the output off,
 * so it stays off until setEnabled(true) is called.
 */
package com.google.android.things.pio;

import board.Board;
import java.io.IOException;

/**
 * A connection to one of the board's PWM outputs, which it disables on opening.
 */
class PwmConnection extends Connection implements Pwm {

    PwmConnection(Board board, String name) {
        super(board, name);
        board.setPwmEnabled(name, false);
    }

    @Override
    public void setPwmFrequencyHz(double hz) throws IOException {
        checkOpen();
        // Only negative values are refused here. The board clamps the rest into its MIN_PWM_HZ to
        // MAX_PWM_HZ range, so 0 becomes 1.
        if (hz < 0) {
            throw new IllegalArgumentException("Frequency below zero: " + hz);
        }
        mBoard.setPwmFrequencyHz(mName, hz);
    }

    @Override
    public void setPwmDutyCycle(double percent) throws IOException {
        checkOpen();
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("Duty cycle outside 0 to 100: " + percent);
        }
        mBoard.setPwmDutyCycle(mName, percent);
    }

    @Override
    public void setEnabled(boolean enabled) throws IOException {
        checkOpen();
        mBoard.setPwmEnabled(mName, enabled);
    }

    @Override
    public String getName() {
        return mName;
    }
}
