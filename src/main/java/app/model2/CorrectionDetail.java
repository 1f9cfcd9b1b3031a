/*
 * Holds one correction detail record as an immutable value of nineteen public final fields. The
 * constructor sets them once. It checks three of them for null, and all others may be null. The
 * item, unit, warehouse and branch are nested values. equals and hashCode fold in their own equals
 * and hashCode, so a change in ItemDetail or GenericIdAndName2 changes how correction details
 * compare and hash. equals, hashCode and toString each walk the fields in declaration order. A new
 * field has to be added to the constructor and to all three methods together, or equal details
 * could hash apart.
 */
package app.model2;

import common.HashCombiner;

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

public final class CorrectionDetail {
    public final Long id;
    public final Long detailId;
    public final String number;
    public final String transDate;
    public final ItemDetail item;
    public final ProductUnitModel unit;
    /**
     * Compared with BigDecimal.equals, which counts scale: a unitCost of 5.0 and one of 5.00 make
     * two otherwise identical details unequal, and their hashes usually differ too. The same holds
     * for quantityNumber and totalCost.
     */
    public final BigDecimal unitCost;
    public final String description;
    public final GenericIdAndName2 warehouse;
    public final GenericIdAndName2 branch;
    /**
     * The amount is kept here as a BigDecimal, while quantity, totalStock and oldQuantity are
     * text. equals compares each one on its own and never checks the numeric and text quantities
     * against each other.
     */
    public final BigDecimal quantityNumber;
    public final BigDecimal totalCost;
    public final String adjustmentType;
    public final String setType;
    public final String totalStock;
    public final String quantity;
    public final String creatorName;
    public final LocalDateTime createDate;
    public final String oldQuantity;

    /**
     * Only transDate, description and creatorName are checked, and a null in any of them throws
     * before a field is assigned, so no partly built instance is returned. Every other argument,
     * both ids included, is stored as given, null or not.
     */
    public CorrectionDetail(Long id, Long detailId, String number, String transDate, ItemDetail item, ProductUnitModel unit, BigDecimal unitCost, String description, GenericIdAndName2 warehouse, GenericIdAndName2 branch, BigDecimal quantityNumber, BigDecimal totalCost, String adjustmentType, String setType, String totalStock, String quantity, String creatorName, LocalDateTime createDate, String oldQuantity) {
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(creatorName, "creatorName");
        this.id = id;
        this.detailId = detailId;
        this.number = number;
        this.transDate = transDate;
        this.item = item;
        this.unit = unit;
        this.unitCost = unitCost;
        this.description = description;
        this.warehouse = warehouse;
        this.branch = branch;
        this.quantityNumber = quantityNumber;
        this.totalCost = totalCost;
        this.adjustmentType = adjustmentType;
        this.setType = setType;
        this.totalStock = totalStock;
        this.quantity = quantity;
        this.creatorName = creatorName;
        this.createDate = createDate;
        this.oldQuantity = oldQuantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only CorrectionDetail itself, which keeps
        // equals symmetric. A null argument also fails this test and yields false.
        if (!(other instanceof CorrectionDetail)) {
            return false;
        }
        CorrectionDetail correctionDetail = (CorrectionDetail) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal,
        // else it defers to equals. The first differing field ends the chain. Field order affects
        // only speed, not the answer.
        if (!Intrinsics.areEqual(this.id, correctionDetail.id) || !Intrinsics.areEqual(this.detailId, correctionDetail.detailId) || !Intrinsics.areEqual(this.number, correctionDetail.number) || !Intrinsics.areEqual(this.transDate, correctionDetail.transDate) || !Intrinsics.areEqual(this.item, correctionDetail.item) || !Intrinsics.areEqual(this.unit, correctionDetail.unit) || !Intrinsics.areEqual(this.unitCost, correctionDetail.unitCost) || !Intrinsics.areEqual(this.description, correctionDetail.description) || !Intrinsics.areEqual(this.warehouse, correctionDetail.warehouse) || !Intrinsics.areEqual(this.branch, correctionDetail.branch) || !Intrinsics.areEqual(this.quantityNumber, correctionDetail.quantityNumber) || !Intrinsics.areEqual(this.totalCost, correctionDetail.totalCost) || !Intrinsics.areEqual(this.adjustmentType, correctionDetail.adjustmentType) || !Intrinsics.areEqual(this.setType, correctionDetail.setType) || !Intrinsics.areEqual(this.totalStock, correctionDetail.totalStock) || !Intrinsics.areEqual(this.quantity, correctionDetail.quantity) || !Intrinsics.areEqual(this.creatorName, correctionDetail.creatorName) || !Intrinsics.areEqual(this.createDate, correctionDetail.createDate) || !Intrinsics.areEqual(this.oldQuantity, correctionDetail.oldQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // i stays 0 unless oldQuantity is non-null; it carries only the last field's hash.
        int i = 0;
        // Each step adds the field's hash to the running total and multiplies by 31, counting null
        // as 0. For example, id 1L gives 1 * 31 = 31. Then a null detailId adds 0, and the next
        // multiply gives 961.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Long detailId = this.detailId;
        int detailIdHash = (idHash + (detailId == null ? 0 : detailId.hashCode())) * 31;
        String number = this.number;
        // The three fields the constructor forbids to be null skip the inline null test and go
        // through HashCombiner.combine. It receives the field, the running total already
        // multiplied by 31, and 31.
        int transDateHash = HashCombiner.combine(this.transDate, (detailIdHash + (number == null ? 0 : number.hashCode())) * 31, 31);
        ItemDetail item = this.item;
        // item, warehouse and branch are hashed with the same null test the other fields get.
        int itemHash = ((item == null ? 0 : item.hashCode()) + transDateHash) * 31;
        ProductUnitModel unit = this.unit;
        int unitHash = (itemHash + (unit == null ? 0 : unit.hashCode())) * 31;
        BigDecimal unitCost = this.unitCost;
        int descriptionHash = HashCombiner.combine(this.description, (unitHash + (unitCost == null ? 0 : unitCost.hashCode())) * 31, 31);
        GenericIdAndName2 warehouse = this.warehouse;
        int warehouseHash = ((warehouse == null ? 0 : warehouse.hashCode()) + descriptionHash) * 31;
        GenericIdAndName2 branch = this.branch;
        int branchHash = (warehouseHash + (branch == null ? 0 : branch.hashCode())) * 31;
        BigDecimal quantityNumber = this.quantityNumber;
        int quantityNumberHash = (branchHash + (quantityNumber == null ? 0 : quantityNumber.hashCode())) * 31;
        BigDecimal totalCost = this.totalCost;
        int totalCostHash = (quantityNumberHash + (totalCost == null ? 0 : totalCost.hashCode())) * 31;
        String adjustmentType = this.adjustmentType;
        int adjustmentTypeHash = (totalCostHash + (adjustmentType == null ? 0 : adjustmentType.hashCode())) * 31;
        String setType = this.setType;
        int setTypeHash = (adjustmentTypeHash + (setType == null ? 0 : setType.hashCode())) * 31;
        String totalStock = this.totalStock;
        int totalStockHash = (setTypeHash + (totalStock == null ? 0 : totalStock.hashCode())) * 31;
        String quantity = this.quantity;
        int quantityHash = (totalStockHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        // quantityHash already includes its multiply by 31, so it is passed on unchanged.
        int creatorNameHash = HashCombiner.combine(this.creatorName, quantityHash, 31);
        LocalDateTime createDate = this.createDate;
        int createDateHash = (creatorNameHash + (createDate == null ? 0 : createDate.hashCode())) * 31;
        String oldQuantity = this.oldQuantity;
        // The last field is added with no trailing multiply, so a null oldQuantity leaves the
        // result equal to createDateHash.
        if (oldQuantity != null) {
            i = oldQuantity.hashCode();
        }
        return createDateHash + i;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order; StringBuilder.append prints a
        // null field as null.
        StringBuilder sb = new StringBuilder("CorrectionDetail(id=");
        sb.append(this.id).append(", detailId=").append(this.detailId).append(", number=").append(this.number).append(", transDate=").append(this.transDate).append(", item=");
        sb.append(this.item);
        sb.append(", unit=").append(this.unit).append(", unitCost=").append(this.unitCost).append(", description=").append(this.description).append(", warehouse=").append(this.warehouse).append(", branch=");
        sb.append(this.branch).append(", quantityNumber=").append(this.quantityNumber).append(", totalCost=").append(this.totalCost).append(", adjustmentType=").append(this.adjustmentType).append(", setType=");
        sb.append(this.setType).append(", totalStock=").append(this.totalStock).append(", quantity=").append(this.quantity).append(", creatorName=").append(this.creatorName).append(", createDate=");
        sb.append(this.createDate);
        sb.append(", oldQuantity=");
        // The builder, the last value and the closing parenthesis go to
        // StringResourcesKt.appendAndBuild, whose result is returned as the text.
        return StringResourcesKt.appendAndBuild(sb, this.oldQuantity, ')');
    }
}
