/*
 * Parcelable value describing one item: id, itemType, no, name and upcNo, all nullable, so the
 * constructor checks nothing. writeToParcel writes the fields in declaration order, and equals,
 * hashCode and toString use the same five fields.
 */
package app.correction.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import salesorder.input.ParcelCreator;

public final class ItemUiModel implements Parcelable {
    public static final Creator<ItemUiModel> CREATOR = new ParcelCreator(22);

    @Nullable
    public final Long id;

    @Nullable
    public final String itemType;

    @Nullable
    public final String no;

    @Nullable
    public final String name;

    @Nullable
    public final String upcNo;

    public ItemUiModel(@Nullable Long id, @Nullable String itemType, @Nullable String no, @Nullable String name, @Nullable String upcNo) {
        this.id = id;
        this.itemType = itemType;
        this.no = no;
        this.name = name;
        this.upcNo = upcNo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Uses the same presence flag as the header id: 0 alone for null, or 1 followed by the
        // long. The reader must read the int before deciding whether a long follows.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.id.longValue());
        }
        dest.writeString(this.itemType);
        dest.writeString(this.no);
        dest.writeString(this.name);
        dest.writeString(this.upcNo);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemUiModel)) return false;
        ItemUiModel itemUiModel = (ItemUiModel) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, itemUiModel.id)) return false;
        if (!Intrinsics.areEqual(this.itemType, itemUiModel.itemType)) return false;
        if (!Intrinsics.areEqual(this.no, itemUiModel.no)) return false;
        if (!Intrinsics.areEqual(this.name, itemUiModel.name)) return false;
        return Intrinsics.areEqual(this.upcNo, itemUiModel.upcNo);
    }

    public int hashCode() {
        // A null field adds 0, so an instance with every field null hashes to 0, the same as any
        // other all-null instance.
        return 31 * ((31 * ((31 * ((31 * (this.id == null ? 0 : this.id.hashCode())) + (this.itemType == null ? 0 : this.itemType.hashCode()))) + (this.no == null ? 0 : this.no.hashCode()))) + (this.name == null ? 0 : this.name.hashCode())) + (this.upcNo == null ? 0 : this.upcNo.hashCode());
    }

    public String toString() {
        return "ItemUiModel(id=" + this.id + ", itemType=" + this.itemType + ", no=" + this.no + ", name=" + this.name + ", upcNo=" + this.upcNo + ")";
    }
}
