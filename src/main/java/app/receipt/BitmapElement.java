/*
 * Puts an image on a receipt in one of two ways. toText converts the bitmap to monochrome, scales
 * it to the builder's width setting, splits it into strips and emits each strip as a hex <img>
 * line with an alignment prefix. print hands the original bitmap, with align and margin
 * attributes, to the printer service.
 */
package app.receipt;

import android.graphics.Bitmap;

import attr.PrinterAttributes;

import adapters.BindingAdapters;

import kotlin.collections.MapsKt;

import com.bumptech.glide.d_2;
import content.CenterAlign;
import content.RightAlign;
import content.TextAlign;

import device.PrintCallback;
import device.PrinterDevice;
import device.PrinterServiceProxy;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.printer.EscPosCommands;
import app.printer.ReceiptBuilder;

import kotlin.text.StringsKt;

import app.text.RawBytesElement;

public final class BitmapElement implements PrintElement {
    public final TextAlign align;
    public final Bitmap image;

    /**
     * Only the bitmap is null-checked here; a null alignment is caught later, by the check in
     * toText.
     */
    public BitmapElement(Bitmap bitmap, TextAlign textAlign) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.image = bitmap;
        this.align = textAlign;
    }

    @Override // app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        TextAlign textAlign = this.align;
        Intrinsics.checkNotNullParameter(textAlign, "align");
        // RightAlign maps to [R], CenterAlign to [C], and any other alignment to [L].
        String prefix = textAlign instanceof RightAlign ? "[R]" : textAlign instanceof CenterAlign ? "[C]" : "[L]";
        Bitmap bitmap = this.image;
        Bitmap monochrome = BindingAdapters.toMonochrome(bitmap);
        int i = receiptBuilder.fontSize;
        // The target width is read from the builder's fontSize field.
        Bitmap scaledBitmap = BindingAdapters.scaleToWidth(monochrome, i);
        StringBuilder sb = new StringBuilder();
        Iterator it = BindingAdapters.splitIntoStrips(scaledBitmap).iterator();
        while (it.hasNext()) {
            // Writes one markup line per strip: the strip becomes raster bytes, the bytes become
            // hex, and the hex is wrapped in <img> tags behind the alignment prefix.
            sb.append(prefix + "<img>" + RawBytesElement.toHex(EscPosCommands.toRasterImage((Bitmap) it.next())) + "</img>\n");
        }
        // Ends the block with two bare markers, giving "[L][L]".
        sb.append(StringsKt.repeat("[L]", 2));
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override // app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        PrinterAttributes attributes = d_2.convertShape(this.align);
        // Passes only the align value and the two margins from convertShape, under the service's
        // attribute key names.
        Map map = MapsKt.mapOf(new Pair("key_attributes_align", attributes.align), new Pair("key_attributes_marginleft", attributes.marginLeft), new Pair("key_attributes_marginright", attributes.marginRight));
        ((PrinterServiceProxy) printerDevice).printBitmap(this.image, map, printCallback);
    }
}
