/*
 * Parcelable selection entry for a branch in which every field may be null: id, name, role id,
 * address and a suspended flag. The constructor also copies the address's full-address text into
 * fullAddress, falling back to an empty string. equals and hashCode use the five constructor
 * fields but not fullAddress. writeToParcel puts a presence marker in front of each nullable
 * non-string field and nests the address's own parcel layout.
 */
package app.branch;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;
import render.s0_2;

public final class BranchSelectionModelUi implements Parcelable {
    public static final Parcelable.Creator<BranchSelectionModelUi> CREATOR = new ModelParcelCreator(7);
    public final BranchAddressUi address;
    public final Long id;
    /**
     * Never null: it is an empty string when there is no address.
     */
    public final String fullAddress;
    public final String name;
    public final Boolean suspended;
    public final Long userRoleId;

    public BranchSelectionModelUi(Long id, String name, Long userRoleId, BranchAddressUi address, Boolean suspended) {
        this.id = id;
        this.name = name;
        this.userRoleId = userRoleId;
        this.address = address;
        this.suspended = suspended;
        String concatFullAddress = null;
        if (address != null) {
            concatFullAddress = address.concatFullAddress;
        }
        // For example, a null address gives "", and an address whose concatFullAddress is "1 Main
        // St" gives that same text.
        this.fullAddress = concatFullAddress == null ? "" : concatFullAddress;
        Intrinsics.areEqual((Object) this.suspended, (Object) Boolean.TRUE);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchSelectionModelUi)) {
            return false;
        }
        BranchSelectionModelUi branchSelectionModelUi = (BranchSelectionModelUi) obj;
        // areEqual treats two null ids as equal and a null and a non-null id as different.
        if (!Intrinsics.areEqual(this.id, branchSelectionModelUi.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) branchSelectionModelUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRoleId, branchSelectionModelUi.userRoleId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.address, (Object) branchSelectionModelUi.address)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.suspended, (Object) branchSelectionModelUi.suspended)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        // Each null field contributes 0, and every step multiplies the running value by 31 before
        // adding the next field.
        Long l = this.id;
        int i = 0;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int i2 = hashCode * 31;
        String str = this.name;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int hashCode3 = (i2 + hashCode2) * 31;
        Long l2 = this.userRoleId;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        BranchAddressUi branchAddressUi = this.address;
        int hashCode5 = (hashCode4 + (branchAddressUi == null ? 0 : branchAddressUi.hashCode())) * 31;
        Boolean bool = this.suspended;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BranchSelectionModelUi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", userRoleId=");
        sb.append(this.userRoleId);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", suspended=");
        // A helper appends the suspended value and the closing parenthesis.
        return HashCombiner.finishToString(sb, this.suspended, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long l = this.id;
        // A null id is written as a single 0. Otherwise the helper is given marker 1 and the
        // value.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            s0_2.y(parcel, 1, l);
        }
        // Strings need no marker because Parcel.writeString handles null.
        parcel.writeString(this.name);
        Long l2 = this.userRoleId;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            s0_2.y(parcel, 1, l2);
        }
        BranchAddressUi branchAddressUi = this.address;
        if (branchAddressUi == null) {
            parcel.writeInt(0);
        } else {
            // Marker 1 is followed directly by the address fields in BranchAddressUi's write
            // order.
            parcel.writeInt(1);
            branchAddressUi.writeToParcel(parcel, i);
        }
        Boolean bool = this.suspended;
        // 0 for null, or 1 followed by 1 or 0, so null, false and true can all be told apart on
        // reading.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }
}
