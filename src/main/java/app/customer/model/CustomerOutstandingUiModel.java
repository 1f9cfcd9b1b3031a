/*
 * Immutable value holder pairing a list of invoices with their total and count. Equality, hashing
 * and the text form all work field by field in the order invoices, total, count, so two models are
 * equal exactly when all three match.
 */
package app.customer.model;

import common.GeneralHelper;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CustomerOutstandingUiModel {

    public final List invoices;

    public final BigDecimal total;

    public final int count;

    public CustomerOutstandingUiModel(ArrayList invoices,
                                      BigDecimal total,
                                      int count) {

        // Only total is null-checked here; invoices is stored as given, and count is taken on
        // trust, with no check against the list size.
        Intrinsics.checkNotNullParameter(total, "total");

        this.invoices = invoices;
        this.total = total;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CustomerOutstandingUiModel)) {
                return false;
            }

            CustomerOutstandingUiModel that = (CustomerOutstandingUiModel) other;

            if (!Intrinsics.areEqual(this.invoices, that.invoices)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, that.total)) {
                return false;
            } else {
                return this.count == that.count;
            }
        }
    }

    public final int hashCode() {
        int result = this.invoices.hashCode();
        // The list's hash is scaled by 31 before total and count are folded in, so two models
        // holding equal lists, totals and counts give equal hashes, matching equals.
        return HashCombiner.combineObject(this.total, result * 31, 31) + this.count;
    }

    public final String toString() {
        return GeneralHelper.appendIntAndChar(new StringBuilder("CustomerOutstandingUiModel(invoices=").append(this.invoices)
                .append(", total=").append(this.total).append(", count="), this.count, ')');
    }
}
