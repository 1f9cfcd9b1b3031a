// Stand-in for the xcheng built-in printer SDK (not served): the client side of the printer service,
// holding the service's binder (the barcode element writes its own call to it). There is no such
// service on this device, so text, bitmaps and paper feeds sent here reach no paper.
package device;

import android.graphics.Bitmap;
import android.os.IBinder;

import java.util.Map;

public class PrinterServiceProxy implements PrinterDevice {
    public final IBinder binder;

    public PrinterServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public void printText(String text, Map attributes, PrintCallback callback) {
    }

    public void printBitmap(Bitmap bitmap, Map attributes, PrintCallback callback) {
    }

    public void feedLines(int lines, PrintCallback callback) {
    }
}
