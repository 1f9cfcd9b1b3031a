/*
 * Parcelable pair of an optional Long id and a required name. It is compared and hashed on both
 * fields and flattened as an id marker, the id when present, then the name. CREATOR, built with
 * 24, is the reading side.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

import salesorder.input.ParcelCreator;

/** UI model which contains identifier and name of an entity */
public final class GenericIdAndNameUiModel implements Parcelable {
    public static final Parcelable.Creator<GenericIdAndNameUiModel> CREATOR = new ParcelCreator(24);
    public final Long id;
    public final String name;

    /**
     * id may be null. name is passed to Intrinsics.checkNotNullParameter, and hashCode calls it directly.
     */
    public GenericIdAndNameUiModel(Long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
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
        if (!(obj instanceof GenericIdAndNameUiModel)) {
            return false;
        }
        GenericIdAndNameUiModel genericIdAndNameUiModel = (GenericIdAndNameUiModel) obj;
        return Intrinsics.areEqual(this.id, genericIdAndNameUiModel.id) && Intrinsics.areEqual(this.name, genericIdAndNameUiModel.name);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // For example, id 2 gives name.hashCode() + 2*31, which is the name's hash plus 62. A null
        // id adds 0, so then only the name counts.
        return this.name.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenericIdAndNameUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        return ParcelHelper.appendFinal(sb, this.name, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long l = this.id;
        // A lone 0 marks a missing id; otherwise ParcelHelper.writeNullableLong receives 1 and the
        // id. The name is written after either branch.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeNullableLong(parcel, 1, l);
        }
        parcel.writeString(this.name);
    }
}
