package app.amount;

import com.velsalia.mobile.core.repository.dashboard.model.QueueDetail;

import common.HashCombiner;

import java.math.BigDecimal;

/**
 * Holds waiting and partial amounts plus a queue detail. Equality compares all three fields.
 */
public final class OrderAmount {
    public final BigDecimal waiting;

    public final BigDecimal partial;

    public final QueueDetail queueDetail;

    /**
     * Only the two amounts go through the argument check; queueDetail does not.
     */
    public OrderAmount(BigDecimal waiting, BigDecimal partial, QueueDetail queueDetail) {
        dj.a_2.p(waiting, "waiting");
        dj.a_2.p(partial, "partial");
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
        return ((dj.a_2.e(this.waiting, orderAmount.waiting) && dj.a_2.e(this.partial, orderAmount.partial)) && dj.a_2.e(this.queueDetail, orderAmount.queueDetail));
    }

    /**
     * Combines waiting, then partial, then adds the queueDetail hash, over the same fields equals
     * compares.
     */
    public final int hashCode() {
        return this.queueDetail.hashCode() + HashCombiner.m(this.partial, this.waiting.hashCode() * 31, 31);
    }

    public final String toString() {
        return "OrderAmount(waiting=" + this.waiting + ", partial=" + this.partial + ", queueDetail=" + this.queueDetail + ")";
    }
}
