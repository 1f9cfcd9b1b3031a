/*
 * Parcelable UI model for one line of an adjustment: an optional id, a type, the product detail
 * data and an optional deleted flag. copy$default builds altered copies, and equals and hashCode
 * compare all four fields. writeToParcel writes the fields in constructor order.
 */
package adjustment;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import render.s0_2;

import common.HashCombiner;

import salesorder.input.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class DetailItemAdjustmentUiModel implements Parcelable {

    public static final Parcelable.Creator<DetailItemAdjustmentUiModel> CREATOR = new ParcelCreator(14);

    public final SalesProductDetailModel detailData;
    public final Long id;
    public final Boolean isDeleted;

    public final String type;

    /**
     * type and detailData must be non-null; id and isDeleted may be null.
     */
    public DetailItemAdjustmentUiModel(Long id, String type, SalesProductDetailModel detailData, Boolean isDeleted) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detailData, "detailData");
        this.id = id;
        this.type = type;
        this.detailData = detailData;
        this.isDeleted = isDeleted;
    }

    // Each bit set in mask keeps the source's value instead of the given one.
    public static DetailItemAdjustmentUiModel copy$default(DetailItemAdjustmentUiModel source, Long id, SalesProductDetailModel detailData, Boolean isDeleted, int mask) {
        if ((mask & 1) != 0) {
            id = source.id;
        }
        // type is always copied from source, so no mask bit can change it. With mask 9 (bits 1 and
        // 8) the copy keeps the source's id and isDeleted but takes the given detailData.
        String type = source.type;
        if ((mask & 4) != 0) {
            detailData = source.detailData;
        }
        if ((mask & 8) != 0) {
            isDeleted = source.isDeleted;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detailData, "detailData");
        return new DetailItemAdjustmentUiModel(id, type, detailData, isDeleted);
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
        if (!(obj instanceof DetailItemAdjustmentUiModel)) {
            return false;
        }
        DetailItemAdjustmentUiModel detailItemAdjustmentUiModel = (DetailItemAdjustmentUiModel) obj;
        return Intrinsics.areEqual(this.id, detailItemAdjustmentUiModel.id) && Intrinsics.areEqual(this.type, detailItemAdjustmentUiModel.type) && Intrinsics.areEqual(this.detailData, detailItemAdjustmentUiModel.detailData) && Intrinsics.areEqual(this.isDeleted, detailItemAdjustmentUiModel.isDeleted);
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // A null id contributes 0, and the id term is scaled by 31 before type is mixed in.
        // detailData's hash is then added and the sum scaled by 31 again before the deleted flag,
        // which also counts as 0 when null.
        int result = (this.detailData.hashCode() + HashCombiner.mixStringHash(this.type, (id == null ? 0 : id.hashCode()) * 31, 31)) * 31;
        Boolean deleted = this.isDeleted;
        return result + (deleted != null ? deleted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailItemAdjustmentUiModel(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", detailData=");
        sb.append(this.detailData);
        sb.append(", isDeleted=");
        return HashCombiner.appendNullableBooleanAndClose(sb, this.isDeleted, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        // A null id is written only as the int 0; the non-null branch passes 1 with the value to
        // s0_2.y, and the creator must read back whichever layout was written.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            s0_2.y(parcel, 1, id);
        }
        parcel.writeString(this.type);
        // writeSerializable requires detailData to be Serializable; the deleted flag below follows
        // the same null-or-value pattern as id.
        parcel.writeSerializable(this.detailData);
        Boolean deleted = this.isDeleted;
        if (deleted == null) {
            parcel.writeInt(0);
        } else {
            s0_2.w(parcel, 1, deleted);
        }
    }
}
