/*
 * Summarizes a vendor's unpaid invoices as an invoice list, a BigDecimal total and an int count,
 * all set by the constructor and compared field by field. Parceling writes each invoice through
 * its own VendorInvoiceUiModel.writeToParcel, then the total as a Serializable, then the count.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;

import render.StringResourcesKt;

import common.HashCombiner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VendorOutstandingUiModel implements Parcelable {
    public final int count;

    /**
     * A raw list. writeToParcel casts every element to VendorInvoiceUiModel, so any other element
     * type throws ClassCastException while parceling.
     */
    public final List invoices;

    public final BigDecimal total;

    public static final Parcelable.Creator<VendorOutstandingUiModel> CREATOR = new ParcelCreator(14);

    /**
     * Only total is null-checked. A null invoices list passes construction, but hashCode then
     * throws NullPointerException.
     */
    public VendorOutstandingUiModel(ArrayList invoices, BigDecimal total, int count) {
        Intrinsics.checkNotNullParameter(total, "total");
        this.invoices = invoices;
        this.total = total;
        // count is stored as given. Nothing here ties it to invoices.size() or to total.
        this.count = count;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorOutstandingUiModel)) {
            return false;
        }
        VendorOutstandingUiModel vendorOutstandingUiModel = (VendorOutstandingUiModel) other;
        return Intrinsics.areEqual(this.invoices, vendorOutstandingUiModel.invoices) && Intrinsics.areEqual(this.total, vendorOutstandingUiModel.total) && this.count == vendorOutstandingUiModel.count;
    }

    public int hashCode() {
        // The invoices list hash times 31 is combined with total, and then count is added without
        // a further multiplication.
        return HashCombiner.m(this.total, this.invoices.hashCode() * 31, 31) + this.count;
    }

    public String toString() {
        return "VendorOutstandingUiModel(invoices=" + this.invoices + ", total=" + this.total + ", count=" + this.count + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Iterator iterator = StringResourcesKt.t(this.invoices, dest);
        while (iterator.hasNext()) {
            ((VendorInvoiceUiModel) iterator.next()).writeToParcel(dest, flags);
        }
        dest.writeSerializable(this.total);
        dest.writeInt(this.count);
    }
}
