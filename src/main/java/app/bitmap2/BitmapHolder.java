/*
 * Wraps a single bitmap, rejected if null, as a print template; getElements returns three elements
 * in order: a spacer, the bitmap added through ContentBuilder with this holder, and another
 * spacer.
 */
package app.bitmap2;

import android.graphics.Bitmap;

import app.receipt.PrintElement;

import util.ListUtils;

import content.ContentBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import print.share.VeltaRexTemplate;

public final class BitmapHolder extends VeltaRexTemplate {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.bitmap = data;
    }

    @Override
    public final List getElements() {
        return ListUtils.listOf(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, bitmap), addSpacer()});
    }
}
