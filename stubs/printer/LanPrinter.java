package printer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a network receipt printer (a device): a socket on this machine on the port the
 * app's LAN printers use, which keeps the bytes each connection sends. Tests read them back as text.
 */
public final class LanPrinter implements Closeable {
    private final ServerSocket socket;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int connections;

    /** A printer on a free port of this machine (port() says which), so that tests run side by side don't meet. */
    public LanPrinter() throws IOException {
        this(0);
    }

    public LanPrinter(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "lan-printer");
        accept.setDaemon(true);
        accept.start();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept(); InputStream in = client.getInputStream()) {
                synchronized (this) {
                    connections++;
                }
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    synchronized (this) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (IOException closed) {
                // The socket closed (close()) or a client went away.
            }
        }
    }

    /** The port the printer listens on. */
    public int port() {
        return socket.getLocalPort();
    }

    /** How many times the app connected. */
    public synchronized int connections() {
        return connections;
    }

    /** Everything the app sent, as Latin-1 text (ESC/POS commands included). */
    public synchronized String text() {
        return received.toString(StandardCharsets.ISO_8859_1);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
