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
public class UserSensor {
    private String mName;
    private String mVendor;
    private int mVersion;
    private int mType;
    private String mStringType;
    private float mMaxRange;
    private float mResolution;
    private float mPower;
    private int mMinDelay;
    private int mMaxDelay;
    private int mReportingMode;
    private UUID mUuid;
    private UserSensorDriver mDriver;

    /**
     * Package-private, so instances come only from the nested Builder.
     */
    UserSensor() { }

    public final String getName() { return mName; }

    public final String getVendor() { return mVendor; }

    public final int getVersion() { return mVersion; }

    public final int getType() { return mType; }

    public final String getStringType() { return mStringType; }

    public final float getMaxRange() { return mMaxRange; }

    public final float getResolution() { return mResolution; }

    public final float getPower() { return mPower; }

    public final int getMinDelay() { return mMinDelay; }

    public final int getMaxDelay() { return mMaxDelay; }

    public final int getReportingMode() { return mReportingMode; }

    public final UUID getUuid() { return mUuid; }

    /**
     * Returns the driver supplied through Builder.setDriver.
     */
    public final UserSensorDriver getDriver() { return mDriver; }

    /**
     * Each setter returns a Builder, so calls can be chained ending in build().
     */
    public static class Builder {
        private final UserSensor mSensor = new UserSensor();

        public Builder() { }

        /**
         * Produces the UserSensor from the values set so far; the class comment requires at least
         * a name, so set one with setName before this.
         *
         * @throws IllegalStateException if no name or no driver was set.
         */
        public UserSensor build() {
            if (mSensor.mName == null || mSensor.mDriver == null) {
                throw new IllegalStateException("A sensor needs a name and a driver");
            }
            UserSensor sensor = new UserSensor();
            sensor.mName = mSensor.mName;
            sensor.mVendor = mSensor.mVendor;
            sensor.mVersion = mSensor.mVersion;
            sensor.mType = mSensor.mType;
            sensor.mStringType = mSensor.mStringType;
            sensor.mMaxRange = mSensor.mMaxRange;
            sensor.mResolution = mSensor.mResolution;
            sensor.mPower = mSensor.mPower;
            sensor.mMinDelay = mSensor.mMinDelay;
            sensor.mMaxDelay = mSensor.mMaxDelay;
            sensor.mReportingMode = mSensor.mReportingMode;
            sensor.mUuid = mSensor.mUuid;
            sensor.mDriver = mSensor.mDriver;
            return sensor;
        }

        public Builder setName(String name) { mSensor.mName = name; return this; }

        public Builder setVendor(String vendor) { mSensor.mVendor = vendor; return this; }

        public Builder setVersion(int version) { mSensor.mVersion = version; return this; }

        public Builder setType(int type) { mSensor.mType = type; return this; }

        /**
         * Sets the numeric type, its string form and the reporting mode in one call, so a custom
         * type never carries a mismatched string or mode.
         */
        public Builder setCustomType(int type, String stringType, int reportingMode) {
            mSensor.mType = type;
            mSensor.mStringType = stringType;
            mSensor.mReportingMode = reportingMode;
            return this;
        }

        public Builder setMaxRange(float maxRange) { mSensor.mMaxRange = maxRange; return this; }

        public Builder setResolution(float resolution) { mSensor.mResolution = resolution; return this; }

        public Builder setPower(float power) { mSensor.mPower = power; return this; }

        public Builder setMinDelay(int minDelay) { mSensor.mMinDelay = minDelay; return this; }

        public Builder setMaxDelay(int maxDelay) { mSensor.mMaxDelay = maxDelay; return this; }

        /**
         * The UUID is kept as given and later returned by getUuid.
         */
        public Builder setUuid(UUID uuid) { mSensor.mUuid = uuid; return this; }

        /**
         * The driver given here is the one the framework calls to enable, disable and read the
         * sensor, as described for UserSensorDriver.
         */
        public Builder setDriver(UserSensorDriver driver) { mSensor.mDriver = driver; return this; }
    }

}
