/*
 * Carries a list of product-warehouse entries through a Parcel, plus optional details of the stock
 * check the page was opened from. Unparceling goes through the shared creator, so its reads must
 * follow writeToParcel's order: the list elements, then checkBy, isRevised, note, date and
 * checkedItemModel. Equality, hashing and the string form use only the list, so two instances that
 * differ only in their check details compare equal.
 */
package app.imagedetail;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import render.StringResourcesKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsPageDomain implements Parcelable {
    public final List productWarehouse;

    /**
     * Built with argument 4; whatever it reads back must mirror the write order in writeToParcel.
     */
    public static final Parcelable.Creator<ProductDetailsPageDomain> CREATOR = new MultiTypeParcelCreator(4);

    /** The stock check the page was opened from, when it was: who checked, whether revised, its note and date, and the checked item. */
    public final String checkBy;
    public final Boolean isRevised;
    public final String note;
    public final String date;
    public final CheckedItemModel checkedItemModel;

    /**
     * Leaves all five check fields null.
     */
    public ProductDetailsPageDomain(List list) {
        this(list, null, null, null, null, null);
    }

    public ProductDetailsPageDomain(List list, String checkBy, Boolean isRevised, String note, String date, CheckedItemModel checkedItemModel) {
        Intrinsics.checkNotNullParameter(list, "productWarehouse");
        this.productWarehouse = list;
        this.checkBy = checkBy;
        this.isRevised = isRevised;
        this.note = note;
        this.date = date;
        this.checkedItemModel = checkedItemModel;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsPageDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productWarehouse, ((ProductDetailsPageDomain) obj).productWarehouse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.productWarehouse.hashCode();
    }

    public final String toString() {
        return StringResourcesKt.appendAndClose(new StringBuilder("ProductDetailsPageDomain(productWarehouse="), this.productWarehouse, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Every element is cast to Serializable, so a list holding any other type fails here with
        // ClassCastException.
        Iterator it = StringResourcesKt.parcelIterator(this.productWarehouse, parcel);
        while (it.hasNext()) {
            parcel.writeSerializable((Serializable) it.next());
        }
        parcel.writeString(this.checkBy);
        // writeValue rather than a primitive write keeps a null Boolean distinct from false.
        parcel.writeValue(this.isRevised);
        parcel.writeString(this.note);
        parcel.writeString(this.date);
        parcel.writeSerializable(this.checkedItemModel);
    }
}
