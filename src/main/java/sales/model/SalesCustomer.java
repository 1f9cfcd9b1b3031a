/*
 * Mutable Parcelable value holding a customer's name, an optional numeric id and a customer
 * number, with equality and hashing over all three fields. CREATOR is a shared
 * MultiTypeParcelCreator selected by code 13, and it must read the fields back in the same order
 * that writeToParcel writes them.
 */
package sales.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SalesCustomer implements Parcelable {
    public static final Parcelable.Creator<SalesCustomer> CREATOR = new MultiTypeParcelCreator(13);

    public String name;
    public Long id;
    public String customerNo;

    public SalesCustomer() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        // A 0/1 flag is written before the long, so a null id survives the round trip; the reader
        // must check this flag before reading a long.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.customerNo);
    }

    @Override
    public final String toString() {
        return "SalesCustomer(name=" + this.name + ", id=" + this.id + ", customerNo=" + this.customerNo + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesCustomer)) {
            return false;
        }
        SalesCustomer salesCustomer = (SalesCustomer) obj;
        if (!Intrinsics.areEqual(this.name, salesCustomer.name) || !Intrinsics.areEqual(this.id, salesCustomer.id) || !Intrinsics.areEqual(this.customerNo, salesCustomer.customerNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str0 = this.name;
        Long idValue = this.id;
        // Standard 31-multiplier combination in which null fields count as 0; for example,
        // all-null fields give (0*31 + 0)*31 + 0 = 0.
        int hashCode = ((idValue == null ? 0 : idValue.hashCode()) + ((str0 == null ? 0 : str0.hashCode()) * 31)) * 31;
        String str = this.customerNo;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }
}
