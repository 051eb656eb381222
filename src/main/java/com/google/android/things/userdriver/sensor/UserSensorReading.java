package com.google.android.things.userdriver.sensor;

/**
 * Sensor events read by a {@link UserSensorDriver}.
 */
public class UserSensorReading {

    /**
     * The values of the reading.
     */
    public final float[] values;

    /**
     * @param values The values of the reading.
     */
    public UserSensorReading(float[] values) {
        // The array is kept as given, not copied, so later changes to it show in the reading.
        this.values = values;
    }
}
