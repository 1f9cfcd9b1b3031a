package usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for the ESC/POS thermal-printer library's USB connection (not served by a registry):
 * the attached printer device and the USB service that reaches it, as the printer lookup returns
 * them.
 */
public final class UsbPrinter {
    public final UsbManager usbManager;
    public final UsbDevice device;

    public UsbPrinter(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }
}
