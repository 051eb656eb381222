package com.google.android.things.device;

import android.os.LocaleList;

/**
 * Provides access to system-level device configuration settings.
 */
public class DeviceManager {

    /**
     * Package-private, so code outside this package cannot construct it and must go through
     * getInstance(). As shown, every method body, including this constructor, throws a
     * RuntimeException, so any call made against these classes fails at run time.
     */
    DeviceManager() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve the shared instance of the DeviceManager.
     */
    public static DeviceManager getInstance() { throw new RuntimeException("Stub!"); }

    /**
     * Set the {@link LocaleList} used for applications at the
     * system level. Individual applications requesting a different
     * locale will get the override.
     *
     * @param localeList System locales
     */
    public void setSystemLocales(LocaleList localeList) { throw new RuntimeException("Stub!"); }

    /**
     * Reboot the device.
     *
     * <p>Rebooting will cause an inability to service the device and
     * cannot be undone remotely. Verify all usages of the reboot method on
     * your device.</p>
     */
    public void reboot() { throw new RuntimeException("Stub!"); }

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
    public void factoryReset(boolean wipeData) { throw new RuntimeException("Stub!"); }
}
