/*
 * Checks that TimeManager and DeviceManager write their settings through to the shared board,
 * reading each value back from the board.
 */
package com.google.android.things.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;
import board.Board;
import java.util.Locale;
import org.junit.Test;

public class DeviceSettingsTest {

    private final Board mBoard = Board.getInstance();

    @Test
    public void timeManagerSetsTheBoardsClockZoneAndFormat() {
        TimeManager timeManager = TimeManager.getInstance();
        // The board's clock keeps running after it is set, so the check allows up to a minute of
        // drift.
        long time = 1_500_000_000_000L;
        timeManager.setTime(time);
        long now = mBoard.currentTimeMillis();
        assertTrue(now >= time && now < time + 60_000);
        // A refused negative time must leave the clock where it was, which the next line checks.
        assertThrows(IllegalArgumentException.class, () -> timeManager.setTime(-1));
        assertTrue(mBoard.currentTimeMillis() >= time);

        timeManager.setTimeZone("Europe/Paris");
        assertEquals("Europe/Paris", mBoard.getTimeZone());
        // An unknown zone ID is expected to fall back to GMT.
        timeManager.setTimeZone("Nowhere/Atlantis");
        assertEquals("GMT", mBoard.getTimeZone());

        timeManager.setAutoTimeEnabled(true);
        assertTrue(mBoard.isAutoTimeEnabled());
        timeManager.setAutoTimeEnabled(false);
        assertFalse(mBoard.isAutoTimeEnabled());

        timeManager.setTimeFormat(TimeManager.FORMAT_24);
        assertEquals(TimeManager.FORMAT_24, mBoard.getTimeFormat());
        timeManager.setTimeFormat(TimeManager.FORMAT_12);
        assertEquals(TimeManager.FORMAT_12, mBoard.getTimeFormat());
    }

    @Test
    public void deviceManagerSetsLocalesRebootsAndResets() {
        DeviceManager deviceManager = DeviceManager.getInstance();
        LocaleList locales = new LocaleList(Locale.FRANCE, Locale.US);
        deviceManager.setSystemLocales(locales);
        assertEquals(locales, mBoard.getSystemLocales());

        // The board is a singleton whose counters persist across tests, so counts are compared
        // with their values just before the call.
        int reboots = mBoard.getReboots();
        deviceManager.reboot();
        assertEquals(reboots + 1, mBoard.getReboots());

        int resets = mBoard.getFactoryResets();
        deviceManager.factoryReset(true);
        assertTrue(mBoard.lastResetWipedData());
        deviceManager.factoryReset(false);
        assertFalse(mBoard.lastResetWipedData());
        // Two resets were made above, so the count rises by 2.
        assertEquals(resets + 2, mBoard.getFactoryResets());
    }
}
