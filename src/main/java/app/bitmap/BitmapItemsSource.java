/*
 * Wraps one bitmap as a print template whose element list places the image between two spacers, so
 * the printed bitmap has a blank gap above and below it.
 */
package app.bitmap;

import android.graphics.Bitmap;

import print.share.VeltaRexTemplate;
import content.ContentBuilder;
import app.receipt.PrintElement;
import util.ListUtils;

import java.util.List;

public final class BitmapItemsSource extends VeltaRexTemplate {
    public final Bitmap bitmap;

    public BitmapItemsSource(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    @Override
    public final List getElements() {
        return ListUtils.listOf(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, this.bitmap), addSpacer()});
    }
}
