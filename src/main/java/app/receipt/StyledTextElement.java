/*
 * Centered text with a chosen size and boldness that is never double height. It keeps its own
 * copies of the content and bold flag, and the overridden getters return those copies. toText
 * formats them to the builder's columns, and print delegates to Transformations.printElement.
 */
package app.receipt;

import content.CenterAlign;

import device.PrintCallback;
import device.PrinterDevice;

import text.format.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.printer.ReceiptBuilder;

import render.ParcelHelper;

import textsize.TextSize;

import transform.Transformations;

public final class StyledTextElement extends TextElement {
    public final String content2;
    public final boolean bold2;

    public StyledTextElement(String str, boolean z, TextSize textSize) {
        // Alignment is fixed to CenterAlign and doubleHeight to false. The same content and bold
        // values go to the base class, so both copies match.
        super(str, new CenterAlign(), z, false, textSize);
        this.content2 = str;
        this.bold2 = z;
    }

    @Override // app.receipt.TextElement
    public final String getContent() {
        return this.content2;
    }

    @Override // app.receipt.TextElement
    public final boolean isBold() {
        return this.bold2;
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        StringBuilder sb = new StringBuilder();
        // Reads the fields directly, which gives the same result as the base toText because the
        // getters return these same values.
        return ParcelHelper.appendAndBuild(sb, TextFormatter.INSTANCE.formatText(receiptBuilder.columns, this.size, this.align, this.content2, this.bold2, this.doubleHeight), '\n');
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        Transformations.printElement(printerDevice, printCallback, this);
    }
}
