/*
 * Checks UserSensor.Builder: every property set on it must come back unchanged from the built
 * sensor, and build must refuse when a name or a driver is missing. The driver is a lambda
 * returning a fixed two-value reading, so the values can be compared exactly.
 */
package com.google.android.things.userdriver.sensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.UUID;
import org.junit.Test;

public class UserSensorTest {

    private final UserSensorDriver mDriver = () -> new UserSensorReading(new float[] {21.5f, 40f});

    @Test
    public void builderKeepsEveryProperty() throws IOException {
        UUID uuid = UUID.randomUUID();
        UserSensor.Builder builder = new UserSensor.Builder()
                .setName("climate")
                .setVendor("maker")
                .setVersion(2)
                .setCustomType(65536, "example.climate", 1)
                .setMaxRange(100f)
                .setResolution(0.5f)
                .setPower(0.1f)
                .setMinDelay(1000)
                .setMaxDelay(5000)
                .setUuid(uuid)
                .setDriver(mDriver);
        UserSensor sensor = builder.build();
        // Renaming the builder after build must not change the sensor, which still reports
        // "climate".
        builder.setName("other");

        assertEquals("climate", sensor.getName());
        assertEquals("maker", sensor.getVendor());
        assertEquals(2, sensor.getVersion());
        assertEquals(65536, sensor.getType());
        assertEquals("example.climate", sensor.getStringType());
        assertEquals(1, sensor.getReportingMode());
        assertEquals(100f, sensor.getMaxRange(), 0);
        assertEquals(0.5f, sensor.getResolution(), 0);
        assertEquals(0.1f, sensor.getPower(), 0);
        assertEquals(1000, sensor.getMinDelay());
        assertEquals(5000, sensor.getMaxDelay());
        // assertSame requires the very UUID object that was passed in, not just an equal one.
        assertSame(uuid, sensor.getUuid());
        assertArrayEquals(new float[] {21.5f, 40f}, sensor.getDriver().read().values, 0);
    }

    @Test
    public void buildNeedsANameAndADriver() {
        // Each builder lacks one of the two required properties, and both builds must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new UserSensor.Builder().setDriver(mDriver).build());
        assertThrows(IllegalStateException.class, () -> new UserSensor.Builder().setName("climate").build());
    }
}
