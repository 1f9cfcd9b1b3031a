/*
 * Opens a printer output over a plain TCP socket. a resolves the host and connects with a
 * one-second timeout when c reports no connection, then stores the socket's output stream, and b
 * and closeSocket release the stream and socket. Two groups of fields come from the same
 * constructor arguments: host, hostPort and connectTimeout drive the connection, while address,
 * port and timeout feed equals, hashCode and toString.
 */
package app.connection;

import common.GeneralHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class EthernetConnection extends PrinterOutput {
  public Socket socket;
  public final String host;
  public final int hostPort;
  public final int connectTimeout;
  public final String address;
  public final int port;
  /**
   * Fixed at 1000 and read only by equals, hashCode and toString.
   */
  public final int timeout;

  public EthernetConnection(String address, int port) {
    super();
    this.socket = null;
    this.host = address;
    this.hostPort = port;
    this.connectTimeout = 1000;
    this.address = address;
    this.port = port;
    this.timeout = 1000;
  }

  @Override
  public final Lf.a_2 a() throws Nf.b_2 {
    // An open connection is reused and the same instance is returned.
    if (!this.c()) {
      try {
         this.socket = new Socket();
         Socket newSocket = this.socket;
         // getByName resolves the host name; an UnknownHostException is an IOException, so it is
         // handled by the catch below.
         InetSocketAddress endpoint = new InetSocketAddress(InetAddress.getByName(this.host), this.hostPort);
         // The timeout is in milliseconds; a connect that takes longer throws
         // SocketTimeoutException, also caught below.
         newSocket.connect(endpoint, this.connectTimeout);
         this.a = this.socket.getOutputStream();
         this.b = new byte[0];
      } catch (IOException e) {
         e.printStackTrace();
         // Clears any partly created socket before reporting the failure as Nf.b_2.
         this.closeSocket();
         throw new Nf.b_2("Unable to connect to TCP device.");
      }
    }

    return (Lf.a_2)this;
  }

  @Override
  public final Lf.a_2 b() {
    this.closeSocket();
    return (Lf.a_2)this;
  }

  @Override
  public final boolean c() {
    boolean connected;
    check: {
      Socket currentSocket = this.socket;
      if (currentSocket != null && currentSocket.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      if (connected) {
         connected = super.c();
         break check;
      }

      connected = false;
    }

    if (connected) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EthernetConnection)) {
      return false;
    } else {
      EthernetConnection connection = (EthernetConnection)other;
      // Socket state is ignored, so a connected instance and an unconnected one for the same
      // address and port compare equal.
      if (!Intrinsics.areEqual(this.address, connection.address)) {
         return false;
      } else if (this.port != connection.port) {
         return false;
      } else {
         return this.timeout == connection.timeout;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Example: address "a" (hash 97), port 9100 and timeout 1000 give (97*31 + 9100)*31 + 1000 =
    // 376317.
    return (this.address.hashCode() * 31 + this.port) * 31 + this.timeout;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("EthernetConnection(address=");
    builder.append(this.address);
    builder.append(", port=");
    builder.append(this.port);
    builder.append(", timeout=");
    return GeneralHelper.appendClosing(builder, this.timeout, ')');
  }

  public final void closeSocket() {
    this.b = new byte[0];
    OutputStream stream = this.a;
    if (stream != null) {
      try {
         stream.close();
         // Cleared only after a successful close; when close throws, the field keeps the old
         // stream.
         this.a = null;
      } catch (IOException e) {
         e.printStackTrace();
      }
    }

    Socket currentSocket = this.socket;
    if (currentSocket != null) {
      try {
         currentSocket.close();
         // Likewise, the socket reference stays set when close throws.
         this.socket = null;
      } catch (IOException e) {
         e.printStackTrace();
      }
    }
  }
}
