/*
 * Row model for one ranked product, holding its id, name, quantity and position; it is compared
 * and hashed on those four fields.
 */
package app.amount;

import common.GeneralHelper;

import common.HashCombiner;

import java.math.BigDecimal;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopProductUiModel {
    public final int productId;

    public final String productName;

    public final BigDecimal qty;

    public final int position;

    /**
     * A fixed list of 1, 2, 3 is created for each instance and left out of equals, hashCode and
     * toString, so it never affects comparison.
     */
    public final List levels = ArraysKt.asList(new Integer[]{1, 2, 3});

    /**
     * Has no null checks: name and qty may be null, and equals handles that through
     * Intrinsics.areEqual.
     */
    public TopProductUiModel(int id, String name, BigDecimal qty, int pos) {
        this.productId = id;
        this.productName = name;
        this.qty = qty;
        this.position = pos;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopProductUiModel)) {
            return false;
        }
        TopProductUiModel productUiModel = (TopProductUiModel) object;
        if (this.productId != productUiModel.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, productUiModel.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qty, productUiModel.qty)) {
            return false;
        }
        return this.position == productUiModel.position;
    }

    public final int hashCode() {
        // Ends by adding position without multiplying it, so two rows that differ only by position
        // 1 and 2 get hashes one apart.
        return HashCombiner.m(this.qty, HashCombiner.l(this.productName, this.productId * 31, 31), 31) + this.position;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TopProductUiModel(id=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.productName);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", pos=");
        // Uses the short keys id, name, qty and pos rather than the field names.
        return GeneralHelper.appendIntAndChar(sb, this.position, ')');
    }
}
