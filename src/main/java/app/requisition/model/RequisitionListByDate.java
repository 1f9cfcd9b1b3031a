/*
 * Immutable per-date group for the requisition list: a date, its display text and a count, with
 * value-based equality.
 */
package app.requisition.model;

import java.util.Objects;

public final class RequisitionListByDate {
    public final String transDate;
    public final String transDateView;
    public final Integer count;

    public RequisitionListByDate(String transDate, String transDateView, Integer count) {
        this.transDate = transDate;
        this.transDateView = transDateView;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequisitionListByDate)) {
            return false;
        }
        RequisitionListByDate other = (RequisitionListByDate) o;
        // transDate and transDateView are compared separately, so two groups with the same date
        // but different display text are unequal.
        if (!Objects.equals(transDate, other.transDate)) {
            return false;
        }
        if (!Objects.equals(transDateView, other.transDateView)) {
            return false;
        }
        // count is compared by value through Objects.equals, so two Integer objects holding 1000
        // are equal even when not the same instance; null matches only null.
        return Objects.equals(count, other.count);
    }

    @Override
    public final int hashCode() {
        int result = (transDate == null ? 0 : transDate.hashCode()) * 31;
        result = (result + (transDateView == null ? 0 : transDateView.hashCode())) * 31;
        return result + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RequisitionListByDate(transDate=" + transDate + ", transDateView=" + transDateView + ", count="
                + count + ")";
    }
}
