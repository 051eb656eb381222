package com.google.android.things.userdriver.sensor;

import java.io.IOException;

/**
 * Read events from the registered sensor
 */
public interface UserSensorDriver {
    /**
     * Gets called whenever the sensor is registered to receive events.
     * @param enabled true whenever the sensor has been registered, false when it was unregistered
     * @throws IOException in case of Device I/O errors
     */
    default void setEnabled(boolean enabled) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Reads new sensor events if available
     * @return
     *     newly read sensor events or {@code null} if there is no event available
     * @throws IOException in case of Device I/O errors
     */
    UserSensorReading read() throws IOException;
}
