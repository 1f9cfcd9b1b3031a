/*
 * Renders vertical space on a receipt. toText repeats the content "\n" behind an "[L]" prefix
 * repeatCount times, and print asks the printer service to feed that many lines.
 */
package app.receipt;

import content.CenterAlign;
import content.LeftAlign;
import content.RightAlign;
import content.TextAlign;

import device.PrintCallback;
import device.PrinterDevice;
import device.PrinterServiceProxy;

import kotlin.jvm.internal.Intrinsics;

import app.printer.ReceiptBuilder;

import kotlin.text.StringsKt;

import textsize.TextSize;

public final class DividerElement extends TextElement {
    public final int repeatCount;

    /**
     * Content is fixed to "\n" and alignment to LeftAlign, so toText always repeats the unit
     * "[L]\n".
     */
    public DividerElement(int i) {
        super("\n", new LeftAlign(), false, false, TextSize.NORMAL);
        this.repeatCount = i;
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        String str = this.content;
        TextAlign textAlign = this.align;
        Intrinsics.checkNotNullParameter(textAlign, "align");
        String concat = (textAlign instanceof RightAlign ? "[R]" : textAlign instanceof CenterAlign ? "[C]" : "[L]").concat(str);
        StringBuilder sb2 = new StringBuilder();
        // A repeatCount of 3 gives "[L]\n[L]\n[L]\n", 0 gives an empty string, and a negative
        // count makes repeat throw IllegalArgumentException.
        sb2.append(StringsKt.repeat(concat, this.repeatCount));
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "run(...)");
        return sb3;
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        ((PrinterServiceProxy) printerDevice).feedLines(this.repeatCount, printCallback);
    }
}
