/*
 * On the stand-in board: a button turns an LED on and off, a PWM output runs at 10 Hz and a
 * UART's callback reads what arrives. Run: mvn -B -q compile && java -cp target/classes examples/ButtonLed.java
 */
import board.Board;
import com.google.android.things.pio.Gpio;
import com.google.android.things.pio.PeripheralManager;
import com.google.android.things.pio.Pwm;
import com.google.android.things.pio.UartDevice;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class ButtonLed {

    public static void main(String[] args) throws Exception {
        Board board = Board.getInstance();
        PeripheralManager service = PeripheralManager.getInstance();
        System.out.println("GPIO " + service.getGpioList() + ", PWM " + service.getPwmList()
                + ", SPI " + service.getSpiBusList() + ", I2C " + service.getI2cBusList()
                + ", UART " + service.getUartDeviceList());

        // The first listed pin serves as the button and the second as the LED.
        String buttonName = service.getGpioList().get(0);
        String ledName = service.getGpioList().get(1);
        Gpio button = service.openGpio(buttonName);
        Gpio led = service.openGpio(ledName);
        // When a button is pushed, turn on the LED.
        button.registerGpioCallback(50, Gpio.EDGE_BOTH, gpio -> {
            try {
                led.setValue(gpio.getValue());
            } catch (IOException e) {
                // The callback cannot throw the checked IOException, so it is wrapped.
                throw new UncheckedIOException(e);
            }
            return true;
        });
        // Plays the press. The LED is read on the next line, so the callback must run before
        // setLevel returns.
        board.setLevel(buttonName, true);
        System.out.println("button pressed: LED " + (board.getLevel(ledName) ? "on" : "off"));
        Thread.sleep(100); // past the 50 ms debounce
        // A release within 50 ms of the press would be dropped, and the LED would stay on.
        board.setLevel(buttonName, false);
        System.out.println("button released: LED " + (board.getLevel(ledName) ? "on" : "off"));

        String pwmName = service.getPwmList().get(0);
        Pwm pwm = service.openPwm(pwmName);
        // Opening leaves the output disabled, so frequency and duty are set before it is switched
        // on.
        pwm.setPwmFrequencyHz(10);
        pwm.setPwmDutyCycle(50);
        pwm.setEnabled(true);
        System.out.println(pwm.getName() + ": " + board.getPwmFrequencyHz(pwmName) + " Hz, "
                + board.getPwmDutyCycle(pwmName) + " %, enabled " + board.isPwmEnabled(pwmName));

        String uartName = service.getUartDeviceList().get(0);
        UartDevice uart = service.openUartDevice(uartName);
        uart.registerUartDeviceCallback(device -> {
            byte[] buffer = new byte[4];
            StringBuilder text = new StringBuilder();
            try {
                // Drains the UART in 4-byte reads until read returns 0. The 11 bytes of "hello
                // board" take reads of 4, 4 and 3, then a fourth read returns 0.
                for (int count; (count = device.read(buffer, buffer.length)) > 0; ) {
                    text.append(new String(buffer, 0, count, StandardCharsets.US_ASCII));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println(uartName + " read: " + text);
            return true;
        });
        board.receive(uartName, "hello board".getBytes(StandardCharsets.US_ASCII));

        // Each connection may be closed only once; a second close throws.
        button.close();
        led.close();
        pwm.close();
        uart.close();
    }
}
