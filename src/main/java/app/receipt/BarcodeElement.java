/*
 * Describes a barcode on a receipt, either as a centered markup line for a ReceiptBuilder or as a
 * direct binder call to a printer service. toText embeds only content, height and width, while
 * print sends content, type, width and height across the binder.
 */
package app.receipt;

import android.os.Parcel;

import device.PrintCallback;
import device.PrinterDevice;
import device.PrinterServiceProxy;

import kotlin.jvm.internal.Intrinsics;

import app.printer.ReceiptBuilder;

import render.ParcelHelper;

public final class BarcodeElement implements PrintElement {
    public final String content;
    public final int height;
    public final int hriFont;
    public final int hriPosition;
    public final int type;
    public final int width;

    public BarcodeElement(String str, int i, int i2, int i3, int i4, int i5) {
        this.content = str;
        this.type = i;
        this.width = i2;
        this.height = i3;
        this.hriPosition = i4;
        this.hriFont = i5;
    }

    @Override // app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        StringBuilder sb = new StringBuilder();
        String str = this.content;
        Intrinsics.checkNotNullParameter(str, "content");
        // The "[C]" prefix centers the line. With height 80 and width 2 it reads [C]<barcode
        // type='128' height='80' width='2' text='none'>content</barcode>, and
        // ParcelHelper.appendAndBuild is given '\n' as the line end.
        return ParcelHelper.appendAndBuild(sb, "[C]<barcode type='128' height='" + this.height + "' width='" + this.width + "' text='none'>" + str + "</barcode>", '\n');
    }

    @Override // app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        try {
            Intrinsics.checkNotNullParameter(printerDevice, "printer");
            Intrinsics.checkNotNullParameter(printCallback, "callback");
            String content = this.content;
            int type = this.type;
            int width = this.width;
            int height = this.height;
            // Casts the device to PrinterServiceProxy to reach its binder; any other PrinterDevice
            // makes this throw ClassCastException.
            PrinterServiceProxy printerServiceProxy = (PrinterServiceProxy) printerDevice;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The write order below must match what the service reads: interface token,
                // content, type, width, height, a fixed 0, then the callback binder.
                data.writeInterfaceToken("com.xcheng.printerservice.IPrinterService");
                data.writeString(content);
                data.writeInt(type);
                data.writeInt(width);
                data.writeInt(height);
                data.writeInt(0);
                data.writeStrongInterface(printCallback);
                // Transaction code 12 selects the remote method, and flag 0 makes this a blocking
                // call that waits for the reply.
                printerServiceProxy.binder.transact(12, data, reply, 0);
                // Rethrows any exception the service wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels come from the pool, so they are recycled on every path, whether the
                // call succeeds or fails.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // rethrow always throws the original Throwable, so the outer throw is never reached;
            // it exists only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a RemoteException) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
