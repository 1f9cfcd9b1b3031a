/*
 * Puts an image on a receipt at a fixed width of 256. toText converts it to monochrome, scales it,
 * splits it into strips and emits each strip as a hex <img> markup line. print scales the original
 * image to 256 and sends it with align and margin attributes to the printer service.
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

import app.text.RawBytesElement;

public final class ScaledBitmapElement implements PrintElement {
    public final TextAlign align;
    public final Bitmap image;

    /**
     * Neither argument is null-checked here; a null alignment fails at the check in toText.
     */
    public ScaledBitmapElement(Bitmap bitmap, TextAlign textAlign) {
        this.image = bitmap;
        this.align = textAlign;
    }

    @Override // app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        TextAlign textAlign = this.align;
        Intrinsics.checkNotNullParameter(textAlign, "align");
        String prefix = textAlign instanceof RightAlign ? "[R]" : textAlign instanceof CenterAlign ? "[C]" : "[L]";
        Bitmap bitmap = this.image;
        Bitmap monochrome = BindingAdapters.toMonochrome(bitmap);
        // Unlike BitmapElement, this element does not take its width from the builder.
        Bitmap scaledBitmap = BindingAdapters.scaleToWidth(monochrome, 256);
        StringBuilder sb = new StringBuilder();
        Iterator it = BindingAdapters.splitIntoStrips(scaledBitmap).iterator();
        while (it.hasNext()) {
            sb.append(prefix + "<img>" + RawBytesElement.toHex(EscPosCommands.toRasterImage((Bitmap) it.next())) + "</img>\n");
        }
        // Ends with a single newline instead of [L] markers.
        sb.append("\n");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override // app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        // The image is scaled but not converted to monochrome, so the printer service receives the
        // original colors.
        Bitmap scaled = BindingAdapters.scaleToWidth(this.image, 256);
        PrinterAttributes attributes = d_2.convertShape(this.align);
        Map map = MapsKt.mapOf(new Pair("key_attributes_align", attributes.align), new Pair("key_attributes_marginleft", attributes.marginLeft), new Pair("key_attributes_marginright", attributes.marginRight));
        ((PrinterServiceProxy) printerDevice).printBitmap(scaled, map, printCallback);
    }
}
