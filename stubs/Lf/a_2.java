// Stand-in for the ESC/POS printer library's DeviceConnection (not served) under its shrunk name: a = output stream, b = pending bytes, a() connect, b() disconnect, c() isConnected.
package Lf;

import java.io.OutputStream;

public abstract class a_2 {
    protected OutputStream a;
    protected byte[] b = new byte[0];

    public abstract a_2 a() throws Nf.b_2;

    public abstract a_2 b();

    /** Connected once a connect has stored the output stream. */
    public boolean c() {
        return this.a != null;
    }
}
