/*
 * A print template whose only content is one bitmap. The bitmap is given at construction, and a
 * null bitmap is rejected with an exception.
 */
package app.preview;

import android.graphics.Bitmap;

import app.receipt.PrintElement;

import util.ListUtils;

import content.ContentBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import print.share.VeltaRexTemplate;

public final class BitmapPreview extends VeltaRexTemplate {

    public final Bitmap bitmap;

    public BitmapPreview(Bitmap bitmap) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "data");
        this.bitmap = bitmap;
    }

    // The bitmap element is placed between two separator elements.
    @Override
    public final List getElements() {
        // The elements are built again on every call rather than cached, so each call runs
        // addSpacer twice and ContentBuilder.addBitmap once.
        return ListUtils.listOf(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, bitmap), addSpacer()});
    }
}
