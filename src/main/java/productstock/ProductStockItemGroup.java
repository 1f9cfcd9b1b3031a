/*
 * Immutable value object for one member of a product group: the member's id, the product it refers
 * to, its quantity and unit name, a status and its sequence. productName, quantity, unitName and
 * status must be non-null at construction. equals, hashCode and toString all use constructor
 * order, which differs from the order in which the fields are declared.
 */
package productstock;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import java.math.BigDecimal;

public final class ProductStockItemGroup {
    public final long id;
    public final String productName;
    public final long productId;
    public final int sequence;
    public final String unitName;
    public final String status;
    public final BigDecimal quantity;

    /**
     * The parameters put productId before productName, unlike the field declarations. id and
     * productId are both plain longs, so a caller that swaps them gets no type error.
     */
    public ProductStockItemGroup(long id, long productId, String productName, BigDecimal quantity, String unitName, String status, int sequence) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.unitName = unitName;
        this.status = status;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductStockItemGroup)) {
            return false;
        }
        ProductStockItemGroup other = (ProductStockItemGroup) object;
        // Both ids compare as primitives before any string or decimal is checked. quantity
        // compares with BigDecimal.equals, so 2 and 2.0 are different quantities.
        if (this.id != other.id) {
            return false;
        }
        if (this.productId != other.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitName, other.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return this.sequence == other.sequence;
    }

    @Override
    public final int hashCode() {
        // The seed combines both ids. For id 1 and productId 2 it is (1 * 31 + 2) * 31 = 1023,
        // because Long.hashCode folds the high and low 32 bits together and small non-negative ids
        // hash to themselves.
        int hashString = HashCombiner.hashString(this.productName, (Long.hashCode(this.id) * 31 + Long.hashCode(this.productId)) * 31, 31);
        int hashDecimal = HashCombiner.hashDecimal(this.quantity, hashString, 31);
        int hashString2 = HashCombiner.hashString(this.unitName, hashDecimal, 31);
        // sequence is added last as its raw value, with no further multiply.
        return HashCombiner.hashString(this.status, hashString2, 31) + this.sequence;
    }

    @Override
    public final String toString() {
        // Builds ProductStockItemGroup(id=..., productId=..., productName=..., quantity=...,
        // unitName=..., status=..., sequence=...). The final int and the closing parenthesis go
        // through GeneralHelper, and its result is returned.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductStockItemGroup(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", productId=");
        stringBuilder.append(this.productId);
        stringBuilder.append(", productName=");
        stringBuilder.append(this.productName);
        stringBuilder.append(", quantity=");
        stringBuilder.append(this.quantity);
        stringBuilder.append(", unitName=");
        stringBuilder.append(this.unitName);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", sequence=");
        return GeneralHelper.appendIntAndChar(stringBuilder, this.sequence, ')');
    }
}
