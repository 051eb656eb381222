/*
 * Exercises peripheral connections against the shared board singleton. The board plays the outside
 * world: the tests set pin levels, send UART bytes or report errors, then check what callbacks saw
 * and what the board holds. Because board state outlives each test, tests that depend on a pin's
 * starting level set it first, and each test closes what it opens.
 */
package com.google.android.things.pio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import board.Board;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PeripheralManagerTest {

    private final Board mBoard = Board.getInstance();
    private final PeripheralManager mService = PeripheralManager.getInstance();
    /**
     * Names come from the manager's lists, so at least two GPIO pins must be listed.
     */
    private final String mPin = mService.getGpioList().get(0);
    private final String mLedPin = mService.getGpioList().get(1);
    private final String mPwmName = mService.getPwmList().get(0);
    private final String mUartName = mService.getUartDeviceList().get(0);

    /** A callback that counts its edges and errors, and keeps taking edges while mKeep is true. */
    private static class Counter implements GpioCallback, UartDeviceCallback {
        /**
         * With mKeep set to false, the first edge or data event is the callback's last until it is
         * registered again.
         */
        int mEvents;
        List<Integer> mErrors = new ArrayList<>();
        boolean mKeep = true;

        @Override
        public boolean onGpioEdge(Gpio gpio) {
            mEvents++;
            return mKeep;
        }

        @Override
        public void onGpioError(Gpio gpio, int error) {
            mErrors.add(error);
        }

        @Override
        public boolean onUartDeviceDataAvailable(UartDevice uart) {
            mEvents++;
            return mKeep;
        }

        @Override
        public void onUartDeviceError(UartDevice uart, int error) {
            mErrors.add(error);
        }
    }

    @Test
    public void buttonTurnsLedOnAndOff() throws IOException {
        // A pin may be left high by an earlier test. Forcing it low makes the later setLevel(true)
        // a real edge.
        mBoard.setLevel(mPin, false);
        Gpio button = mService.openGpio(mPin);
        Gpio led = mService.openGpio(mLedPin);
        led.setValue(false);
        // A debounce of 0 lets the press and the immediate release both reach the callback.
        button.registerGpioCallback(0, Gpio.EDGE_BOTH, gpio -> {
            try {
                led.setValue(gpio.getValue());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return true;
        });
        mBoard.setLevel(mPin, true);
        assertTrue(mBoard.getLevel(mLedPin));
        mBoard.setLevel(mPin, false);
        assertFalse(mBoard.getLevel(mLedPin));
        button.close();
        led.close();
    }

    @Test
    public void pwmDrivesTheOutput() throws IOException {
        Pwm pwm = mService.openPwm(mPwmName);
        // Opening a PWM output is expected to leave it disabled.
        assertFalse(mBoard.isPwmEnabled(mPwmName));
        pwm.setPwmFrequencyHz(10);
        pwm.setPwmDutyCycle(50);
        pwm.setEnabled(true);
        assertEquals(10, mBoard.getPwmFrequencyHz(mPwmName), 0);
        assertEquals(50, mBoard.getPwmDutyCycle(mPwmName), 0);
        assertTrue(mBoard.isPwmEnabled(mPwmName));
        assertEquals(mPwmName, pwm.getName());
        pwm.close();
    }

    @Test
    public void uartCallbackReadsWhatArrives() throws IOException {
        UartDevice uart = mService.openUartDevice(mUartName);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        uart.registerUartDeviceCallback(device -> {
            // A 2-byte buffer splits the 3 received bytes into reads of 2 and 1. The next read
            // returns 0 and ends the loop.
            byte[] buffer = new byte[2];
            try {
                for (int count; (count = device.read(buffer, buffer.length)) > 0; ) {
                    read.write(buffer, 0, count);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return true;
        });
        mBoard.receive(mUartName, new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, read.toByteArray());
        uart.close();
    }

    @Test
    public void busDevicesOpenAndClose() throws IOException {
        mService.openSpiDevice(mService.getSpiBusList().get(0)).close();
        // Address 127 is accepted here, while -1 and 128 are refused in the next test.
        mService.openI2cDevice(mService.getI2cBusList().get(0), 127).close();
    }

    @Test
    public void openRefusesOtherNamesAndBadAddresses() {
        // Each open must refuse a name that belongs to another kind of peripheral or to none.
        assertThrows(IllegalArgumentException.class, () -> mService.openGpio(mPwmName));
        assertThrows(IllegalArgumentException.class, () -> mService.openPwm(mPin));
        assertThrows(IllegalArgumentException.class, () -> mService.openSpiDevice(mUartName));
        assertThrows(IllegalArgumentException.class, () -> mService.openI2cDevice(mPin, 8));
        assertThrows(IllegalArgumentException.class, () -> mService.openUartDevice("nothing"));
        String bus = mService.getI2cBusList().get(0);
        assertThrows(IllegalArgumentException.class, () -> mService.openI2cDevice(bus, -1));
        assertThrows(IllegalArgumentException.class, () -> mService.openI2cDevice(bus, 128));
    }

    @Test
    public void closedConnectionsRefuseEveryCall() throws IOException {
        Gpio gpio = mService.openGpio(mPin);
        Counter counter = new Counter();
        gpio.registerGpioCallback(0, Gpio.EDGE_BOTH, counter);
        gpio.close();
        // Inverting the level guarantees an edge; the counter stays at 0 because close stopped the
        // notifications.
        mBoard.setLevel(mPin, !mBoard.getLevel(mPin));
        assertEquals(0, counter.mEvents);
        assertThrows(IOException.class, gpio::getValue);
        // A second close throws because close first checks that the connection is open.
        assertThrows(IOException.class, gpio::close);
        Pwm pwm = mService.openPwm(mPwmName);
        pwm.close();
        assertThrows(IOException.class, () -> pwm.setPwmFrequencyHz(10));
        UartDevice uart = mService.openUartDevice(mUartName);
        uart.close();
        assertThrows(IOException.class, () -> uart.read(new byte[1], 1));
    }

    @Test
    public void pwmRefusesValuesOutOfRangeAndClampsTheFrequency() throws IOException {
        Pwm pwm = mService.openPwm(mPwmName);
        assertThrows(IllegalArgumentException.class, () -> pwm.setPwmFrequencyHz(-1));
        assertThrows(IllegalArgumentException.class, () -> pwm.setPwmDutyCycle(-1));
        assertThrows(IllegalArgumentException.class, () -> pwm.setPwmDutyCycle(101));
        pwm.setPwmDutyCycle(100);
        assertEquals(100, mBoard.getPwmDutyCycle(mPwmName), 0);
        // Example: 2,000,000 Hz is clamped by the board to MAX_PWM_HZ, 1,000,000.
        pwm.setPwmFrequencyHz(Board.MAX_PWM_HZ * 2);
        assertEquals(Board.MAX_PWM_HZ, mBoard.getPwmFrequencyHz(mPwmName), 0);
        pwm.close();
    }

    @Test
    public void callbackReturningFalseGetsNoMoreEventsUntilRegisteredAgain() throws IOException {
        Gpio gpio = mService.openGpio(mPin);
        Counter gpioCounter = new Counter();
        gpioCounter.mKeep = false;
        gpio.registerGpioCallback(0, Gpio.EDGE_BOTH, gpioCounter);
        // Two toggles make two edges. Only the first is delivered, because returning false removes
        // the callback.
        mBoard.setLevel(mPin, !mBoard.getLevel(mPin));
        mBoard.setLevel(mPin, !mBoard.getLevel(mPin));
        assertEquals(1, gpioCounter.mEvents);
        gpio.close();

        UartDevice uart = mService.openUartDevice(mUartName);
        Counter uartCounter = new Counter();
        uartCounter.mKeep = false;
        uart.registerUartDeviceCallback(uartCounter);
        mBoard.receive(mUartName, new byte[] {1});
        mBoard.receive(mUartName, new byte[] {2});
        assertEquals(1, uartCounter.mEvents);
        // Registering again restores delivery, so the third receive brings the count to 2.
        uart.registerUartDeviceCallback(uartCounter);
        mBoard.receive(mUartName, new byte[] {3});
        assertEquals(2, uartCounter.mEvents);
        // Counter reads nothing, so bytes 1, 2 and 3 are still queued. Reading them here keeps
        // later tests from finding them.
        uart.read(new byte[3], 3);
        uart.close();
    }

    @Test
    public void edgesAreFilteredByKindAndDebounce() throws IOException {
        // Starting low makes the next three calls a rising, a falling and a rising edge.
        mBoard.setLevel(mPin, false);
        Gpio gpio = mService.openGpio(mPin);
        Counter rising = new Counter();
        Counter falling = new Counter();
        Counter debounced = new Counter();
        gpio.registerGpioCallback(0, Gpio.EDGE_RISING, rising);
        gpio.registerGpioCallback(0, Gpio.EDGE_FALLING, falling);
        gpio.registerGpioCallback(60_000, Gpio.EDGE_BOTH, debounced);
        mBoard.setLevel(mPin, true);
        mBoard.setLevel(mPin, false);
        mBoard.setLevel(mPin, true);
        // The rising callback sees edges 1 and 3 and the falling callback sees edge 2. The
        // 60-second debounce lets only the first edge through.
        assertEquals(2, rising.mEvents);
        assertEquals(1, falling.mEvents);
        assertEquals(1, debounced.mEvents);
        gpio.close();
    }

    @Test
    public void errorsReachTheCallbacksAndUnregisterGpioOnes() throws IOException {
        Gpio gpio = mService.openGpio(mPin);
        Counter gpioCounter = new Counter();
        gpio.registerGpioCallback(0, Gpio.EDGE_BOTH, gpioCounter);
        gpio.registerGpioCallback(0, Gpio.EDGE_BOTH, g -> true);
        // The GPIO error clears every registration, so the toggle that follows delivers no edge:
        // errors hold 5 and events stay 0.
        mBoard.fail(mPin, 5);
        mBoard.setLevel(mPin, !mBoard.getLevel(mPin));
        assertEquals(List.of(5), gpioCounter.mErrors);
        assertEquals(0, gpioCounter.mEvents);
        gpio.close();

        UartDevice uart = mService.openUartDevice(mUartName);
        Counter uartCounter = new Counter();
        uart.registerUartDeviceCallback(uartCounter);
        uart.registerUartDeviceCallback(u -> true);
        // fail reports the error once to each UART callback.
        mBoard.fail(mUartName, 7);
        assertEquals(List.of(7), uartCounter.mErrors);
        uart.close();
    }
}
