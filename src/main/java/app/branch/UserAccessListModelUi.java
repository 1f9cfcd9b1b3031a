/*
 * Parcelable value for one user entry: a long id and two name strings, either of which may be
 * null. equals and hashCode use all three fields. writeToParcel writes id, firstName and fullName
 * in that order, and BranchDetailModelUi relies on that order when it writes these entries inline
 * without markers.
 */
package app.branch;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

public final class UserAccessListModelUi implements Parcelable {
    public static final Parcelable.Creator<UserAccessListModelUi> CREATOR = new ModelParcelCreator(8);
    public final String firstName;
    public final String fullName;
    public final long id;

    /**
     * No null checks are made, so either name may be null; equals, hashCode and writeString all
     * accept null.
     */
    public UserAccessListModelUi(long id, String firstName, String fullName) {
        this.id = id;
        this.firstName = firstName;
        this.fullName = fullName;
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
        if (!(obj instanceof UserAccessListModelUi)) {
            return false;
        }
        UserAccessListModelUi userAccessListModelUi = (UserAccessListModelUi) obj;
        if (this.id != userAccessListModelUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) userAccessListModelUi.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fullName, (Object) userAccessListModelUi.fullName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with a null firstName gives (2*31 + 0)*31 = 1922, to which fullName's
        // hash, or 0, is added.
        int append = ((int) (this.id ^ (this.id >>> 32)) * 31 + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        return append + (this.fullName != null ? this.fullName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAccessListModelUi(id=");
        sb.append(this.id).append(", firstName=").append(this.firstName).append(", fullName=");
        return ParcelHelper.finishToString(sb, this.fullName, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.firstName);
        parcel.writeString(this.fullName);
    }
}
