package com.google.android.things.pio;

import board.Board;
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

    private static final PeripheralManager sInstance = new PeripheralManager(Board.getInstance());

    private final Board mBoard;

    /**
     * Package-private, so callers outside the package obtain the service only through
     * getInstance(). Every open method documents IllegalArgumentException for a name that is not
     * in the matching list, so pass a value taken from getGpioList(), getPwmList(),
     * getSpiBusList(), getI2cBusList() or getUartDeviceList(). Each list method documents an empty
     * list, rather than null, when no device of that kind exists, so check isEmpty() before
     * indexing the first entry. openI2cDevice takes a 7-bit address, which means values from 0 to
     * 127. Each open call documents a newly instantiated connection, and the returned Pwm is
     * Closeable, so close what you open to release native resources.
     *
     * @param board The board whose peripherals it lists and opens.
     */
    PeripheralManager(Board board) { mBoard = board; }

    /**
     * Retrieve a shared instance of the PeripheralManager service to use
     * for accessing peripherals.
     *
     * @return The instance of the PeripheralManager.
     *
     * @see PeripheralManager
     */
    public static PeripheralManager getInstance() { return sInstance; }

    /**
     * Retrieve a list of the names of all available GPIO devices on the system.
     * @return the list of device names or an empty list
     */
    public List<String> getGpioList() { return mBoard.getGpioList(); }

    /**
     * Retrieve a list of the names of all available PWM devices.
     * @return the list of device names or an empty list
     */
    public List<String> getPwmList() { return mBoard.getPwmList(); }

    /**
     * Retrieve a list of the names of all available SPI buses.
     * @return the list of device names or an empty list
     */
    public List<String> getSpiBusList() { return mBoard.getSpiBusList(); }

    /**
     * Retrieve a list of the names of all available I&sup2;C buses.
     * @return the list of device names or an empty list
     */
    public List<String> getI2cBusList() { return mBoard.getI2cBusList(); }

    /**
     * Retrieve a list of the names of all available
     * Universal Asynchronous Receiver/Transmitter (UART) devices.
     * @return the list of device names or an empty list
     */
    public List<String> getUartDeviceList() { return mBoard.getUartDeviceList(); }

    /**
     * Create a connection with the Gpio bus with the specified name.
     *
     * @param name The name of the Gpio bus to connect to, from {@link #getGpioList()}.
     * @return the newly instantiated {@link Gpio} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested Gpio bus does not exist.
     */
    public Gpio openGpio(String name) throws IOException { return new GpioConnection(mBoard, checkName(getGpioList(), name)); }

    /**
     * Create a connection with the PWM bus with the specified name.
     *
     * @param name The name of the PWM bus to connect to, from {@link #getPwmList()}.
     * @return the newly instantiated {@link Pwm} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested PWM bus does not exist.
     */
    public Pwm openPwm(String name) throws IOException { return new PwmConnection(mBoard, checkName(getPwmList(), name)); }

    /**
     * Create a connection with the SPI peripheral.
     *
     * @param name The name of the SPI device to connect to, from {@link #getSpiBusList()}.
     * @return the newly instantiated {@link SpiDevice} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested SPI peripheral does not exist.
     */
    public SpiDevice openSpiDevice(String name) throws IOException { return new BusConnection(mBoard, checkName(getSpiBusList(), name)); }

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
    public I2cDevice openI2cDevice(String name, int address) throws IOException {
        if (address < 0 || address > 127) {
            throw new IllegalArgumentException("Not a 7-bit address: " + address);
        }
        return new BusConnection(mBoard, checkName(getI2cBusList(), name));
    }

    /**
     * Create a connection with the UART peripheral with the specified name.
     *
     * @param name The name of the UART device to connect to, from {@link #getUartDeviceList()}.
     * @return the newly instantiated {@link UartDevice} connection.
     * @throws IOException
     * @throws IllegalArgumentException if the requested UART device does not exist.
     */
    public UartDevice openUartDevice(String name) throws IOException { return new UartConnection(mBoard, checkName(getUartDeviceList(), name)); }

    /**
     * @return the name, when it is in the list.
     * @throws IllegalArgumentException if it is not.
     */
    private static String checkName(List<String> names, String name) {
        if (!names.contains(name)) {
            throw new IllegalArgumentException("No such device: " + name);
        }
        return name;
    }
}
