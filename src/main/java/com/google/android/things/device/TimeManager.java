package com.google.android.things.device;

import board.Board;
import java.util.TimeZone;

/**
 * Provides access to time configuration settings.
 */
public class TimeManager {

    private static final TimeManager sInstance = new TimeManager();

    private final Board mBoard;

    /**
     * Package-private, so instances come only from getInstance().
     */
    TimeManager() { mBoard = Board.getInstance(); }

    /**
     * Retrieve the shared instance of the {@link TimeManager}.
     */
    public static TimeManager getInstance() { return sInstance; }

    /**
     * Set the current system time.
     *
     * @param timeInMillis Time in milliseconds epoch time.
     * @throws IllegalArgumentException if {@code timeInMillis} is invalid and you are running
     * on a release build of Android Things.
     */
    public void setTime(long timeInMillis) {
        if (timeInMillis < 0) {
            throw new IllegalArgumentException("Negative time: " + timeInMillis);
        }
        mBoard.setTime(timeInMillis);
    }

    /**
     * Set the system timezone. If {@code timeZoneId} does not match any known timezones,
     * the system defaults to GMT.
     *
     * @param timeZoneId An ID from the list of system available timezones.
     *
     * @see java.util.TimeZone#getAvailableIDs()
     */
    public void setTimeZone(String timeZoneId) { mBoard.setTimeZone(TimeZone.getTimeZone(timeZoneId).getID()); }

    /**
     * Set whether or not to use network time.
     * This property requires a network connection.
     *
     * @param autoTimeEnabled The flag which determines whether network time is used.
     */
    public void setAutoTimeEnabled(boolean autoTimeEnabled) { mBoard.setAutoTimeEnabled(autoTimeEnabled); }

    /**
     * Set whether or not to use 24 hours format.
     * Defaults to {@link #FORMAT_12}.
     *
     * @param hoursFormat Desired hours format, {@link #FORMAT_12} or {@link #FORMAT_24}.
     *
     * @see TimeManager#FORMAT_24
     * @see TimeManager#FORMAT_12
     */
    public void setTimeFormat(int hoursFormat) { mBoard.setTimeFormat(hoursFormat); }

    /**
     * The format constants equal the hour count they name, so 12 selects the 12-hour clock and 24
     * selects the 24-hour clock. setTimeFormat takes one of these two values.
     */
    public static final int FORMAT_12 = 12;

    /**
     * The value 24 (0x18) is the only alternative to FORMAT_12 that setTimeFormat documents.
     */
    public static final int FORMAT_24 = 24;
}
