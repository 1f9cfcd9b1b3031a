/*
 * Immutable bundle of a customer's summary, outstanding-invoice data and attachment list, with
 * value equality over all three and a static helper that copies it with a different summary.
 */
package app.customer2;

import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

import java.util.List;

public final class CustomerDetail {

    public final CustomerSummary summary;

    public final CustomerOutstanding outstanding;

    /**
     * Raw list with no element type; equality and hashing rely on the list's own equals and
     * hashCode.
     */
    public final List attachment;

    public CustomerDetail(CustomerSummary summary, CustomerOutstanding outstanding, List attachment) {
        // All three parts must be non-null; an empty attachment list is accepted.
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(outstanding, "outstanding");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.summary = summary;
        this.outstanding = outstanding;
        this.attachment = attachment;
    }

    // Copies the detail with a new summary.
    public static CustomerDetail withSummary(CustomerDetail customerDetail, CustomerSummary customerSummary) {
        // Reads the old detail's fields first, so a null detail fails here before anything is
        // built; the new detail refers to the same outstanding object and the same attachment list
        // instance as the old one.
        CustomerOutstanding customerOutstanding = customerDetail.outstanding;
        List list = customerDetail.attachment;
        customerDetail.getClass();
        Intrinsics.checkNotNullParameter(customerOutstanding, "outstanding");
        Intrinsics.checkNotNullParameter(list, "attachment");
        // customerSummary is not checked in this method; the constructor's check throws if it is
        // null.
        return new CustomerDetail(customerSummary, customerOutstanding, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDetail)) {
            return false;
        }
        CustomerDetail customerDetail = (CustomerDetail) obj;
        return Intrinsics.areEqual(this.summary, customerDetail.summary) && Intrinsics.areEqual(this.outstanding, customerDetail.outstanding) && Intrinsics.areEqual(this.attachment, customerDetail.attachment);
    }

    @Override
    public final int hashCode() {
        // Folds summary, then outstanding, then attachment, multiplying the running value by 31
        // between steps.
        return this.attachment.hashCode() + ((this.outstanding.hashCode() + (this.summary.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerDetail(summary=");
        sb.append(this.summary);
        sb.append(", outstanding=");
        sb.append(this.outstanding);
        sb.append(", attachment=");
        // The attachment list and the closing parenthesis are appended by a shared render helper.
        return StringResourcesKt.finishWithList(sb, this.attachment, ')');
    }
}
