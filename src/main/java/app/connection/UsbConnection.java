package app.connection;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.io.OutputStream;

import usb.UsbPrinter;

/**
 * A USB receipt printer as a printer connection: its printer interface is claimed and the bytes go
 * to the interface's bulk output endpoint.
 */
public final class UsbConnection extends PrinterOutput {
    public final UsbPrinter printer;
    public UsbDeviceConnection deviceConnection;
    public UsbInterface usbInterface;

    public UsbConnection(UsbPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final Lf.a_2 a() throws Nf.b_2 {
        if (c()) {
            return this;
        }
        for (int i = 0; i < printer.device.getInterfaceCount(); i++) {
            UsbInterface candidate = printer.device.getInterface(i);
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                final UsbEndpoint endpoint = candidate.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK || endpoint.getDirection() != UsbConstants.USB_DIR_OUT) {
                    continue;
                }
                final UsbDeviceConnection opened = printer.usbManager.openDevice(printer.device);
                if (opened == null || !opened.claimInterface(candidate, true)) {
                    if (opened != null) {
                        opened.close();
                    }
                    throw new Nf.b_2("Unable to connect to USB device.");
                }
                deviceConnection = opened;
                usbInterface = candidate;
                this.a = new OutputStream() {
                    @Override
                    public void write(int oneByte) throws IOException {
                        write(new byte[]{(byte) oneByte}, 0, 1);
                    }

                    @Override
                    public void write(byte[] bytes, int offset, int length) throws IOException {
                        int sent = 0;
                        while (sent < length) {
                            byte[] chunk = new byte[length - sent];
                            System.arraycopy(bytes, offset + sent, chunk, 0, chunk.length);
                            int transferred = opened.bulkTransfer(endpoint, chunk, chunk.length, 5000);
                            if (transferred <= 0) {
                                throw new IOException("Unable to send data to USB device.");
                            }
                            sent += transferred;
                        }
                    }
                };
                this.b = new byte[0];
                return this;
            }
        }
        throw new Nf.b_2("The USB device has no printer output.");
    }

    @Override
    public final Lf.a_2 b() {
        if (deviceConnection != null) {
            deviceConnection.releaseInterface(usbInterface);
            deviceConnection.close();
        }
        deviceConnection = null;
        usbInterface = null;
        this.a = null;
        return this;
    }
}
