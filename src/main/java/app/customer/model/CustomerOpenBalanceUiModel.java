/*
 * A parcelable opening-balance entry holding an id, a sequence number, a date, an amount, text
 * fields, an optional payment term id and a currency code, with value equality over all nine
 * fields. A second constructor takes a bit mask and fills the currency code from StaticData; EMPTY
 * is built through it. copy$default makes a changed copy whose id always stays the source's.
 */
package app.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.appmodule.StaticData;

import render.ParcelHelper;
import render.s0_2;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import app.helpers.ModelParcelCreator;

public final class CustomerOpenBalanceUiModel implements Parcelable {

    /**
     * Rebuilds instances from a Parcel, so it must mirror writeToParcel's order, including the
     * leading int before paymentTermId.
     */
    public static final Parcelable.Creator<CustomerOpenBalanceUiModel> CREATOR = new ModelParcelCreator(18);
    /**
     * Built in the static block through the masked constructor, so its currency code is whatever
     * StaticData returns when this class is first initialized, and it keeps that value later.
     */
    public static final CustomerOpenBalanceUiModel EMPTY;
    public final long id;
    public final int sequence;
    public final String date;
    public final BigDecimal amount;
    public final String descriptions;
    public final String status;
    public final String number;
    /**
     * May be null, and writeToParcel encodes that case separately.
     */
    public final Long paymentTermId;
    /**
     * May be null. The masked constructor always fills it from StaticData.
     */
    public final String currencyCode;

    /**
     * Only date, amount, descriptions, status and number are null-checked. paymentTermId and
     * currencyCode may be null.
     */
    public CustomerOpenBalanceUiModel(long j2, int i2, String str, BigDecimal bigDecimal, String str2, String str3, String str4, Long l2, String str5) {
        Intrinsics.checkNotNullParameter(str, "date");
        Intrinsics.checkNotNullParameter(bigDecimal, "amount");
        Intrinsics.checkNotNullParameter(str2, "descriptions");
        Intrinsics.checkNotNullParameter(str3, "status");
        Intrinsics.checkNotNullParameter(str4, "number");
        this.id = j2;
        this.sequence = i2;
        this.date = str;
        this.amount = bigDecimal;
        this.descriptions = str2;
        this.status = str3;
        this.number = str4;
        this.paymentTermId = l2;
        this.currencyCode = str5;
    }

    /**
     * Each mask bit keeps the source's value for one field: 2 sequence, 4 date, 8 amount, 16
     * descriptions, 32 status, 64 number, 128 paymentTermId, 256 currencyCode. A clear bit takes
     * the argument instead. For example, mask 502 (all of those bits except 8) copies everything
     * but amount. No bit touches id. A clear bit for a checked field requires a non-null argument,
     * or the checks below throw.
     */
    public static CustomerOpenBalanceUiModel copy$default(CustomerOpenBalanceUiModel customerOpenBalanceUiModel, int i2, String str, BigDecimal bigDecimal, String str2, String str3, String str4, Long l2, String str5, int i4) {
        long j2 = customerOpenBalanceUiModel.id;
        int i5 = (i4 & 2) != 0 ? customerOpenBalanceUiModel.sequence : i2;
        String str6 = (i4 & 4) != 0 ? customerOpenBalanceUiModel.date : str;
        BigDecimal bigDecimal2 = (i4 & 8) != 0 ? customerOpenBalanceUiModel.amount : bigDecimal;
        String str7 = (i4 & 16) != 0 ? customerOpenBalanceUiModel.descriptions : str2;
        String str8 = (i4 & 32) != 0 ? customerOpenBalanceUiModel.status : str3;
        String str9 = (i4 & 64) != 0 ? customerOpenBalanceUiModel.number : str4;
        Long l3 = (i4 & 128) != 0 ? customerOpenBalanceUiModel.paymentTermId : l2;
        String str10 = (i4 & 256) != 0 ? customerOpenBalanceUiModel.currencyCode : str5;
        customerOpenBalanceUiModel.getClass();
        Intrinsics.checkNotNullParameter(str6, "date");
        Intrinsics.checkNotNullParameter(bigDecimal2, "amount");
        Intrinsics.checkNotNullParameter(str7, "descriptions");
        Intrinsics.checkNotNullParameter(str8, "status");
        Intrinsics.checkNotNullParameter(str9, "number");
        return new CustomerOpenBalanceUiModel(j2, i5, str6, bigDecimal2, str7, str8, str9, l3, str10);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerOpenBalanceUiModel)) {
            return false;
        }
        CustomerOpenBalanceUiModel customerOpenBalanceUiModel = (CustomerOpenBalanceUiModel) obj;
        if (this.id != customerOpenBalanceUiModel.id) {
            return false;
        }
        if (this.sequence != customerOpenBalanceUiModel.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, customerOpenBalanceUiModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, customerOpenBalanceUiModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, customerOpenBalanceUiModel.descriptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, customerOpenBalanceUiModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, customerOpenBalanceUiModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTermId, customerOpenBalanceUiModel.paymentTermId)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyCode, customerOpenBalanceUiModel.currencyCode);
    }

    public final int hashCode() {
        long j2 = this.id;
        // The id is folded as in Long.hashCode, sequence is added, and date, amount, descriptions,
        // status and number are combined in that order with factor 31.
        int l2 = HashCombiner.combineString(this.number, HashCombiner.combineString(this.status, HashCombiner.combineString(this.descriptions, HashCombiner.combineDecimal(this.amount, HashCombiner.combineString(this.date, (this.sequence + (((int) (j2 ^ (j2 >>> 32))) * 31)) * 31, 31), 31), 31), 31), 31);
        Long l3 = this.paymentTermId;
        // The nullable paymentTermId and currencyCode count as 0 when null.
        int hashCode = (l2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str = this.currencyCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CustomerOpenBalanceUiModel(id=");
        sb2.append(this.id);
        sb2.append(", sequence=");
        sb2.append(this.sequence);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(", descriptions=");
        sb2.append(this.descriptions);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", number=");
        sb2.append(this.number);
        sb2.append(", paymentTermId=");
        sb2.append(this.paymentTermId);
        sb2.append(", currencyCode=");
        return ParcelHelper.appendStringAndClose(sb2, this.currencyCode, ')');
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeInt(this.sequence);
        parcel.writeString(this.date);
        // The amount is written as a serialized BigDecimal, so it keeps its exact value and scale.
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.descriptions);
        parcel.writeString(this.status);
        parcel.writeString(this.number);
        Long l2 = this.paymentTermId;
        // A null paymentTermId is written as the single int 0. The non-null case goes through
        // s0_2.y with 1 and the value, so the reader must check that leading int first.
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            s0_2.y(parcel, 1, l2);
        }
        // writeString accepts null, so a missing currency code is carried as null.
        parcel.writeString(this.currencyCode);
    }

    static {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        // Id and sequence -1 mark the entry as empty. Mask 384 sets bits 128 and 256, so the
        // masked constructor makes paymentTermId null and reads the currency code from StaticData.
        EMPTY = new CustomerOpenBalanceUiModel(-1L, -1, "", bigDecimal, "", "", "", null, 384);
    }

    /**
     * When bit 128 of the mask is set, paymentTermId becomes null whatever is passed. The currency
     * code always comes from StaticData, whatever the mask.
     */
    public CustomerOpenBalanceUiModel(long j2, int i2, String str, BigDecimal bigDecimal, String str2, String str3, String str4, Long l2, int i3) {
        this(j2, i2, str, bigDecimal, str2, str3, str4, (i3 & 128) != 0 ? null : l2, StaticData.INSTANCE.getCurrencyCode());
    }
}
