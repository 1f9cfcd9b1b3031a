/*
 * A Parcelable value made of id, no, name and a BigDecimal balance, compared field by field.
 * Instances are written to a Parcel in field order and rebuilt through ModelParcelCreator(9).
 */
package app.cashbank.history;

import render.ParcelHelper;
import android.os.Parcel;
import android.os.Parcelable;

import common.HashCombiner;
import common.GeneralHelper;
import app.helpers.ModelParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class HistoryModel2 implements Parcelable {
    /**
     * The creator must read long, string, string, serializable in the order writeToParcel writes
     * them; changing one side alone shifts every later field.
     */
    public static final Parcelable.Creator<HistoryModel2> CREATOR = new ModelParcelCreator(9);
    public final long id;
    public final String no;
    public final String name;
    public final BigDecimal balance;

    /**
     * The constructor order differs from the field order: balance comes first, then id, no and
     * name.
     */
    public HistoryModel2(BigDecimal balance, long id, String no, String name) {
        Intrinsics.checkNotNullParameter(no, "no");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.id = id;
        this.no = no;
        this.name = name;
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof HistoryModel2)) {
            return false;
        }
        HistoryModel2 historyModel = (HistoryModel2) that;
        if (this.id != historyModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.no, historyModel.no)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, historyModel.name)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so balances of 1.0 and 1.00 count as different.
        if (!Intrinsics.areEqual(this.balance, historyModel.balance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // id is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does; id 5
        // gives 5, then 155 after the multiply.
        int i = ((int) (id ^ (id >>> 32))) * 31;
        int combine = HashCombiner.combine(this.no, i, 31);
        // The balance hash is added last, unmultiplied, after no and name are combined.
        return HashCombiner.combine(this.name, combine, 31) + this.balance.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HistoryModel(id=");
        sb2.append(this.id);
        sb2.append(", no=");
        sb2.append(this.no);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", balance=");
        return ParcelHelper.appendStringAndChar(sb2, this.balance, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.no);
        dest.writeString(this.name);
        dest.writeSerializable(this.balance);
    }
}
