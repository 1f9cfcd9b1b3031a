/*
 * Immutable, Parcelable record of one correction line. The constructor rejects null in six fields.
 * equals compares all nineteen fields with the null-safe Intrinsics.areEqual, and hashCode folds
 * the same fields in declaration order with multiplier 31, so equal objects hash alike.
 * writeToParcel flattens the record and nests ItemDetailUiModel and GenericIdAndNameUiModel
 * through their own writeToParcel. CREATOR, a ParcelCreator built with 23, is the reading side, so
 * the two must agree on field order. toString lists every field in that same order.
 */
package app.model4;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import render.ParcelHelper;

import salesorder.input.ParcelCreator;

/**
 * Detail of correction document
 */
public final class CorrectionDetailUiModel implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must read
     * back exactly what writeToParcel writes, in the same order.
     */
    public static final Parcelable.Creator<CorrectionDetailUiModel> CREATOR = new ParcelCreator(23);
    public final String adjustmentType;
    public final GenericIdAndNameUiModel branch;
    public final LocalDateTime createDate;
    public final String creatorName;
    public final String description;
    public final Long detailId;
    public final Long id;
    public final ItemDetailUiModel item;
    public final String number;
    public final String oldQuantity;
    public final BigDecimal quantityNumber;
    public final String setType;
    public final BigDecimal totalCost;
    public final String totalStock;
    public final String transDate;
    public final ProductUnitModel unit;
    public final BigDecimal unitCost;
    public final GenericIdAndNameUiModel warehouse;
    public final String quantity;

    /**
     * Only number, transDate, item, description, creatorName and oldQuantity are passed to Intrinsics.checkNotNullParameter.
     * The others may be null. hashCode and writeToParcel call item and oldQuantity directly, so
     * those two must never be null.
     */
    public CorrectionDetailUiModel(Long id, Long detailId, String number, String transDate, ProductUnitModel unit, ItemDetailUiModel item, BigDecimal unitCost, String description, GenericIdAndNameUiModel warehouse, GenericIdAndNameUiModel branch, BigDecimal quantityNumber, BigDecimal totalCost, String totalStock, String quantity, String adjustmentType, String setType, String creatorName, LocalDateTime createDate, String oldQuantity) {
        // These checks throw before any field is assigned, so a failed call never yields a
        // half-built object; they are the only non-null guarantees the other methods rely on.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(creatorName, "creatorName");
        Intrinsics.checkNotNullParameter(oldQuantity, "oldQuantity");
        this.id = id;
        this.detailId = detailId;
        this.number = number;
        this.transDate = transDate;
        this.unit = unit;
        this.item = item;
        this.unitCost = unitCost;
        this.description = description;
        this.warehouse = warehouse;
        this.branch = branch;
        this.quantityNumber = quantityNumber;
        this.totalCost = totalCost;
        this.totalStock = totalStock;
        this.quantity = quantity;
        this.adjustmentType = adjustmentType;
        this.setType = setType;
        this.creatorName = creatorName;
        this.createDate = createDate;
        this.oldQuantity = oldQuantity;
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectionDetailUiModel)) {
            return false;
        }
        CorrectionDetailUiModel correctionDetailUiModel = (CorrectionDetailUiModel) obj;
        // BigDecimal fields compare with BigDecimal.equals, which counts scale, so a unitCost of
        // 1.0 and one of 1.00 make two otherwise identical records unequal.
        return Intrinsics.areEqual(this.id, correctionDetailUiModel.id) && Intrinsics.areEqual(this.detailId, correctionDetailUiModel.detailId) && Intrinsics.areEqual(this.number, correctionDetailUiModel.number) && Intrinsics.areEqual(this.transDate, correctionDetailUiModel.transDate) && Intrinsics.areEqual(this.unit, correctionDetailUiModel.unit) && Intrinsics.areEqual(this.item, correctionDetailUiModel.item) && Intrinsics.areEqual(this.unitCost, correctionDetailUiModel.unitCost) && Intrinsics.areEqual(this.description, correctionDetailUiModel.description) && Intrinsics.areEqual(this.warehouse, correctionDetailUiModel.warehouse) && Intrinsics.areEqual(this.branch, correctionDetailUiModel.branch) && Intrinsics.areEqual(this.quantityNumber, correctionDetailUiModel.quantityNumber) && Intrinsics.areEqual(this.totalCost, correctionDetailUiModel.totalCost) && Intrinsics.areEqual(this.totalStock, correctionDetailUiModel.totalStock) && Intrinsics.areEqual(this.quantity, correctionDetailUiModel.quantity) && Intrinsics.areEqual(this.adjustmentType, correctionDetailUiModel.adjustmentType) && Intrinsics.areEqual(this.setType, correctionDetailUiModel.setType) && Intrinsics.areEqual(this.creatorName, correctionDetailUiModel.creatorName) && Intrinsics.areEqual(this.createDate, correctionDetailUiModel.createDate) && Intrinsics.areEqual(this.oldQuantity, correctionDetailUiModel.oldQuantity);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, to the running value and multiplies by 31,
        // and int overflow wraps. For example, id 2 and a null detailId give (2*31 + 0)*31 = 1922
        // before number is folded in.
        Long id = this.id;
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Long detailId = this.detailId;
        // number, transDate, description and creatorName go through HashCombiner.combine with the
        // running value and 31, in place of the inline null test used for nullable fields.
        int afterNumber = HashCombiner.combine(this.number, (idHash + (detailId == null ? 0 : detailId.hashCode())) * 31, 31);
        int afterTransDate = HashCombiner.combine(this.transDate, afterNumber, 31);
        ProductUnitModel unit = this.unit;
        int afterItem = (this.item.hashCode() + ((afterTransDate + (unit == null ? 0 : unit.hashCode())) * 31)) * 31;
        BigDecimal unitCost = this.unitCost;
        int afterDescription = HashCombiner.combine(this.description, (afterItem + (unitCost == null ? 0 : unitCost.hashCode())) * 31, 31);
        GenericIdAndNameUiModel warehouse = this.warehouse;
        int afterWarehouse = (afterDescription + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
        GenericIdAndNameUiModel branch = this.branch;
        int afterBranch = (afterWarehouse + (branch == null ? 0 : branch.hashCode())) * 31;
        BigDecimal quantityNumber = this.quantityNumber;
        int afterQuantityNumber = (afterBranch + (quantityNumber == null ? 0 : quantityNumber.hashCode())) * 31;
        BigDecimal totalCost = this.totalCost;
        int afterTotalCost = (afterQuantityNumber + (totalCost == null ? 0 : totalCost.hashCode())) * 31;
        String totalStock = this.totalStock;
        int afterTotalStock = (afterTotalCost + (totalStock == null ? 0 : totalStock.hashCode())) * 31;
        String quantity = this.quantity;
        int afterQuantity = (afterTotalStock + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String adjustmentType = this.adjustmentType;
        int afterAdjustmentType = (afterQuantity + (adjustmentType == null ? 0 : adjustmentType.hashCode())) * 31;
        String setType = this.setType;
        int afterCreatorName = HashCombiner.combine(this.creatorName, (afterAdjustmentType + (setType == null ? 0 : setType.hashCode())) * 31, 31);
        LocalDateTime createDate = this.createDate;
        // i stays 0 when createDate is null, which matches the 0 every other null field
        // contributes.
        if (createDate != null) {
            i = createDate.hashCode();
        }
        // oldQuantity is added without a trailing multiply, so the result is the running value
        // times 31 plus oldQuantity's hash.
        return this.oldQuantity.hashCode() + ((afterCreatorName + i) * 31);
    }

    @Override
    public final String toString() {
        // Nested models print through their own toString.
        StringBuilder sb = new StringBuilder("CorrectionDetailUiModel(id=");
        sb.append(this.id);
        sb.append(", detailId=");
        sb.append(this.detailId);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", unitCost=");
        sb.append(this.unitCost);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", branch=");
        sb.append(this.branch);
        sb.append(", quantityNumber=");
        sb.append(this.quantityNumber);
        sb.append(", totalCost=");
        sb.append(this.totalCost);
        sb.append(", totalStock=");
        sb.append(this.totalStock);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", adjustmentType=");
        sb.append(this.adjustmentType);
        sb.append(", setType=");
        sb.append(this.setType);
        sb.append(", creatorName=");
        sb.append(this.creatorName);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append(", oldQuantity=");
        // appendFinal adds oldQuantity and the closing parenthesis and yields the finished string.
        return ParcelHelper.appendFinal(sb, this.oldQuantity, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // "dest" is only the name reported when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        // For a nullable Long, a lone 0 marks null; otherwise ParcelHelper.writeNullableLong
        // receives 1 and the value. The reading side must test this marker before it reads a
        // value.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeNullableLong(parcel, 1, id);
        }
        Long detailId = this.detailId;
        if (detailId == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeNullableLong(parcel, 1, detailId);
        }
        // Parcel.writeString accepts null, so the string fields need no presence marker.
        parcel.writeString(this.number);
        parcel.writeString(this.transDate);
        parcel.writeSerializable(this.unit);
        // item gets no presence marker because the constructor forbids null; its own writeToParcel
        // writes its fields inline at this point.
        this.item.writeToParcel(parcel, i);
        parcel.writeSerializable(this.unitCost);
        parcel.writeString(this.description);
        GenericIdAndNameUiModel warehouse = this.warehouse;
        // warehouse and branch each get an explicit 1 or 0 marker first, because writeToParcel
        // cannot be called on null.
        if (warehouse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            warehouse.writeToParcel(parcel, i);
        }
        GenericIdAndNameUiModel branch = this.branch;
        if (branch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            branch.writeToParcel(parcel, i);
        }
        // BigDecimal and LocalDateTime values go through writeSerializable, which stores the whole
        // object, scale included.
        parcel.writeSerializable(this.quantityNumber);
        parcel.writeSerializable(this.totalCost);
        parcel.writeString(this.totalStock);
        parcel.writeString(this.quantity);
        parcel.writeString(this.adjustmentType);
        parcel.writeString(this.setType);
        parcel.writeString(this.creatorName);
        parcel.writeSerializable(this.createDate);
        // oldQuantity is written last; a new field must take the same position here and in the
        // reading side.
        parcel.writeString(this.oldQuantity);
    }
}
