/*
 * A unit with an id, a name and a ratio, compared and hashed on all three nullable fields.
 */
package app.requisition;

import common.GeneralHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ProductUnit2 {
    public final Long id;

    public final String name;
    /**
     * Compared with BigDecimal.equals, so ratios 12 and 12.0 are unequal.
     */
    public final BigDecimal ratio;

    public ProductUnit2(Long id, String name, BigDecimal ratio) {
        this.id = id;
        this.name = name;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductUnit2)) {
            return false;
        } else {
            ProductUnit2 that = (ProductUnit2)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ratio, that.ratio);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        // Example: id 1 with a null name and a null ratio gives (31 + 0) * 31 + 0 = 961.
        return (idHash + nameHash) * 31 + (this.ratio == null ? 0 : this.ratio.hashCode());
    }

    @Override
    public final String toString() {
        // Begins with "ProductUnit(" and passes the ratio and the closing ')' to GeneralHelper.
        return GeneralHelper.appendDecimalAndChar((new StringBuilder("ProductUnit(id=")).append(this.id).append(", name=").append(this.name).append(", ratio="), this.ratio, ')');
    }

}
