/*
 * Parcelable value for the detail part of a correction list entry: three nullable quantity
 * strings, a required item and a required warehouse. The constructor rejects a null item or
 * warehouse, and writeToParcel writes all five fields in declaration order. equals, hashCode and
 * toString cover the same five fields, so two instances with the same contents compare equal.
 */
package app.correction.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model4.GenericIdAndNameUiModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import salesorder.input.ParcelCreator;

public final class DetailCorrectionListUiModel implements Parcelable {
    public static final Creator<DetailCorrectionListUiModel> CREATOR = new ParcelCreator(19);

    @Nullable
    public final String quantity;

    @Nullable
    public final String oldQuantity;

    @NotNull
    public final ItemUiModel item;

    @Nullable
    public final String newQuantity;

    @NotNull
    public final GenericIdAndNameUiModel warehouse;

    public DetailCorrectionListUiModel(@Nullable String quantity, @Nullable String oldQuantity, @NotNull ItemUiModel item, @Nullable String newQuantity, @NotNull GenericIdAndNameUiModel warehouse) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        this.quantity = quantity;
        this.oldQuantity = oldQuantity;
        this.item = item;
        this.newQuantity = newQuantity;
        this.warehouse = warehouse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel.writeString accepts null, so the nullable quantities need no presence flag,
        // unlike the Long ids in the header and item models.
        dest.writeString(this.quantity);
        dest.writeString(this.oldQuantity);
        // Nested models are written inline, without a type tag, so the reader must rebuild item at
        // this point and warehouse after newQuantity, in exactly this order.
        this.item.writeToParcel(dest, flags);
        dest.writeString(this.newQuantity);
        this.warehouse.writeToParcel(dest, flags);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailCorrectionListUiModel)) return false;
        DetailCorrectionListUiModel detailCorrectionListUiModel = (DetailCorrectionListUiModel) other;
        // areEqual treats two nulls as equal and a null against a value as unequal, so the
        // nullable fields need no extra checks.
        if (!Intrinsics.areEqual(this.quantity, detailCorrectionListUiModel.quantity)) return false;
        if (!Intrinsics.areEqual(this.oldQuantity, detailCorrectionListUiModel.oldQuantity))
            return false;
        if (!Intrinsics.areEqual(this.item, detailCorrectionListUiModel.item)) return false;
        if (!Intrinsics.areEqual(this.newQuantity, detailCorrectionListUiModel.newQuantity))
            return false;
        return Intrinsics.areEqual(this.warehouse, detailCorrectionListUiModel.warehouse);
    }

    public int hashCode() {
        // Null strings add 0, and each step multiplies the running total by 31 before adding the
        // next field. Example: quantity null, oldQuantity hash 1 and all other hashes 0 give 1 *
        // 31^3 = 29791.
        return 31 * ((31 * ((31 * ((31 * (this.quantity == null ? 0 : this.quantity.hashCode())) + (this.oldQuantity == null ? 0 : this.oldQuantity.hashCode()))) + this.item.hashCode())) + (this.newQuantity == null ? 0 : this.newQuantity.hashCode())) + this.warehouse.hashCode();
    }

    public String toString() {
        return "DetailCorrectionListUiModel(quantity=" + this.quantity + ", oldQuantity=" + this.oldQuantity + ", item=" + this.item + ", newQuantity=" + this.newQuantity + ", warehouse=" + this.warehouse + ")";
    }
}
