/*
 * Immutable value holding the waiting and partial amounts together with a QueueDetail, compared by
 * all three fields.
 */
package app.amount;

import com.velsalia.mobile.core.repository.dashboard.model.QueueDetail;

import common.HashCombiner;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAmount {
    public final BigDecimal waiting;

    public final BigDecimal partial;

    public final QueueDetail queueDetail;

    /**
     * waiting and partial must be non-null and fail fast otherwise, while queueDetail is stored
     * without a check.
     */
    public OrderAmount(BigDecimal waiting, BigDecimal partial, QueueDetail queueDetail) {
        Intrinsics.checkNotNullParameter(waiting, "waiting");
        Intrinsics.checkNotNullParameter(partial, "partial");
        this.waiting = waiting;
        this.partial = partial;
        this.queueDetail = queueDetail;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderAmount)) {
            return false;
        }
        OrderAmount orderAmount = (OrderAmount) object;
        return ((Intrinsics.areEqual(this.waiting, orderAmount.waiting) && Intrinsics.areEqual(this.partial, orderAmount.partial)) && Intrinsics.areEqual(this.queueDetail, orderAmount.queueDetail));
    }

    public final int hashCode() {
        // Draws on the same three fields that equals compares, starting from waiting's hash times
        // 31 and adding queueDetail's hash last.
        return this.queueDetail.hashCode() + HashCombiner.m(this.partial, this.waiting.hashCode() * 31, 31);
    }

    public final String toString() {
        // Lists the fields in declaration order inside OrderAmount(...).
        return "OrderAmount(waiting=" + this.waiting + ", partial=" + this.partial + ", queueDetail=" + this.queueDetail + ")";
    }
}
