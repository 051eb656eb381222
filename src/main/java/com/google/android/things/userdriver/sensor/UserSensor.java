package com.google.android.things.userdriver.sensor;

import java.util.UUID;

/**
 * Defines the property set of a sensor
 *
 * <p>A sensor device must have at least a name with which the sensor will be called when
 * registered. See {@link SensorManager} for avaiable sensor types.
 *
 * <p>A sensor must have a driver to read sensor events from which will be called by the
 * framework when the sensor is registeed or unregistered from an app.
 */
public class UserSensor extends Object {
    /**
     * Package-private, so instances come only from the nested Builder; each body here only throws,
     * so any call at run time fails.
     */
    UserSensor() { throw new RuntimeException("Stub!"); }

    public final String getName() { throw new RuntimeException("Stub!"); }

    public final String getVendor() { throw new RuntimeException("Stub!"); }

    public final int getVersion() { throw new RuntimeException("Stub!"); }

    public final int getType() { throw new RuntimeException("Stub!"); }

    public final String getStringType() { throw new RuntimeException("Stub!"); }

    public final float getMaxRange() { throw new RuntimeException("Stub!"); }

    public final float getResolution() { throw new RuntimeException("Stub!"); }

    public final float getPower() { throw new RuntimeException("Stub!"); }

    public final int getMinDelay() { throw new RuntimeException("Stub!"); }

    public final int getMaxDelay() { throw new RuntimeException("Stub!"); }

    public final int getReportingMode() { throw new RuntimeException("Stub!"); }

    public final UUID getUuid() { throw new RuntimeException("Stub!"); }

    /**
     * Returns the driver supplied through Builder.setDriver.
     */
    public final UserSensorDriver getDriver() { throw new RuntimeException("Stub!"); }

    /**
     * Each setter returns a Builder, so calls can be chained ending in build().
     */
    public static class Builder {
        public Builder() { throw new RuntimeException("Stub!"); }

        /**
         * Produces the UserSensor from the values set so far; the class comment requires at least
         * a name, so set one with setName before this.
         */
        public com.google.android.things.userdriver.sensor.UserSensor build() { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setName(String name) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setVendor(String vendor) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setVersion(int version) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setType(int type) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the numeric type, its string form and the reporting mode in one call, so a custom
         * type never carries a mismatched string or mode.
         */
        public com.google.android.things.userdriver.sensor.UserSensor.Builder setCustomType(int type, String stringType, int reportingMode) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setMaxRange(float maxRange) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setResolution(float resolution) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setPower(float power) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setMinDelay(int minDelay) { throw new RuntimeException("Stub!"); }

        public com.google.android.things.userdriver.sensor.UserSensor.Builder setMaxDelay(int maxDelay) { throw new RuntimeException("Stub!"); }

        /**
         * The UUID is kept as given and later returned by getUuid.
         */
        public com.google.android.things.userdriver.sensor.UserSensor.Builder setUuid(UUID uuid) { throw new RuntimeException("Stub!"); }

        /**
         * The driver given here is the one the framework calls to enable, disable and read the
         * sensor, as described for UserSensorDriver.
         */
        public com.google.android.things.userdriver.sensor.UserSensor.Builder setDriver(com.google.android.things.userdriver.sensor.UserSensorDriver driver) { throw new RuntimeException("Stub!"); }
    }

}
