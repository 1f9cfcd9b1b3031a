/*
 * Immutable pair of a quantity and a product unit, both required to be non-null, with equality,
 * hashing and text built over the two.
 */
package app.obrinia;

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class MultiUnitDomain {
    public final ProductUnitModel originalUnit;
    public final BigDecimal quantity;
    public MultiUnitDomain(BigDecimal quantityNew, ProductUnitModel originalUnit) {
        Intrinsics.checkNotNullParameter(quantityNew, "quantityNew");
        Intrinsics.checkNotNullParameter(originalUnit, "originalUnit");
        this.quantity = quantityNew;
        this.originalUnit = originalUnit;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiUnitDomain)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so quantities 1.0 and 1.00 make unequal objects.
        if (!Intrinsics.areEqual(this.quantity, ((MultiUnitDomain) obj).quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalUnit, ((MultiUnitDomain) obj).originalUnit)) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        // Gives 31 times the quantity hash plus the unit hash; it uses the same two fields as
        // equals, so equal objects hash alike.
        return this.originalUnit.hashCode() + this.quantity.hashCode() * 31;
    }
    public String toString() {
        return "MultiUnitDomain(quantityNew=" + this.quantity + ", originalUnit=" + this.originalUnit + ")";
    }
}
