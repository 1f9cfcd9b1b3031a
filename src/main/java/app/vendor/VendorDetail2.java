/*
 * Groups a vendor's summary, its outstanding invoices and an attachment list into one value.
 * equals and hashCode both cover the three parts in the same order, so two details match only when
 * summary, outstanding data and attachments all match.
 */
package app.vendor;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

import java.util.List;

public final class VendorDetail2 {
    public final List attachment;
    public final VendorOutstanding outstanding;
    public final VendorSummary summary;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorDetail2)) {
            return false;
        }
        VendorDetail2 vendorDetail2 = (VendorDetail2) obj;
        // The comparison goes down into VendorOutstanding.equals and the list's element-wise
        // equals, so one differing invoice makes the two details unequal.
        return Intrinsics.areEqual(this.summary, vendorDetail2.summary) && Intrinsics.areEqual(this.outstanding, vendorDetail2.outstanding) && Intrinsics.areEqual(this.attachment, vendorDetail2.attachment);
    }

    @Override
    public final int hashCode() {
        return this.attachment.hashCode() + ((this.outstanding.hashCode() + (this.summary.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorDetail(summary=");
        sb.append(this.summary);
        sb.append(", outstanding=");
        sb.append(this.outstanding);
        sb.append(", attachment=");
        return ParcelHelper.appendListAndChar(sb, this.attachment, ')');
    }

    public VendorDetail2(VendorSummary vendorSummary, VendorOutstanding vendorOutstanding, List list) {
        // None of the three parts may be null, but an empty attachment list is accepted.
        Intrinsics.checkNotNullParameter(vendorSummary, "summary");
        Intrinsics.checkNotNullParameter(vendorOutstanding, "outstanding");
        Intrinsics.checkNotNullParameter(list, "attachment");
        this.summary = vendorSummary;
        this.outstanding = vendorOutstanding;
        this.attachment = list;
    }
}
