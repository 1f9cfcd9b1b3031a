/*
 * Wraps one required bitmap as a print template whose element list puts that bitmap between two
 * spacers, building a new three-element list on each getElements call.
 */
package app.bitmap3;

import android.graphics.Bitmap;

import app.receipt.PrintElement;

import content.ContentBuilder;

import kotlin.jvm.internal.Intrinsics;

import print.share.VeltaRexTemplate;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class BitmapHolder extends VeltaRexTemplate {

    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "data");
        this.bitmap = bitmap;
    }

    @Override
    public List<PrintElement> getElements() {
        return ArraysKt.asList(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, this.bitmap), addSpacer()});
    }
}
