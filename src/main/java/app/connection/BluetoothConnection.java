/*
 * Opens a printer output over a Bluetooth RFCOMM socket. a connects only when c reports no
 * connection and picks the UUID to use, b and closeSocket release the stream and socket, and c
 * requires both a connected socket and the superclass check.
 */
package app.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothConnection extends PrinterOutput {
  /**
   * Null until a succeeds and again after closeSocket.
   */
  public BluetoothSocket socket;
  public final BluetoothDevice device;

  public BluetoothConnection(BluetoothDevice device) {
    super();
    this.device = device;
  }

  @Override
  public final Lf.a_2 a() throws Nf.b_2 {
    if (!this.c()) {
      BluetoothDevice currentDevice = this.device;
      if (currentDevice == null) {
        // A missing device fails before the adapter or socket is touched.
        throw new Nf.b_2("Bluetooth device is not connected.");
      }

      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      ParcelUuid[] uuids = currentDevice.getUuids();
      UUID serialUuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
      UUID uuid = serialUuid;
      // Fall back to the device's first advertised UUID when the serial port UUID is not among them.
      if (uuids != null) {
         uuid = serialUuid;
         if (uuids.length != 0) {
            uuid = serialUuid;
            // Example: a device advertising UUIDs [X, Y] without the fixed one connects with X,
            // while a null or empty list keeps the fixed UUID.
            if (!ArraysKt.contains((Object[])uuids, new ParcelUuid(serialUuid))) {
               uuid = uuids[0].getUuid();
            }
         }
      }

      Intrinsics.checkNotNull(uuid);

      try {
         this.socket = currentDevice.createRfcommSocketToServiceRecord(uuid);
         // Discovery is cancelled before connect, because an ongoing scan slows or disrupts RFCOMM
         // connections.
         adapter.cancelDiscovery();

         BluetoothSocket openSocket = this.socket;
         if (openSocket != null) {
            openSocket.connect();
         }

         openSocket = this.socket;
         OutputStream stream;
         if (openSocket != null) {
            stream = openSocket.getOutputStream();
         } else {
            stream = null;
         }

         this.a = stream;
         // The stream goes into inherited field a and b is reset to an empty array, matching what
         // closeSocket leaves behind.
         this.b = new byte[0];
      } catch (IOException e) {
         e.printStackTrace();
         // Releases any partly opened socket so a later call starts from null fields, then reports
         // the failure as Nf.b_2.
         this.closeSocket();
         throw new Nf.b_2("Unable to connect to bluetooth device.");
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
      BluetoothSocket currentSocket = this.socket;
      if (currentSocket != null && currentSocket.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      if (connected) {
         // The superclass check runs only when the socket itself reports a connection.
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

  /**
   * Unlike the Ethernet version, the fields are nulled even when close throws, so a second call
   * does nothing.
   */
  public final void closeSocket() {
    this.b = new byte[0];
    OutputStream stream = this.a;
    if (stream != null) {
      try {
         stream.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.a = null;
    }

    BluetoothSocket currentSocket = this.socket;
    if (currentSocket != null) {
      try {
         currentSocket.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.socket = null;
    }
  }
}
