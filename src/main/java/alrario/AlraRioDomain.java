/*
 * Immutable value for one branch's invoice query: branch id and name, overdue and outstanding
 * flags, and the total invoice amount. It can travel in Android parcels. writeToParcel writes the
 * fields in a fixed order, and the shared CREATOR must read them back in that order. equals,
 * hashCode and toString cover all five fields.
 */
package alrario;

import android.os.Parcel;
import android.os.Parcelable;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.charts.ParcelCreator;

import java.math.BigDecimal;

public final class AlraRioDomain implements Parcelable {
    /**
     * Reading is delegated to a shared creator, which must consume a long, a string, two ints and
     * a serializable, in that order.
     */
    public static final Parcelable.Creator<AlraRioDomain> CREATOR = new ParcelCreator(23);
    public final BigDecimal allInvoiceAmount;
    public final long branchId;
    public final String branchName;
    public final boolean outstanding;
    public final boolean overdue;

    public AlraRioDomain(long branchId, String branchName, boolean overdue, boolean outstanding, BigDecimal allInvoiceAmount) {
        // A null name or amount throws here at construction, which is what lets hashCode
        // dereference the amount without a check.
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(allInvoiceAmount, "allInvoiceAmount");
        this.branchId = branchId;
        this.branchName = branchName;
        this.overdue = overdue;
        this.outstanding = outstanding;
        this.allInvoiceAmount = allInvoiceAmount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraRioDomain)) {
            return false;
        }
        AlraRioDomain alraRioDomain = (AlraRioDomain) obj;
        // Amounts compare with BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make
        // two unequal objects.
        return this.branchId == alraRioDomain.branchId && Intrinsics.areEqual(this.branchName, alraRioDomain.branchName) && this.overdue == alraRioDomain.overdue && this.outstanding == alraRioDomain.outstanding && Intrinsics.areEqual(this.allInvoiceAmount, alraRioDomain.allInvoiceAmount);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long branchId = this.branchId;
        // Folds the fields with multiplier 31. The long id becomes an int by XORing its two 32-bit
        // halves. Each boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does, and
        // the amount's hash is added last.
        return this.allInvoiceAmount.hashCode() + ((((HashCombiner.combineString(this.branchName, ((int) (branchId ^ (branchId >>> 32))) * 31, 31) + (this.overdue ? 1231 : 1237)) * 31) + (this.outstanding ? 1231 : 1237)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("AlraRioDomain(branchId=").append(this.branchId).append(", branchName=").append(this.branchName)
                .append(", overdue=").append(this.overdue).append(", outstanding=").append(this.outstanding).append(", allInvoiceAmount="), this.allInvoiceAmount,
                ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.branchId);
        parcel.writeString(this.branchName);
        // Booleans are written as the ints 1 or 0, and the reader must map them back from the same
        // two slots.
        parcel.writeInt(this.overdue ? 1 : 0);
        parcel.writeInt(this.outstanding ? 1 : 0);
        // Written as a Serializable, the BigDecimal keeps both its unscaled value and its scale.
        parcel.writeSerializable(this.allInvoiceAmount);
    }
}
