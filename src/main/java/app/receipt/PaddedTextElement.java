/*
 * Fills a receipt line with a repeated string inside equal side margins. toText repeats the text
 * to fill the builder's columns minus both margins. print repeats it across the SIZE_58 paper
 * width with no margins.
 */
package app.receipt;

import attr.AttributeConverters;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import content.LeftAlign;

import device.PrintCallback;
import device.PrinterDevice;
import device.PrinterServiceProxy;

import text.format.TextFormatter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import helpers.BindingHelper;


import app.printer.ReceiptBuilder;

import render.ParcelHelper;

import kotlin.text.StringsKt;

import textsize.TextSize;

public final class PaddedTextElement extends TextElement {
    /**
     * The width of each side margin, in spaces.
     */
    public final int padding;
    public final String text;

    public PaddedTextElement(String str, int i) {
        super(str, new LeftAlign(), false, false, TextSize.NORMAL);
        this.text = str;
        this.padding = i;
    }

    @Override // app.receipt.TextElement
    public final String getContent() {
        return this.text;
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        int i = this.padding;
        // With 32 columns and padding 2 the inner width is 28, so "-" gives two spaces, 28 dashes
        // and two spaces, 32 characters in all. The text is repeated inner-width times, so a
        // two-character text makes the line twice as long. Padding above half the columns makes
        // this value negative, and repeat then throws IllegalArgumentException.
        int i2 = receiptBuilder.columns - (i * 2);
        String spaces = StringsKt.repeat(" ", i);
        String concat = new StringBuilder(spaces).append(StringsKt.repeat(this.text, i2)).append(spaces).toString();
        StringBuilder sb = new StringBuilder();
        TextFormatter textFormatter = TextFormatter.INSTANCE;
        TextSize textSize = TextSize.NORMAL;
        LeftAlign leftAlign = new LeftAlign();
        // Formatted to the full column count, since the line already includes both margins.
        return ParcelHelper.appendAndBuild(sb, textFormatter.formatText(receiptBuilder.columns, textSize, leftAlign, concat, false, false), '\n');
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        // No margins are added here, and the alignment is the LeftAlign set in the constructor.
        String line = StringsKt.repeat(this.text, PrinterPaperType.SIZE_58.getCharPerLine());
        Map attributes = BindingHelper.toAttributeMap(d_2.convertShape(this.align), AttributeConverters.DEFAULT);
        ((PrinterServiceProxy) printerDevice).printText(line, attributes, printCallback);
    }
}
