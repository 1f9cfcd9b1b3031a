/*
 * A serializable value that holds an adjustment type, a product detail and an optional fromInput
 * flag, with equality based on all three fields. The two-argument constructor defaults fromInput
 * to FALSE.
 */
package sales.priceadjustment;

import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PriceAdjustmentDomain implements Serializable {
    public final String type;
    public final SalesProductDetailModel productDetail;
    public final Boolean fromInput;

    public PriceAdjustmentDomain(final String type, final SalesProductDetailModel productDetail) {
        this(type, productDetail, Boolean.FALSE);
    }

    public PriceAdjustmentDomain(final String type, final SalesProductDetailModel productDetail, final Boolean fromInput) {
        super();
        this.type = type;
        this.productDetail = productDetail;
        this.fromInput = fromInput;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PriceAdjustmentDomain)) {
            return false;
        } else {
            PriceAdjustmentDomain other = (PriceAdjustmentDomain) o;
            String type = this.type;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // fields are compared by value in declaration order.
            if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productDetail, other.productDetail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fromInput, other.fromInput);
            }
        }
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode();
        int detailHash = this.productDetail.hashCode();
        // Follows the usual 31-multiplier scheme. For example, a type hash of 1, a detail hash of
        // 2 and a null fromInput give (1*31+2)*31+0 = 1023.
        int result = (typeHash * 31 + detailHash) * 31;
        Boolean fromInput = this.fromInput;
        int inputHash;
        // A null fromInput contributes 0, so null and FALSE (hash 1237) give different hashes,
        // which matches equals treating them as unequal.
        if (fromInput != null) {
            inputHash = fromInput.hashCode();
        } else {
            inputHash = 0;
        }

        return result + inputHash;
    }

    @Override
    public final String toString() {
        return "PriceAdjustmentDomain(type=" + this.type + ", productDetail=" + this.productDetail + ", fromInput=" + this.fromInput + ')';
    }
}
