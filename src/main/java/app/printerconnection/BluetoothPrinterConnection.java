package app.printerconnection;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;

import app.connection.BluetoothConnection;
import app.connection.PrinterOutput;
import app.errors.PrinterException;

import com.velsalia.mobile.core.utlis.extension.BluetoothManagerExtKt;

/**
 * The one Bluetooth printer connection the print jobs share: it stays open between jobs on the
 * same printer and is closed when another printer is used or the printer setup disconnects it.
 */
public final class BluetoothPrinterConnection {
    public static final BluetoothPrinterConnection instance = new BluetoothPrinterConnection();

    public BluetoothConnection connection;
    public String address;

    /** The open connection to the printer at this address, connecting first when needed. */
    @SuppressLint("MissingPermission")
    public final synchronized PrinterOutput open(String deviceAddress) throws PrinterException {
        if (connection != null && deviceAddress.equals(address) && connection.isConnected()) {
            return connection;
        }
        disconnect();
        BluetoothAdapter adapter = BluetoothManagerExtKt.getDefaultBluetoothAdapter();
        if (adapter == null) {
            throw new PrinterException("Bluetooth is not available");
        }
        BluetoothConnection newConnection = new BluetoothConnection(adapter.getRemoteDevice(deviceAddress));
        newConnection.initialize();
        connection = newConnection;
        address = deviceAddress;
        return newConnection;
    }

    public final synchronized void disconnect() {
        if (connection != null) {
            connection.b();
        }
        connection = null;
        address = null;
    }
}
