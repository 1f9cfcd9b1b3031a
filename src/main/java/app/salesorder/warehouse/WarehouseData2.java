/*
 * Value object for one warehouse row: id, unit quantity, name, per-unit quantity text, description
 * and suspended flag. It has field-by-field equality, a hash built from the same six fields in the
 * same order, and a text form. Every field is final and may be null except the boolean.
 */
package app.salesorder.warehouse;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class WarehouseData2 {
    public final String description;
    public final String name;
    public final Long warehouseId;
    public final String quantityByUnit;
    public final boolean suspended;
    public final BigDecimal unitQuantity;

    public WarehouseData2(Long warehouseId, BigDecimal unitQuantity, String name, String quantityByUnit, String description, boolean suspended) {
        this.warehouseId = warehouseId;
        this.unitQuantity = unitQuantity;
        this.name = name;
        this.quantityByUnit = quantityByUnit;
        this.description = description;
        this.suspended = suspended;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarehouseData2)) {
            return false;
        }
        WarehouseData2 warehouseData = (WarehouseData2) obj;
        // unitQuantity uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not
        // equal here.
        if (!Intrinsics.areEqual(this.warehouseId, warehouseData.warehouseId) || !Intrinsics.areEqual(this.unitQuantity, warehouseData.unitQuantity) || !Intrinsics.areEqual(this.name, warehouseData.name) || !Intrinsics.areEqual(this.quantityByUnit, warehouseData.quantityByUnit) || !Intrinsics.areEqual(this.description, warehouseData.description) || this.suspended != warehouseData.suspended) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long warehouseId = this.warehouseId;
        int descriptionHash = 0;
        int suspendedHash = 0;
        // The hash starts from 0, not 1. Each step is (previous + field hash) * 31, and null
        // fields add 0. With every field null and suspended false, the result is 1237.
        int hashWarehouse = (warehouseId == null ? 0 : warehouseId.hashCode()) * 31;
        BigDecimal unitQuantity = this.unitQuantity;
        int hashUnitQuantity = (hashWarehouse + (unitQuantity == null ? 0 : unitQuantity.hashCode())) * 31;
        String name = this.name;
        int hashName = (hashUnitQuantity + (name == null ? 0 : name.hashCode())) * 31;
        String quantityByUnit = this.quantityByUnit;
        int hashQuantityByUnit = (hashName + (quantityByUnit == null ? 0 : quantityByUnit.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        int hashDescription = (hashQuantityByUnit + descriptionHash) * 31;
        if (this.suspended) {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            suspendedHash = 1231;
        } else {
            suspendedHash = 1237;
        }
        return hashDescription + suspendedHash;
    }

    public final String toString() {
        // The text starts with WarehouseData rather than WarehouseData2.
        StringBuilder builder = new StringBuilder("WarehouseData(warehouseId=");
        builder.append(this.warehouseId);
        builder.append(", unitQuantity=");
        builder.append(this.unitQuantity);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quantityByUnit=");
        builder.append(this.quantityByUnit);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", suspended=");
        builder.append(this.suspended);
        builder.append(')');
        return builder.toString();
    }
}
