package app.printerconnection;

import app.connection.EthernetConnection;
import app.connection.PrinterOutput;
import app.errors.PrinterException;

/**
 * The one network printer connection: a print job opens it and closes it when the job ends; it is
 * also closed when another printer is used or the printer setup disconnects it.
 */
public final class EthernetPrinterConnection {
    public static final EthernetPrinterConnection instance = new EthernetPrinterConnection();

    public EthernetConnection connection;

    /** The open connection to this address and port, connecting first when needed. */
    public final synchronized PrinterOutput open(String address, int port) throws PrinterException {
        if (connection != null && connection.address.equals(address) && connection.port == port && connection.isConnected()) {
            return connection;
        }
        disconnect();
        EthernetConnection newConnection = new EthernetConnection(address, port);
        newConnection.initialize();
        connection = newConnection;
        return newConnection;
    }

    public final synchronized void disconnect() {
        if (connection != null) {
            connection.b();
        }
        connection = null;
    }
}
