package printjob;

import android.content.Context;

import app.binding.listener.MultiBindingListener;
import app.connection.PrinterOutput;
import app.connection.UsbConnection;
import app.errors.PrinterException;
import app.printer2.PrinterConnector;
import app.printerconnection.BluetoothPrinterConnection;
import app.printerconnection.EthernetPrinterConnection;
import app.printing.ReceiptPrinter;

import com.velsalia.mobile.veltarex.attributes.PrinterEntry;

import content.ElementProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

import usb.UsbPrinter;

/**
 * A print job on a Universal-driver printer: it waits until no other job holds the printer
 * (PrinterConnector's flag, cleared by ResultMapper 8 when a job ends), then prints the composer's
 * elements as ESC/POS text on the entry's printer and returns the text it sent.
 */
public final class PrintJobCallable implements Callable {
    /** The port a network receipt printer listens on when its entry names none. */
    public static final int DEFAULT_PORT = 9100;

    public final int kind;
    public final Context context;
    public final PrinterEntry entry;
    public final ElementProvider composer;

    public PrintJobCallable(int kind, Context context, PrinterEntry entry, ElementProvider composer) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
        this.composer = composer;
    }

    @Override
    public final Object call() throws Exception {
        ReentrantLock lock = PrinterConnector.connectionLock;
        lock.lock();
        try {
            while (PrinterConnector.isConnecting) {
                PrinterConnector.connectionReady.await();
            }
            PrinterConnector.isConnecting = true;
        } finally {
            lock.unlock();
        }
        EntryPrinter printer = new EntryPrinter(context, entry, composer);
        try {
            return printer.print(printer.createConnection());
        } finally {
            printer.disconnect();
        }
    }

    /**
     * Reaches the entry's printer: the shared Bluetooth connection, which stays open for the next
     * job, or the network or attached USB printer, which is released after each job (a network
     * printer that was restarted would otherwise take the next job on a dead socket).
     */
    static final class EntryPrinter extends ReceiptPrinter {
        UsbConnection usbConnection;

        EntryPrinter(Context context, PrinterEntry entry, ElementProvider composer) {
            super(context, entry, composer, true);
        }

        @Override
        public final PrinterOutput createConnection() throws PrinterException {
            switch (printerEntry.getSystem()) {
                case BLUETOOTH:
                    return BluetoothPrinterConnection.instance.open(printerEntry.getDeviceAddress());
                case ETHERNET:
                    Integer port = printerEntry.getPort();
                    return EthernetPrinterConnection.instance.open(printerEntry.getDeviceAddress(), port != null ? port : DEFAULT_PORT);
                default:
                    UsbPrinter usbPrinter = MultiBindingListener.findUsbPrinter(context);
                    if (usbPrinter == null) {
                        throw new PrinterException("No USB printer is attached");
                    }
                    usbConnection = new UsbConnection(usbPrinter);
                    usbConnection.initialize();
                    return usbConnection;
            }
        }

        @Override
        public final void disconnect() {
            if (printerEntry.getSystem() == com.velsalia.mobile.veltarex.attributes.PrinterSystem.ETHERNET) {
                EthernetPrinterConnection.instance.disconnect();
            }
            if (usbConnection != null) {
                usbConnection.b();
                usbConnection = null;
            }
        }
    }
}
