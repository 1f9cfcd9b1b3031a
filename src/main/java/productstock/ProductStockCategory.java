/*
 * Wraps a product stock category name with value equality: two categories are equal exactly when
 * their names are equal, two null names included.
 */
package productstock;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

public final class ProductStockCategory {
    public final String name;

    public ProductStockCategory(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        if (this == object) {
            return true;
        }
        if (object instanceof ProductStockCategory) {
            equal = Intrinsics.areEqual(this.name, ((ProductStockCategory) object).name);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly here, so hashing needs a non-null name, even though the
        // constructor and equals accept null.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductStockCategory(name=");
        return StringResourcesKt.appendLastString(stringBuilder, this.name, ')');
    }
}
