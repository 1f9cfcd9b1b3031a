package productstock;

import dj.a_2;

import java.math.BigDecimal;

/**
 * Declares no equals or hashCode, so instances compare by identity. unitId may be null.
 */
public final class ProductGroupPrice {
    public final String name;
    public final BigDecimal price;
    public final BigDecimal ratio;
    public final Long unitId;

    public ProductGroupPrice(Long unitId, String name, BigDecimal price, BigDecimal ratio) {
        a_2.p(name, "name");
        a_2.p(price, "price");
        a_2.p(ratio, "ratio");
        this.unitId = unitId;
        this.name = name;
        this.price = price;
        this.ratio = ratio;
    }
}
