/*
 * A value class pairing a label with a value. Its equality, hash code and text all come from both
 * fields.
 */
package app.productsales;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSalesPerformance {

    public final String label;
    public final String value;

    public ProductSalesPerformance(String label, String value) {
        // The value must be non-null, or checkNotNullParameter throws. The label may be null, and
        // equals and hashCode both allow for that.
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductSalesPerformance)) return false;
        ProductSalesPerformance that = (ProductSalesPerformance) other;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null label hashes as 0. For example, label null and value "5" gives 31 * 0 +
        // "5".hashCode().
        int result = label == null ? 0 : label.hashCode();
        return 31 * result + value.hashCode();
    }

    @Override
    public String toString() {
        return "ProductSalesPerformance(label=" + label + ", value=" + value + ")";
    }
}
