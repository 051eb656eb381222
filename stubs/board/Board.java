/*
 * A stand-in for the board, a device that these machines lack. It has a fixed layout of named
 * peripherals and keeps in memory what the hardware and the system would hold: pin levels, PWM
 * outputs, received bytes, the clock, time zone, hour format and locales, reboots and resets. The library reads and drives it
 * as it would the hardware; the example and the tests call it to do the outside world's part.
 */
package board;

import android.os.LocaleList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;

public final class Board {

    /**
     * Told of what happens on a pin or a UART.
     */
    public interface Listener {
        /**
         * The pin's level changed, or the UART received bytes.
         */
        void onChange();

        /**
         * The driver reported an error number.
         */
        void onError(int error);
    }

    /**
     * The state of one PWM output.
     */
    private static class PwmOutput {
        double mFrequencyHz = MIN_PWM_HZ;
        double mDutyCycle;
        boolean mEnabled;
    }

    /** The lowest PWM frequency the board supports, in Hz. */
    public static final double MIN_PWM_HZ = 1;

    /** The highest PWM frequency the board supports, in Hz. */
    public static final double MAX_PWM_HZ = 1_000_000;

    private static final Board sInstance = new Board();

    private final Map<String, Boolean> mLevels = new LinkedHashMap<>();
    private final Map<String, PwmOutput> mPwms = new LinkedHashMap<>();
    private final List<String> mSpiBuses = List.of("SPI0.0");
    private final List<String> mI2cBuses = List.of("I2C1");
    private final Map<String, Queue<Byte>> mUarts = new LinkedHashMap<>();
    private final Map<String, List<Listener>> mListeners = new HashMap<>();

    private long mClockOffsetMillis;
    private String mTimeZoneId = TimeZone.getDefault().getID();
    private boolean mAutoTimeEnabled;
    private int mTimeFormat = 12; // the 12-hour format until set
    private LocaleList mSystemLocales; // none until set
    private int mReboots;
    private int mFactoryResets;
    private boolean mLastResetWipedData;

    private Board() {
        for (String pin : List.of("GPIO1", "GPIO2", "GPIO3")) {
            mLevels.put(pin, false);
        }
        for (String pwm : List.of("PWM0", "PWM1")) {
            mPwms.put(pwm, new PwmOutput());
        }
        mUarts.put("UART0", new ArrayDeque<>());
    }

    public static Board getInstance() {
        return sInstance;
    }

    public List<String> getGpioList() {
        return List.copyOf(mLevels.keySet());
    }

    public List<String> getPwmList() {
        return List.copyOf(mPwms.keySet());
    }

    public List<String> getSpiBusList() {
        return mSpiBuses;
    }

    public List<String> getI2cBusList() {
        return mI2cBuses;
    }

    public List<String> getUartDeviceList() {
        return List.copyOf(mUarts.keySet());
    }

    public void listen(String name, Listener listener) {
        mListeners.computeIfAbsent(name, n -> new ArrayList<>()).add(listener);
    }

    public void unlisten(String name, Listener listener) {
        mListeners.get(name).remove(listener);
    }

    private List<Listener> listeners(String name) {
        return new ArrayList<>(mListeners.getOrDefault(name, List.of()));
    }

    public boolean getLevel(String pin) {
        return mLevels.get(pin);
    }

    /**
     * Sets a pin's level; a change is an edge, which the pin's listeners are told of.
     */
    public void setLevel(String pin, boolean level) {
        if (mLevels.put(pin, level) != level) {
            for (Listener listener : listeners(pin)) {
                listener.onChange();
            }
        }
    }

    /**
     * Sets a PWM output's frequency, clamped to the range that the board supports.
     */
    public void setPwmFrequencyHz(String pwm, double hz) {
        mPwms.get(pwm).mFrequencyHz = Math.max(MIN_PWM_HZ, Math.min(MAX_PWM_HZ, hz));
    }

    public double getPwmFrequencyHz(String pwm) {
        return mPwms.get(pwm).mFrequencyHz;
    }

    public void setPwmDutyCycle(String pwm, double percent) {
        mPwms.get(pwm).mDutyCycle = percent;
    }

    public double getPwmDutyCycle(String pwm) {
        return mPwms.get(pwm).mDutyCycle;
    }

    public void setPwmEnabled(String pwm, boolean enabled) {
        mPwms.get(pwm).mEnabled = enabled;
    }

    public boolean isPwmEnabled(String pwm) {
        return mPwms.get(pwm).mEnabled;
    }

    /**
     * The outside world sends bytes to a UART; its listeners are told.
     */
    public void receive(String uart, byte[] bytes) {
        for (byte b : bytes) {
            mUarts.get(uart).add(b);
        }
        for (Listener listener : listeners(uart)) {
            listener.onChange();
        }
    }

    /**
     * Takes up to {@code length} received bytes out of a UART.
     *
     * @return how many bytes it took.
     */
    public int read(String uart, byte[] buffer, int length) {
        Queue<Byte> received = mUarts.get(uart);
        int count = 0;
        while (count < length && !received.isEmpty()) {
            buffer[count++] = received.remove();
        }
        return count;
    }

    /**
     * Reports a driver error number on a pin or a UART to its listeners.
     */
    public void fail(String name, int error) {
        for (Listener listener : listeners(name)) {
            listener.onError(error);
        }
    }

    /**
     * Sets the wall clock, which runs on from there.
     */
    public void setTime(long timeInMillis) {
        mClockOffsetMillis = timeInMillis - System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis() + mClockOffsetMillis;
    }

    public void setTimeZone(String timeZoneId) {
        mTimeZoneId = timeZoneId;
    }

    public String getTimeZone() {
        return mTimeZoneId;
    }

    public void setAutoTimeEnabled(boolean autoTimeEnabled) {
        mAutoTimeEnabled = autoTimeEnabled;
    }

    public boolean isAutoTimeEnabled() {
        return mAutoTimeEnabled;
    }

    public void setTimeFormat(int hoursFormat) {
        mTimeFormat = hoursFormat;
    }

    public int getTimeFormat() {
        return mTimeFormat;
    }

    public void setSystemLocales(LocaleList localeList) {
        mSystemLocales = localeList;
    }

    public LocaleList getSystemLocales() {
        return mSystemLocales;
    }

    public void reboot() {
        mReboots++;
    }

    public int getReboots() {
        return mReboots;
    }

    public void factoryReset(boolean wipeData) {
        mFactoryResets++;
        mLastResetWipedData = wipeData;
    }

    public int getFactoryResets() {
        return mFactoryResets;
    }

    public boolean lastResetWipedData() {
        return mLastResetWipedData;
    }
}
