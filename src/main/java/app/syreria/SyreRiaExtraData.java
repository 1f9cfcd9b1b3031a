/*
 * Carries the return total, the amount being returned and whether the flow came from outstanding
 * invoices, as a Parcelable value. Equality, hashing and the text form all use the three fields.
 */
package app.syreria;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import salesorder.input.ParcelCreator;
import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SyreRiaExtraData implements Parcelable {
    public final BigDecimal totalReturn;
    public final BigDecimal syreRia;
    public final boolean isFromOutstanding;
    public static final Parcelable.Creator<SyreRiaExtraData> CREATOR = new ParcelCreator(6);

    public SyreRiaExtraData(BigDecimal totalReturn, BigDecimal syreRia, boolean z) {
        // Both amounts must be non-null; otherwise the constructor throws.
        Intrinsics.checkNotNullParameter(totalReturn, "totalReturn");
        Intrinsics.checkNotNullParameter(syreRia, "syreRia");
        this.totalReturn = totalReturn;
        this.syreRia = syreRia;
        this.isFromOutstanding = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyreRiaExtraData)) {
            return false;
        }
        SyreRiaExtraData syreRiaExtraData = (SyreRiaExtraData) obj;
        // BigDecimal equality counts scale, so amounts of 1.0 and 1.00 make two objects unequal.
        if (!Intrinsics.areEqual(this.totalReturn, syreRiaExtraData.totalReturn) || !Intrinsics.areEqual(this.syreRia, syreRiaExtraData.syreRia) || this.isFromOutstanding != syreRiaExtraData.isFromOutstanding) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with hash codes a for totalReturn and b for syreRia and the flag true, the
        // result is (b + 31a) * 31 + 1231; a false flag adds 1237 instead.
        return ((this.syreRia.hashCode() + (this.totalReturn.hashCode() * 31)) * 31) + (this.isFromOutstanding ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ExtraDataDomain(totalReturn=");
        sb2.append(this.totalReturn);
        sb2.append(", syreRia=");
        sb2.append(this.syreRia);
        sb2.append(", isFromOutstanding=");
        return HashCombiner.appendAndClose(sb2, this.isFromOutstanding, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Both amounts are written as Serializable and the flag as 1 or 0, and whatever reads the
        // parcel must take them back in this order.
        dest.writeSerializable(this.totalReturn);
        dest.writeSerializable(this.syreRia);
        dest.writeInt(this.isFromOutstanding ? 1 : 0);
    }
}
