/*
 * Immutable Parcelable snapshot of a saved record: an id, status and number strings, user ids, a
 * warehouse and branch, category and vendor lists, a required order and detail items. equals and
 * hashCode cover all twelve fields in declaration order. writeToParcel flattens them in that same
 * fixed order, so whatever reads the parcel back must consume the values in exactly that sequence.
 * Nullable single values are preceded by an int presence flag, and lists are written through
 * ParcelHelper followed by their elements.
 */
package app.address;

import common.HashCombiner;

import app.inventory.model.DetailItemBrabeDexUiModel;
import app.inventory.model.OrderUiModel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

import salesorder.input.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;

public final class BrabeDexSaveUiModel implements Parcelable {
    public final Long id;
    public final String lastUpdate;
    public final String approvalStatus;
    public final String number;
    public final String transDateView;
    /**
     * User ids, written to the parcel as primitive longs behind a presence flag.
     */
    public final java.util.List<Long> userList;
    public final GenericIdAndNameUiModel orderWarehouse;
    public final GenericIdAndNameUiModel orderBranch;
    public final java.util.List<GenericIdAndNameUiModel> orderCategoryList;
    public final java.util.List<GenericIdAndNameUiModel> orderVendorList;
    public final OrderUiModel order;
    public final java.util.List<DetailItemBrabeDexUiModel> detailItem;
    /**
     * Parcel factory, set once in the static block.
     */
    public static final android.os.Parcelable.Creator<BrabeDexSaveUiModel> CREATOR;

    /**
     * Only order is checked for null; every other argument, including the three ArrayList
     * parameters, may be null and is stored as given.
     */
    public BrabeDexSaveUiModel(Long id, String lastUpdate, String approvalStatus, String number, String transDateView, java.util.List<Long> userList, GenericIdAndNameUiModel orderWarehouse, GenericIdAndNameUiModel orderBranch, ArrayList<GenericIdAndNameUiModel> orderCategoryList, ArrayList<GenericIdAndNameUiModel> orderVendorList, OrderUiModel order, ArrayList<DetailItemBrabeDexUiModel> detailItem) {
        super();
        Intrinsics.checkNotNullParameter(order, "order");
        this.id = id;
        this.lastUpdate = lastUpdate;
        this.approvalStatus = approvalStatus;
        this.number = number;
        this.transDateView = transDateView;
        this.userList = userList;
        this.orderWarehouse = orderWarehouse;
        this.orderBranch = orderBranch;
        this.orderCategoryList = orderCategoryList;
        this.orderVendorList = orderVendorList;
        this.order = order;
        this.detailItem = detailItem;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise each field is compared with
        // null-aware equality, and the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof BrabeDexSaveUiModel)) {
            return false;
        } else {
            BrabeDexSaveUiModel otherModel = (BrabeDexSaveUiModel) other;
            if (!Intrinsics.areEqual(this.id, otherModel.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdate, otherModel.lastUpdate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.approvalStatus, otherModel.approvalStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, otherModel.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transDateView, otherModel.transDateView)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userList, otherModel.userList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderWarehouse, otherModel.orderWarehouse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderBranch, otherModel.orderBranch)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderCategoryList, otherModel.orderCategoryList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderVendorList, otherModel.orderVendorList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.order, otherModel.order)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detailItem, otherModel.detailItem);
            }
        }
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Each field's hash (0 for null) is added and the sum multiplied by 31. For example, id 5
        // gives 5*31 = 155, and a null lastUpdate then gives (155 + 0)*31 = 4805.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String lastUpdate = this.lastUpdate;
        result = (result + (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 31;
        String approvalStatus = this.approvalStatus;
        result = (result + (approvalStatus == null ? 0 : approvalStatus.hashCode())) * 31;
        String number = this.number;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String transDateView = this.transDateView;
        result = (result + (transDateView == null ? 0 : transDateView.hashCode())) * 31;
        java.util.List<Long> userList = this.userList;
        result = (result + (userList == null ? 0 : userList.hashCode())) * 31;
        GenericIdAndNameUiModel orderWarehouse = this.orderWarehouse;
        result = (result + (orderWarehouse == null ? 0 : orderWarehouse.hashCode())) * 31;
        GenericIdAndNameUiModel orderBranch = this.orderBranch;
        result = (result + (orderBranch == null ? 0 : orderBranch.hashCode())) * 31;
        // The two lists are folded in through HashCombiner with the same multiplier of 31.
        result = HashCombiner.addListHash(this.orderCategoryList, result, 31);
        result = HashCombiner.addListHash(this.orderVendorList, result, 31);
        // order is hashed without a null guard, relying on the constructor check.
        result = (this.order.hashCode() + result) * 31;
        // The last field is added without a final multiplication by 31.
        return (this.detailItem == null ? 0 : this.detailItem.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Labels each field by name and ends the text with detailItem and a closing parenthesis.
        return ParcelHelper.closeWithValue(new StringBuilder("BrabeDexSaveResultUiModel(id=").append(this.id)
                .append(", lastUpdate=").append(this.lastUpdate).append(", approvalStatus=").append(this.approvalStatus)
                .append(", number=").append(this.number).append(", transDateView=").append(this.transDateView)
                .append(", userList=").append(this.userList).append(", orderWarehouse=").append(this.orderWarehouse)
                .append(", orderBranch=").append(this.orderBranch).append(", orderCategoryList=")
                .append(this.orderCategoryList).append(", orderVendorList=").append(this.orderVendorList)
                .append(", order=").append(this.order).append(", detailItem="), this.detailItem, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Long id = this.id;
        // A null id writes only the 0 flag; a present one goes through ParcelHelper with flag 1,
        // so a reader can tell the two cases apart.
        if (id == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndLong(dest, 1, id);
        }

        dest.writeString(this.lastUpdate);
        dest.writeString(this.approvalStatus);
        dest.writeString(this.number);
        dest.writeString(this.transDateView);
        java.util.List<Long> userList = this.userList;
        if (userList == null) {
            dest.writeInt(0);
        } else {
            // The helper is given flag 1 and the list and returns an iterator over it; each
            // element is unboxed to a long, so a null entry would throw.
            Iterator userIterator = ParcelHelper.writeFlagAndIterate(dest, 1, userList);

            while (userIterator.hasNext()) {
                dest.writeLong(((Number) userIterator.next()).longValue());
            }
        }

        GenericIdAndNameUiModel orderWarehouse = this.orderWarehouse;
        // Same 0/1 presence scheme as id, with the model writing its own fields after the 1.
        if (orderWarehouse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            orderWarehouse.writeToParcel(dest, flags);
        }

        GenericIdAndNameUiModel orderBranch = this.orderBranch;
        if (orderBranch == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            orderBranch.writeToParcel(dest, flags);
        }

        // ParcelHelper writes the list size and returns an iterator; each element then serialises
        // itself with the same flags.
        Iterator categoryIterator = ParcelHelper.writeSizeAndIterate(this.orderCategoryList, dest);

        while (categoryIterator.hasNext()) {
            ((GenericIdAndNameUiModel) categoryIterator.next()).writeToParcel(dest, flags);
        }

        Iterator vendorIterator = ParcelHelper.writeSizeAndIterate(this.orderVendorList, dest);

        while (vendorIterator.hasNext()) {
            ((GenericIdAndNameUiModel) vendorIterator.next()).writeToParcel(dest, flags);
        }

        // order needs no presence flag because the constructor rejects null.
        this.order.writeToParcel(dest, flags);
        Iterator detailIterator = ParcelHelper.writeSizeAndIterate(this.detailItem, dest);

        while (detailIterator.hasNext()) {
            ((DetailItemBrabeDexUiModel) detailIterator.next()).writeToParcel(dest, flags);
        }

    }

    static {
        CREATOR = new ParcelCreator(29);
    }
}
