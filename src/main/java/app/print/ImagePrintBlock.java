/*
 * Prints one bitmap with a spacer above and below. getElements returns those three elements in
 * that order as a list.
 */
package app.print;

import android.graphics.Bitmap;

import app.receipt.PrintElement;

import content.ContentBuilder;

import print.share.VeltaRexTemplate;

import util.ListUtils;

import java.util.List;

public final class ImagePrintBlock extends VeltaRexTemplate {
    public final Bitmap bitmap;

    public ImagePrintBlock(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // print.share.VeltaRexTemplate
    public final List getElements() {
        return ListUtils.listOf(new PrintElement[]{addSpacer(), ContentBuilder.addBitmap(this, this.bitmap), addSpacer()});
    }
}
