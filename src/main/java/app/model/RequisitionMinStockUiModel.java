/*
 * Holds one requisition line for minimum-stock display: the quantities as BigDecimal values and as
 * preformatted strings, the product item and the vendor unit. buildQuantityLabel turns the ordered
 * and requested quantities into a localized label. writeToParcel flattens the object into an
 * Android Parcel for CREATOR to rebuild. equals, hashCode and toString cover all eleven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;
import app.model.ui.ProductUnitUiModel;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.math.BigDecimal;


/**
 * Immutable value object: every field is final and set once in the constructor, so instances with
 * equal fields are interchangeable as map keys or list entries.
 */
public final class RequisitionMinStockUiModel implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; under the Parcelable contract it must read values in
     * exactly the order writeToParcel writes them, including the 0/1 presence markers.
     */
    public static final Parcelable.Creator<RequisitionMinStockUiModel> CREATOR = new ParcelCreator(18);
    public final BigDecimal availableQuantity;
    public final String availableQuantityStr;
    public final BigDecimal minimumQuantity;
    public final String minimumQuantityStr;
    public final ItemProductUiModel item;
    public final BigDecimal orderedQuantity;
    public final String orderedQuantityStr;
    public final BigDecimal quantityNeeded;
    public final BigDecimal requestedQuantity;
    public final String requestedQuantityStr;
    public final ProductUnitUiModel vendorUnit;

    /**
     * Only availableQuantityStr is null-checked and throws when null; every other argument,
     * including all BigDecimal quantities, may be null and is stored as given.
     */
    public RequisitionMinStockUiModel(BigDecimal availableQuantity, ItemProductUiModel item, BigDecimal orderedQuantity, BigDecimal quantityNeeded, BigDecimal requestedQuantity, BigDecimal minimumQuantity, String availableQuantityStr, String orderedQuantityStr, String requestedQuantityStr, String minimumQuantityStr, ProductUnitUiModel vendorUnit) {
        Intrinsics.checkNotNullParameter(availableQuantityStr, "availableQuantityStr");
        this.availableQuantity = availableQuantity;
        this.item = item;
        this.orderedQuantity = orderedQuantity;
        this.quantityNeeded = quantityNeeded;
        this.requestedQuantity = requestedQuantity;
        this.minimumQuantity = minimumQuantity;
        this.availableQuantityStr = availableQuantityStr;
        this.orderedQuantityStr = orderedQuantityStr;
        this.requestedQuantityStr = requestedQuantityStr;
        this.minimumQuantityStr = minimumQuantityStr;
        this.vendorUnit = vendorUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // 2132019500 labels the ordered quantity, 2132018038 the requested quantity.
    public final String buildQuantityLabel() {
        // A label exists only when at least one of the ordered and requested quantities is neither
        // null nor zero.
        if (FunctionUtilKt.isNotZeroOrNull(this.orderedQuantity) || FunctionUtilKt.isNotZeroOrNull(this.requestedQuantity)) {
            // With one side zero or null, only the other side is shown: ordered 0 and requested 5
            // gives the requested label, ": ", then requestedQuantityStr; ordered 3 and requested
            // null gives only the ordered part; both non-zero gives the ordered part, ", ", then
            // the requested part. The shown numbers come from the string fields, not from the
            // BigDecimal values.
            return FunctionUtilKt.isZeroOrNull(this.orderedQuantity) ? AppModuleKt.app().getContextLanguage().getString(2132018038) + ": " + this.requestedQuantityStr : FunctionUtilKt.isZeroOrNull(this.requestedQuantity) ? AppModuleKt.app().getContextLanguage().getString(2132019500) + ": " + this.orderedQuantityStr : AppModuleKt.app().getContextLanguage().getString(2132019500) + ": " + this.orderedQuantityStr + ", " + AppModuleKt.app().getContextLanguage().getString(2132018038) + ": " + this.requestedQuantityStr;
        }
        // Both quantities null or zero: callers get null, not an empty string.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel format; adding, removing or reordering a write needs
        // the same change on CREATOR's reading side.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // BigDecimal goes through Java serialization, which also records a null value, so the
        // nullable quantities need no separate marker.
        dest.writeSerializable(this.availableQuantity);
        // Nested parcelables are preceded by 1 when present and 0 when null, so the reader knows
        // whether object data follows.
        if (this.item == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.item.writeToParcel(dest, flags);
        }
        dest.writeSerializable(this.orderedQuantity);
        dest.writeSerializable(this.quantityNeeded);
        dest.writeSerializable(this.requestedQuantity);
        dest.writeSerializable(this.minimumQuantity);
        dest.writeString(this.availableQuantityStr);
        dest.writeString(this.orderedQuantityStr);
        dest.writeString(this.requestedQuantityStr);
        dest.writeString(this.minimumQuantityStr);
        if (this.vendorUnit == null) {
            dest.writeInt(0);
            // vendorUnit is the last value written, so returning here ends the parcel data when
            // the unit is null.
            return;
        }
        dest.writeInt(1);
        this.vendorUnit.writeToParcel(dest, flags);
    }

    /**
     * Value equality over all eleven fields, display strings included. BigDecimal equality is
     * scale-sensitive, so quantities 1.0 and 1.00 make two models unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitionMinStockUiModel)) {
            return false;
        }
        RequisitionMinStockUiModel requisitionMinStockUiModel = (RequisitionMinStockUiModel) other;
        if (!Intrinsics.areEqual(this.availableQuantity, requisitionMinStockUiModel.availableQuantity) || !Intrinsics.areEqual(this.item, requisitionMinStockUiModel.item) || !Intrinsics.areEqual(this.orderedQuantity, requisitionMinStockUiModel.orderedQuantity) || !Intrinsics.areEqual(this.quantityNeeded, requisitionMinStockUiModel.quantityNeeded) || !Intrinsics.areEqual(this.requestedQuantity, requisitionMinStockUiModel.requestedQuantity) || !Intrinsics.areEqual(this.minimumQuantity, requisitionMinStockUiModel.minimumQuantity) || !Intrinsics.areEqual(this.availableQuantityStr, requisitionMinStockUiModel.availableQuantityStr) || !Intrinsics.areEqual(this.orderedQuantityStr, requisitionMinStockUiModel.orderedQuantityStr) || !Intrinsics.areEqual(this.requestedQuantityStr, requisitionMinStockUiModel.requestedQuantityStr) || !Intrinsics.areEqual(this.minimumQuantityStr, requisitionMinStockUiModel.minimumQuantityStr) || !Intrinsics.areEqual(this.vendorUnit, requisitionMinStockUiModel.vendorUnit)) {
            return false;
        }
        return true;
    }

    /**
     * Classic 31-multiplier chain over the same fields in the same order as equals, with a null
     * field adding 0; keep it in step with equals whenever fields change.
     */
    public int hashCode() {
        BigDecimal bigDecimal = this.availableQuantity;
        int iHashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        ItemProductUiModel itemProductUiModel = this.item;
        int iHashCode2 = (iHashCode + (itemProductUiModel == null ? 0 : itemProductUiModel.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.orderedQuantity;
        int iHashCode3 = (iHashCode2 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.quantityNeeded;
        int iHashCode4 = (iHashCode3 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.requestedQuantity;
        int iHashCode5 = (iHashCode4 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.minimumQuantity;
        // availableQuantityStr is folded in through HashCombiner.hashStep, which receives the
        // string, the running value and 31, instead of being added inline.
        int iHashCode6 = HashCombiner.hashStep(this.availableQuantityStr, (iHashCode5 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31, 31);
        return (((iHashCode6 + (this.orderedQuantityStr == null ? 0 : this.orderedQuantityStr.hashCode())) * 31 + (this.requestedQuantityStr == null ? 0 : this.requestedQuantityStr.hashCode())) * 31 + (this.minimumQuantityStr == null ? 0 : this.minimumQuantityStr.hashCode())) * 31 + (this.vendorUnit != null ? this.vendorUnit.hashCode() : 0);
    }

    /**
     * Lists every field by name in constructor order; used only for text output, not for parsing.
     */
    public String toString() {
        return "RequisitionMinStockUiModel(availableQuantity=" + this.availableQuantity + ", item=" + this.item + ", orderedQuantity=" + this.orderedQuantity + ", quantityNeeded=" + this.quantityNeeded + ", requestedQuantity=" + this.requestedQuantity + ", minimumQuantity=" + this.minimumQuantity + ", availableQuantityStr=" + this.availableQuantityStr + ", orderedQuantityStr=" + this.orderedQuantityStr + ", requestedQuantityStr=" + this.requestedQuantityStr + ", minimumQuantityStr=" + this.minimumQuantityStr + ", vendorUnit=" + this.vendorUnit + ")";
    }
}
