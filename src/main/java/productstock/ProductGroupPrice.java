/*
 * Immutable holder for one unit's group price. Construction fails if name, price or ratio is null,
 * while unitId may be null. It defines no equality of its own, so instances compare by identity.
 */
package productstock;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductGroupPrice {
    public final String name;
    public final BigDecimal price;
    public final BigDecimal ratio;
    public final Long unitId;

    public ProductGroupPrice(Long unitId, String name, BigDecimal price, BigDecimal ratio) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        this.unitId = unitId;
        this.name = name;
        this.price = price;
        this.ratio = ratio;
    }
}
