/*
 * The base text piece of a receipt: content, alignment, bold, double height and size. toText
 * formats it through TextFormatter to the builder's column count and passes the result with '\n'
 * to ParcelHelper.appendAndBuild, while print delegates to Transformations.printElement.
 * Subclasses change the output by overriding getContent and isBold, which toText calls instead of
 * reading the fields.
 */
package app.receipt;

import content.TextAlign;

import device.PrintCallback;
import device.PrinterDevice;

import text.format.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.printer.ReceiptBuilder;

import render.ParcelHelper;

import textsize.TextSize;

import transform.Transformations;

public class TextElement implements PrintElement {
    public final TextAlign align;
    public final String content;
    public final boolean doubleHeight;
    public final boolean isBold;
    public final TextSize size;

    /**
     * Content, alignment and size are null-checked, so subclasses pass placeholders such as "" or
     * "\n" rather than null.
     */
    public TextElement(String str, TextAlign textAlign, boolean z, boolean z2, TextSize textSize) {
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(textAlign, "align");
        Intrinsics.checkNotNullParameter(textSize, "size");
        this.content = str;
        this.align = textAlign;
        this.isBold = z;
        this.doubleHeight = z2;
        this.size = textSize;
    }

    @Override // app.receipt.PrintElement
    public String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        StringBuilder sb = new StringBuilder();
        // Calls the getters rather than the fields, so the overrides in PaddedTextElement and
        // StyledTextElement take effect here.
        return ParcelHelper.appendAndBuild(sb, TextFormatter.INSTANCE.formatText(receiptBuilder.columns, this.size, this.align, getContent(), isBold(), this.doubleHeight), '\n');
    }

    @Override // app.receipt.PrintElement
    public void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        Transformations.printElement(printerDevice, printCallback, this);
    }

    public String getContent() {
        return this.content;
    }

    public boolean isBold() {
        return this.isBold;
    }
}
