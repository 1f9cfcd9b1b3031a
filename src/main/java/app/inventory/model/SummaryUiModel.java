/*
 * Holds the header of a record: its id, approval status, numbers, vendor, dates, description,
 * category, warehouse, branch, optional pick lists and the users who updated it. firstApprover and
 * lastApprover come from the first and last entries of lastUpdater at construction, so a one-entry
 * list yields the same user for both. Equality, hashing and toString cover the fourteen
 * constructor fields but not those two derived ones. BrabeDexDetailUiModel reads approvalStatus to
 * pick its icons and writes this model first in its own parcel.
 */
package app.inventory.model;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import common.HashCombiner;

import app.address.GenericIdAndNameUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SummaryUiModel implements Parcelable {

    public final Long id;

    /**
     * Nullable; BrabeDexDetailUiModel treats only the exact value "APPROVED" as approved.
     */
    public final String approvalStatus;

    public final String number;

    public final String orderNumber;

    public final String vendor;

    /**
     * Must be non-empty: the constructor calls first and last on it, and both throw on an empty
     * list.
     */
    public final List<UserUiModel> lastUpdater;

    public final String transDate;

    public final String description;

    public final String category;

    public final GenericIdAndNameUiModel warehouse;

    public final GenericIdAndNameUiModel branch;

    /**
     * May be null, and so may vendorList; writeToParcel then writes only a 0 marker for it.
     */
    public final List<GenericIdAndNameUiModel> categoryList;

    public final List<GenericIdAndNameUiModel> vendorList;

    public final String orderDate;

    public final UserUiModel firstApprover;

    public final UserUiModel lastApprover;

    /**
     * Reader built with argument 6; it must follow the write order in writeToParcel, including the
     * presence markers for id and the two pick lists.
     */
    public static final Parcelable.Creator<SummaryUiModel> CREATOR = new ParcelCreator(6);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public SummaryUiModel(Long id, String approvalStatus, String number, String orderNumber, String vendor, ArrayList<UserUiModel> lastUpdater, String transDate, String description, String category, GenericIdAndNameUiModel warehouse, GenericIdAndNameUiModel branch, ArrayList<GenericIdAndNameUiModel> categoryList, ArrayList<GenericIdAndNameUiModel> vendorList, String orderDate) {
        // These eight arguments are required; id, approvalStatus, number and the two pick lists
        // may be null.
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(orderDate, "orderDate");
        this.id = id;
        this.approvalStatus = approvalStatus;
        this.number = number;
        this.orderNumber = orderNumber;
        this.vendor = vendor;
        this.lastUpdater = lastUpdater;
        this.transDate = transDate;
        this.description = description;
        this.category = category;
        this.warehouse = warehouse;
        this.branch = branch;
        this.categoryList = categoryList;
        this.vendorList = vendorList;
        this.orderDate = orderDate;
        // Computed once here from lastUpdater. Both are left out of equals and hashCode, since
        // they follow from that list.
        this.firstApprover = (UserUiModel) CollectionsKt.first(lastUpdater);
        this.lastApprover = (UserUiModel) CollectionsKt.last(lastUpdater);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryUiModel)) {
            return false;
        }
        SummaryUiModel summaryUiModel = (SummaryUiModel) other;
        if (!Intrinsics.areEqual(this.id, summaryUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvalStatus, summaryUiModel.approvalStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, summaryUiModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, summaryUiModel.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendor, summaryUiModel.vendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdater, summaryUiModel.lastUpdater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transDate, summaryUiModel.transDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, summaryUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, summaryUiModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warehouse, summaryUiModel.warehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, summaryUiModel.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryList, summaryUiModel.categoryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorList, summaryUiModel.vendorList)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderDate, summaryUiModel.orderDate);
    }

    public int hashCode() {
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String approvalStatus = this.approvalStatus;
        int statusHash = (idHash + (approvalStatus == null ? 0 : approvalStatus.hashCode())) * 31;
        String number = this.number;
        // Folds in number, then orderNumber, vendor, lastUpdater, transDate, description and
        // category. Each nested call takes the previous result as its seed with multiplier 31,
        // starting from the innermost call.
        int fieldsHash = HashCombiner.combineString(this.category, HashCombiner.combineString(this.description, HashCombiner.combineString(this.transDate, HashCombiner.combineList(this.lastUpdater, HashCombiner.combineString(this.vendor, HashCombiner.combineString(this.orderNumber, (statusHash + (number == null ? 0 : number.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        // warehouse and branch are checked non-null in the constructor, so their hashes are used
        // without null checks.
        int warehouseHash = (this.warehouse.hashCode() + fieldsHash) * 31;
        int branchHash = (this.branch.hashCode() + warehouseHash) * 31;
        List<GenericIdAndNameUiModel> categoryList = this.categoryList;
        int categoryListHash = (branchHash + (categoryList == null ? 0 : categoryList.hashCode())) * 31;
        List<GenericIdAndNameUiModel> vendorList = this.vendorList;
        // orderDate is required too; the last field is added without a final multiply by 31.
        return this.orderDate.hashCode() + ((categoryListHash + (vendorList != null ? vendorList.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SummaryUiModel(id=");
        sb.append(this.id);
        sb.append(", approvalStatus=");
        sb.append(this.approvalStatus);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(", lastUpdater=");
        sb.append(this.lastUpdater);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", branch=");
        sb.append(this.branch);
        sb.append(", categoryList=");
        sb.append(this.categoryList);
        sb.append(", vendorList=");
        sb.append(this.vendorList);
        sb.append(", orderDate=");
        return StringResourcesKt.appendClosing(sb, this.orderDate, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writePresentLong(parcel, 1, id);
        }
        parcel.writeString(this.approvalStatus);
        parcel.writeString(this.number);
        parcel.writeString(this.orderNumber);
        parcel.writeString(this.vendor);
        // Unlike the two pick lists below, lastUpdater is written without a presence marker.
        Iterator updaterIterator = StringResourcesKt.writeSizeIterator(this.lastUpdater, parcel);
        while (updaterIterator.hasNext()) {
            ((UserUiModel) updaterIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.transDate);
        parcel.writeString(this.description);
        parcel.writeString(this.category);
        // warehouse and branch write their own fields inline, with no class name, so the reader
        // must know their type at this position.
        this.warehouse.writeToParcel(parcel, flags);
        this.branch.writeToParcel(parcel, flags);
        List<GenericIdAndNameUiModel> categoryList = this.categoryList;
        // A null list writes only 0; otherwise marker 1 is passed to the helper and each element
        // then writes itself.
        if (categoryList == null) {
            parcel.writeInt(0);
        } else {
            Iterator categoryIterator = StringResourcesKt.writePresentSizeIterator(parcel, 1, categoryList);
            while (categoryIterator.hasNext()) {
                ((GenericIdAndNameUiModel) categoryIterator.next()).writeToParcel(parcel, flags);
            }
        }
        List<GenericIdAndNameUiModel> vendorList = this.vendorList;
        if (vendorList == null) {
            parcel.writeInt(0);
        } else {
            Iterator vendorIterator = StringResourcesKt.writePresentSizeIterator(parcel, 1, vendorList);
            while (vendorIterator.hasNext()) {
                ((GenericIdAndNameUiModel) vendorIterator.next()).writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.orderDate);
    }
}
