/*
 * Holds one product unit row as an immutable value with Kotlin data-class style equals, hashCode
 * and toString. The three getters simply return name, price and firstUnitName, and copy can
 * replace only firstUnitName and sequence, chosen by mask bits.
 */
package product.stock.model;

import common.HashCombiner;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductStockUnitUiModel {
    public final String firstUnitName;
    /**
     * Nullable: equals treats two null ids as equal and hashCode counts null as 0.
     */
    public final Long id;
    public final String name;
    public final BigDecimal price;
    /**
     * Not checked for zero or sign here; it is stored and compared as given.
     */
    public final BigDecimal ratio;
    public final int sequence;

    /**
     * Rejects null name, price, ratio and firstUnitName; id is the only reference parameter that
     * may be null.
     */
    public ProductStockUnitUiModel(Long id, String name, BigDecimal price, BigDecimal ratio, String firstUnitName, int sequence) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        Intrinsics.checkNotNullParameter(firstUnitName, "firstUnitName");
        this.id = id;
        this.name = name;
        this.price = price;
        this.ratio = ratio;
        this.firstUnitName = firstUnitName;
        this.sequence = sequence;
    }

    /** The unit row's name. */
    public final String getUnitName() {
        return name;
    }

    /** The unit row's price in currency. */
    public final BigDecimal getMyPrice() {
        return price;
    }

    /** The first (smallest) unit the row's amount is counted in. */
    public final String getPackUnit() {
        return firstUnitName;
    }

    /**
     * Only two mask bits are read: 16 keeps the source firstUnitName and 32 keeps the source
     * sequence; id, name, price and ratio always come from source. With mask 32, firstUnitName
     * "box" and sequence 9, the copy gets "box" and the source sequence, and the 9 is ignored.
     * Passing a null firstUnitName with bit 16 clear fails the check.
     */
    public static ProductStockUnitUiModel copy(ProductStockUnitUiModel source, String firstUnitName, int sequence, int mask) {
        Long id = source.id;
        String name = source.name;
        BigDecimal price = source.price;
        BigDecimal ratio = source.ratio;
        String newFirstUnitName = (mask & 16) != 0 ? source.firstUnitName : firstUnitName;
        int newSequence = (mask & 32) != 0 ? source.sequence : sequence;
        source.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        Intrinsics.checkNotNullParameter(newFirstUnitName, "firstUnitName");
        return new ProductStockUnitUiModel(id, name, price, ratio, newFirstUnitName, newSequence);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStockUnitUiModel)) {
            return false;
        }
        ProductStockUnitUiModel productStockUnitUiModel = (ProductStockUnitUiModel) obj;
        if (!Intrinsics.areEqual(this.id, productStockUnitUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productStockUnitUiModel.name)) {
            return false;
        }
        // BigDecimal.equals weighs scale, so prices 5.0 and 5.00 make two units unequal; ratio
        // below follows the same rule.
        if (!Intrinsics.areEqual(this.price, productStockUnitUiModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, productStockUnitUiModel.ratio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstUnitName, productStockUnitUiModel.firstUnitName)) {
            return false;
        }
        return this.sequence == productStockUnitUiModel.sequence;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Chains id (null as 0), name, price, ratio and firstUnitName with the multiplier 31 and
        // adds sequence last. Two units that differ only in sequence therefore hash apart by
        // exactly that difference.
        return HashCombiner.combineStringHash(this.firstUnitName, HashCombiner.combineDecimalHash(this.ratio, HashCombiner.combineDecimalHash(this.price, HashCombiner.combineStringHash(this.name, (id == null ? 0 : id.hashCode()) * 31, 31), 31), 31), 31) + this.sequence;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductStockUnitUiModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", ratio=");
        builder.append(this.ratio);
        builder.append(", firstUnitName=");
        builder.append(this.firstUnitName);
        builder.append(", sequence=");
        return GeneralHelper.appendIntAndChar(builder, this.sequence, ')');
    }
}
