/*
 * Parcelable value for the header part of a correction list entry: number, optional id, transDate,
 * type and setType. The four strings are required and checked in the constructor, and only id may
 * be null. writeToParcel, equals, hashCode and toString all walk the fields in the same order.
 */
package app.correction.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import salesorder.input.ParcelCreator;

public final class HeaderCorrectionListUiModel implements Parcelable {
    public static final Creator<HeaderCorrectionListUiModel> CREATOR = new ParcelCreator(21);

    @NotNull
    public final String number;

    @Nullable
    public final Long id;

    @NotNull
    public final String transDate;

    @NotNull
    public final String type;

    @NotNull
    public final String setType;

    public HeaderCorrectionListUiModel(@NotNull String number, @Nullable Long id, @NotNull String transDate, @NotNull String type, @NotNull String setType) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(setType, "setType");
        this.number = number;
        this.id = id;
        this.transDate = transDate;
        this.type = type;
        this.setType = setType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.number);
        // A Parcel cannot hold a null long, so a 0/1 flag comes first. Example: id 42 writes 1
        // then 42, and null writes just 0, so the reader must check the flag before reading a
        // long.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.id.longValue());
        }
        // The remaining strings follow the id block, so where they sit in the Parcel moves by one
        // long when id is present.
        dest.writeString(this.transDate);
        dest.writeString(this.type);
        dest.writeString(this.setType);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderCorrectionListUiModel))
            return false;
        HeaderCorrectionListUiModel headerCorrectionListUiModel = (HeaderCorrectionListUiModel) other;
        if (!Intrinsics.areEqual(this.number, headerCorrectionListUiModel.number))
            return false;
        if (!Intrinsics.areEqual(this.id, headerCorrectionListUiModel.id)) return false;
        if (!Intrinsics.areEqual(this.transDate, headerCorrectionListUiModel.transDate))
            return false;
        if (!Intrinsics.areEqual(this.type, headerCorrectionListUiModel.type)) return false;
        return Intrinsics.areEqual(this.setType, headerCorrectionListUiModel.setType);
    }

    public int hashCode() {
        // Only id needs a null guard because the strings are checked non-null. Example: all string
        // hashes 0 and id hash 1 give 1 * 31^3 = 29791.
        return 31 * ((31 * ((31 * ((31 * this.number.hashCode()) + (this.id == null ? 0 : this.id.hashCode()))) + this.transDate.hashCode())) + this.type.hashCode()) + this.setType.hashCode();
    }

    public String toString() {
        return "HeaderCorrectionListUiModel(number=" + this.number + ", id=" + this.id + ", transDate=" + this.transDate + ", type=" + this.type + ", setType=" + this.setType + ")";
    }
}
