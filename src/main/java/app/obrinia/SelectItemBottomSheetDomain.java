/*
 * Parcelable value holding an id, a transfer number, two warehouse models, notes, a flag and a
 * list of unselected items. The main constructor keeps every field as given, null included, and
 * equality, hashing and text cover all seven fields in one order. writeToParcel flattens the
 * fields and CREATOR rebuilds them, so the two must agree on order. The masked constructor fills
 * in defaults for the fields its bit mask marks.
 */
package app.obrinia;

import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectItemBottomSheetDomain implements Parcelable {
    /**
     * What this creator reads must follow the field order written in writeToParcel below.
     */
    public static final Parcelable.Creator<SelectItemBottomSheetDomain> CREATOR = new MultiTypeParcelCreator(20);
    public final Long id;
    public final Boolean isFromInput;
    public final List<SelectNumberItemListUiModel> listUnselectedItem;
    public final String notes;
    public final GenericIdAndNameModel referenceWarehouse;
    public final String transferNumber;
    public final GenericIdAndNameModel warehouse;
    public SelectItemBottomSheetDomain(Long id, String transferNumber, GenericIdAndNameModel referenceWarehouse, GenericIdAndNameModel warehouse, List listUnselectedItem, Boolean isFromInput, String notes) {
        this.id = id;
        this.transferNumber = transferNumber;
        this.referenceWarehouse = referenceWarehouse;
        this.warehouse = warehouse;
        this.listUnselectedItem = listUnselectedItem;
        this.isFromInput = isFromInput;
        this.notes = notes;
    }
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectItemBottomSheetDomain)) {
            return false;
        }
        // areEqual is null-safe, so two null ids match; the lists compare element by element.
        if (!Intrinsics.areEqual(this.id, ((SelectItemBottomSheetDomain) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferNumber, ((SelectItemBottomSheetDomain) obj).transferNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceWarehouse, ((SelectItemBottomSheetDomain) obj).referenceWarehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warehouse, ((SelectItemBottomSheetDomain) obj).warehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listUnselectedItem, ((SelectItemBottomSheetDomain) obj).listUnselectedItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFromInput, ((SelectItemBottomSheetDomain) obj).isFromInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, ((SelectItemBottomSheetDomain) obj).notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field folds in as (h + fieldHash) * 31 with null counting as 0, and notes is added
        // last without the multiply; with id 1L and every other field null the result is 1 * 31^6
        // = 887503681.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.transferNumber == null ? 0 : this.transferNumber.hashCode())) * 31;
        result = (result + (this.referenceWarehouse == null ? 0 : this.referenceWarehouse.hashCode())) * 31;
        result = (result + (this.warehouse == null ? 0 : this.warehouse.hashCode())) * 31;
        result = (result + (this.listUnselectedItem == null ? 0 : this.listUnselectedItem.hashCode())) * 31;
        result = (result + (this.isFromInput == null ? 0 : this.isFromInput.hashCode())) * 31;
        return result + (this.notes != null ? this.notes.hashCode() : 0);
    }

    public final String toString() {
        return ParcelHelper.finishString(new StringBuilder("SelectItemBottomSheetDomain(id=").append(this.id).append(", transferNumber=")
                .append(this.transferNumber).append(", referenceWarehouse=").append(this.referenceWarehouse).append(", warehouse=").append(this.warehouse)
                .append(", listUnselectedItem=").append(this.listUnselectedItem).append(", isFromInput=").append(this.isFromInput).append(", notes="),
                this.notes, ')');
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The nullable id, list and flag each start with an int marker: 0 for null, otherwise
        // ParcelHelper gets marker 1 together with the value.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeLong(dest, 1, this.id);
        }

        // Strings and the Serializable warehouse models are written directly, null included.
        dest.writeString(this.transferNumber);
        dest.writeSerializable(this.referenceWarehouse);
        dest.writeSerializable(this.warehouse);
        if (this.listUnselectedItem == null) {
            dest.writeInt(0);
        } else {
            // ParcelHelper.begin takes marker 1 and the list and hands back its iterator; each
            // element is then written as a Parcelable with the caller's flags.
            Iterator iterator = ParcelHelper.begin(dest, 1, this.listUnselectedItem);

            while (iterator.hasNext()) {
                dest.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }

        if (this.isFromInput == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeBoolean(dest, 1, this.isFromInput);
        }

        dest.writeString(this.notes);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public SelectItemBottomSheetDomain(Long id, String transferNumber, GenericIdAndNameModel referenceWarehouse, GenericIdAndNameModel warehouse,
            List listUnselectedItem, Boolean isFromInput, String notes, int mask) {
        // The defaults are non-null: id 0, empty warehouse models, a fresh list, FALSE and an
        // empty string. Bit 2 is not tested, so transferNumber always passes through as given;
        // mask 0x21 yields id 0 and isFromInput FALSE with the rest unchanged.
        this((mask & 1) != 0 ? Long.valueOf(0L) : id, transferNumber,
                (mask & 4) != 0 ? GenericIdAndNameModel.Companion.empty() : referenceWarehouse,
                (mask & 8) != 0 ? GenericIdAndNameModel.Companion.empty() : warehouse,
                (mask & 0x10) != 0 ? new ArrayList() : listUnselectedItem, (mask & 0x20) != 0 ? Boolean.FALSE : isFromInput,
                (mask & 0x40) != 0 ? "" : notes);
    }
}
