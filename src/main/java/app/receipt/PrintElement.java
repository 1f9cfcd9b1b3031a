/*
 * The contract for each receipt piece: render it as builder markup, or print it directly through a
 * device with a callback.
 */
package app.receipt;

import device.PrintCallback;
import device.PrinterDevice;

import app.printer.ReceiptBuilder;

public interface PrintElement {

    void print(PrinterDevice printerDevice, PrintCallback callback);

    String toText(ReceiptBuilder receiptBuilder);
}
