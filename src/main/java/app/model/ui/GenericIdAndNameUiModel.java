/*
 * Immutable Parcelable pair of an optional Long id and a name, with value equality and hashing
 * over both fields. writeToParcel writes an int presence flag before the id, so a null id costs
 * one int and the reader must check the flag before reading a long. The name follows as a nullable
 * string.
 */
package app.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class GenericIdAndNameUiModel implements Parcelable {

    /**
     * Rebuilds instances from a parcel, and has to read the flag, the optional long and the name
     * in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<GenericIdAndNameUiModel> CREATOR = new ParcelCreator(11);
    public final Long id;
    public final String name;

    public GenericIdAndNameUiModel(Long l, String str) {
        this.id = l;
        this.name = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericIdAndNameUiModel)) {
            return false;
        }
        GenericIdAndNameUiModel genericIdAndNameUiModel = (GenericIdAndNameUiModel) obj;
        return Intrinsics.areEqual(this.id, genericIdAndNameUiModel.id) && Intrinsics.areEqual(this.name, genericIdAndNameUiModel.name);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // Null fields hash as 0. For example, id 5 with a null name gives 5 * 31 + 0 = 155.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenericIdAndNameUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        return ParcelHelper.appendValueAndChar(sb, this.name, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Long l = this.id;
        if (l == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndLong(dest, 1, l);
        }
        dest.writeString(this.name);
    }
}
