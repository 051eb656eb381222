package com.google.android.things.device;

import android.os.LocaleList;
import board.Board;

/**
 * Provides access to system-level device configuration settings.
 */
public class DeviceManager {

    private static final DeviceManager sInstance = new DeviceManager();

    private final Board mBoard;

    /**
     * Package-private, so code outside this package cannot construct it and must go through
     * getInstance().
     */
    DeviceManager() { mBoard = Board.getInstance(); }

    /**
     * Retrieve the shared instance of the DeviceManager.
     */
    public static DeviceManager getInstance() { return sInstance; }

    /**
     * Set the {@link LocaleList} used for applications at the
     * system level. Individual applications requesting a different
     * locale will get the override.
     *
     * @param localeList System locales
     */
    public void setSystemLocales(LocaleList localeList) { mBoard.setSystemLocales(localeList); }

    /**
     * Reboot the device.
     *
     * <p>Rebooting will cause an inability to service the device and
     * cannot be undone remotely. Verify all usages of the reboot method on
     * your device.</p>
     */
    public void reboot() { mBoard.reboot(); }

    /**
     * Factory Reset the device.
     *
     * <p>This will clear all apps and their data from the device.</p>
     * <p>Factory Reset will cause an inability to service the device and
     * cannot be undone remotely. Verify all usages of the factoryReset method on
     * your device.</p>
     *
     * @param wipeData Whether to wipe data as part of the factory reset.
     */
    public void factoryReset(boolean wipeData) { mBoard.factoryReset(wipeData); }
}
