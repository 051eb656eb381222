package com.google.android.things.pio;

import java.io.IOException;
import java.util.List;

/**
 * Provides access to the peripheral IO interfaces.
 *
 * <p> To access a peripheral, first enumerate the list of available devices.
 * Then instantiate the appropriate device class for the desired peripheral:
 * <ul>
 *     <li>GPIO pins: {@link Gpio}</li>
 *     <li>PWM pins: {@link Pwm}</li>
 *     <li>Serial Peripheral bus: {@link SpiDevice}</li>
 *     <li>I2C bus: {@link I2cDevice}</li>
 *     <li>UART bus: {@link UartDevice}</li>
 * </ul>
 *
 * <p> For example, to access a list of the available UART devices, use the following code:
 * <pre>{@code
 * PeripheralManager service = PeripheralManager.getInstance();
 * List<String> devices = service.getUartDeviceList();
 * }</pre>
 *
 */
public class PeripheralManager {

    /**
     * Package-private, so callers outside the package obtain the service only through
     * getInstance(). Every open method documents IllegalArgumentException for a name that is not
     * in the matching list, so pass a value taken from getGpioList(), getPwmList(),
     * getSpiBusList(), getI2cBusList() or getUartDeviceList(). Each list method documents an empty
     * list, rather than null, when no device of that kind exists, so check isEmpty() before
     * indexing the first entry. openI2cDevice takes a 7-bit address, which means values from 0 to
     * 127. Each open call documents a newly instantiated connection, and the returned Pwm is
     * Closeable, so close what you open to release native resources. As shown, every body in this
     * class throws a RuntimeException, including getInstance() and this constructor, so these
     * calls fail at run time unless another implementation is present.
     */
    PeripheralManager() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a shared instance of the PeripheralManager service to use
     * for accessing peripherals.
     *
     * @return The instance of the PeripheralManager.
     *
     * @see PeripheralManager
     */
    public static PeripheralManager getInstance() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a list of the names of all available GPIO devices on the system.
     * @return the list of device names or an empty list
     */
    public List<String> getGpioList() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a list of the names of all available PWM devices.
     * @return the list of device names or an empty list
     */
    public List<String> getPwmList() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a list of the names of all available SPI buses.
     * @return the list of device names or an empty list
     */
    public List<String> getSpiBusList() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a list of the names of all available I&sup2;C buses.
     * @return the list of device names or an empty list
     */
    public List<String> getI2cBusList() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve a list of the names of all available
     * Universal Asynchronous Receiver/Transmitter (UART) devices.
     * @return the list of device names or an empty list
     */
    public List<String> getUartDeviceList() { throw new RuntimeException("Stub!"); }

    /**
     * Create a connection with the Gpio bus with the specified name.
     *
     * @param name The name of the Gpio bus to connect to, from {@link #getGpioList()}.
     * @return the newly instantiated {@link Gpio} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested Gpio bus does not exist.
     */
    public Gpio openGpio(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Create a connection with the PWM bus with the specified name.
     *
     * @param name The name of the PWM bus to connect to, from {@link #getPwmList()}.
     * @return the newly instantiated {@link Pwm} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested PWM bus does not exist.
     */
    public Pwm openPwm(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Create a connection with the SPI peripheral.
     *
     * @param name The name of the SPI device to connect to, from {@link #getSpiBusList()}.
     * @return the newly instantiated {@link SpiDevice} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested SPI peripheral does not exist.
     */
    public SpiDevice openSpiDevice(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Create a connection with the I&sup2;C peripheral on the specified I2C bus at the specified
     * address.
     *
     * @param name The name of the I&sup2;C device to connect to, from {@link #getI2cBusList()}.
     * @param address The 7-bit address of the requested I&sup2;C device
     *                on the requested bus.
     * @return the newly instantiated {@link I2cDevice} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested I&sup2;C device does not exist.
     */
    public I2cDevice openI2cDevice(String name, int address) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Create a connection with the UART peripheral with the specified name.
     *
     * @param name The name of the UART device to connect to, from {@link #getUartDeviceList()}.
     * @return the newly instantiated {@link UartDevice} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested UART device does not exist.
     */
    public UartDevice openUartDevice(String name) throws IOException { throw new RuntimeException("Stub!"); }
}
