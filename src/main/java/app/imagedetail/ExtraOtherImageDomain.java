/*
 * Parcelable wrapper that carries a list of product stock image models through a Bundle, as
 * FilterScreenAction does to hand the selected images to the other-images sheet. Equality and hash
 * follow the list alone. Writing passes the list and parcel to a helper, then lets each image
 * write itself in iteration order, and CREATOR has to read the images back in that same order.
 */
package app.imagedetail;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import product.stock.model.ProductStockImageUiModel;

import render.StringResourcesKt;

import java.util.Iterator;
import java.util.List;

public final class ExtraOtherImageDomain implements Parcelable {

    public final List<ProductStockImageUiModel> imagePathList;

    public static final Parcelable.Creator<ExtraOtherImageDomain> CREATOR = new MultiTypeParcelCreator(3);

    public ExtraOtherImageDomain(List<ProductStockImageUiModel> imagePathList) {
        super();
        this.imagePathList = imagePathList;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ExtraOtherImageDomain))
            return false;
        ExtraOtherImageDomain other1 = (ExtraOtherImageDomain) other;
        // Two wrappers are equal when their lists are equal element by element; areEqual also
        // counts two nulls as equal.
        return Intrinsics.areEqual(this.imagePathList, other1.imagePathList);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same list.
        return this.imagePathList.hashCode();
    }

    @Override
    public final String toString() {
        return StringResourcesKt.appendClosing(new StringBuilder("ExtraOtherImageDomain(imagePathList="), this.imagePathList,
                ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Iterator iterator = StringResourcesKt.writeSizeAndIterate(this.imagePathList, dest);
        while (iterator.hasNext()) {
            ((ProductStockImageUiModel) iterator.next()).writeToParcel(dest, flags);
        }
    }
}
