package app.bitmap4;

import android.graphics.Bitmap;

import util.ListUtils;

import app.receipt.PrintElement;

import content.ContentBuilder;

import java.util.List;

import print.share.VeltaRexTemplate;

/**
 * Print template holding one bitmap.
 */
public final class BitmapItemList extends VeltaRexTemplate {
    public final Bitmap bitmap;

    public BitmapItemList(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public List<PrintElement> getElements() {
        // List order is kept: the bitmap sits between two separate addSpacer() results.
        return ListUtils.listOf(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, this.bitmap), addSpacer()});
    }
}
