/*
 * Holds one vendor invoice: an id, number, bill number, transaction date as text, and two
 * BigDecimal amounts, totalAmount and primeOwning. All six fields are fixed at construction, the
 * five object fields are null-checked, and all six take part in equals, hashCode and toString.
 * writeToParcel sends them in the order id, number, totalAmount, primeOwning, transDate,
 * billNumber, with both amounts written as Serializable objects.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;

import render.StringResourcesKt;

import common.HashCombiner;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class VendorInvoiceUiModel implements Parcelable {

    public final String billNumber;
    public final long id;

    public final String number;

    public final BigDecimal primeOwning;

    /**
     * Kept as plain text. Nothing in this class parses it or checks its format.
     */
    public final String transDate;

    public final BigDecimal totalAmount;

    public static final Parcelable.Creator<VendorInvoiceUiModel> CREATOR = new ParcelCreator(10);

    public VendorInvoiceUiModel(long id, String number, BigDecimal totalAmount, BigDecimal primeOwning, String transDate, String billNumber) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(primeOwning, "primeOwning");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        this.id = id;
        this.number = number;
        this.totalAmount = totalAmount;
        this.primeOwning = primeOwning;
        this.transDate = transDate;
        this.billNumber = billNumber;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorInvoiceUiModel)) {
            return false;
        }
        VendorInvoiceUiModel vendorInvoiceUiModel = (VendorInvoiceUiModel) other;
        // The amounts are compared with BigDecimal.equals through areEqual, which also compares
        // scale. So 10.0 and 10.00 make two invoices unequal even though the values are
        // numerically the same.
        return this.id == vendorInvoiceUiModel.id && Intrinsics.areEqual(this.number, vendorInvoiceUiModel.number) && Intrinsics.areEqual(this.totalAmount, vendorInvoiceUiModel.totalAmount) && Intrinsics.areEqual(this.primeOwning, vendorInvoiceUiModel.primeOwning) && Intrinsics.areEqual(this.transDate, vendorInvoiceUiModel.transDate) && Intrinsics.areEqual(this.billNumber, vendorInvoiceUiModel.billNumber);
    }

    public int hashCode() {
        // The id is folded into an int by XORing its two 32-bit halves. For example, id 5 stays 5
        // and becomes 155 after the multiplication by 31 on the next line.
        long id = this.id;
        return this.billNumber.hashCode() + HashCombiner.l(this.transDate, HashCombiner.m(this.primeOwning, HashCombiner.m(this.totalAmount, HashCombiner.l(this.number, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return StringResourcesKt.o(new StringBuilder("VendorInvoiceUiModel(id=").append(this.id).append(", number=").append(this.number)
                .append(", totalAmount=").append(this.totalAmount).append(", primeOwning=").append(this.primeOwning)
                .append(", transDate=").append(this.transDate).append(", billNumber="), this.billNumber, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.number);
        // The amounts go through Java serialization, which keeps the exact unscaled value and
        // scale. The reading side has to read two serializable values at this position, between
        // number and transDate.
        dest.writeSerializable(this.totalAmount);
        dest.writeSerializable(this.primeOwning);
        dest.writeString(this.transDate);
        dest.writeString(this.billNumber);
    }
}
