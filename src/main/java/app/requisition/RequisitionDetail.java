/*
 * Groups a requisition's summary with its detail lines and attachments, and compares and hashes
 * all three. The constructor requires a non-null attachment list, which is why hashCode can call
 * attachment.hashCode directly. summary and detailItem may be null.
 */
package app.requisition;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class RequisitionDetail {
    public final RequisitionSummary summary;
    /**
     * Declared as List, although the constructor accepts only an ArrayList.
     */
    public final List detailItem;
    public final List attachment;

    public RequisitionDetail(RequisitionSummary summary, ArrayList detailItem, List attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.summary = summary;
        this.detailItem = detailItem;
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequisitionDetail)) {
            return false;
        } else {
            RequisitionDetail that = (RequisitionDetail)other;
            if (!Intrinsics.areEqual(this.summary, that.summary)) {
                // List equality needs the same size and equal elements in the same order, so
                // reordered lines make two details unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.detailItem, that.detailItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.attachment, that.attachment);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode treats a null summary as 0, matching equals, which also accepts null.
        int summaryHash = (this.summary == null ? 0 : this.summary.hashCode()) * 31;
        int result = HashCombiner.combineListHash(this.detailItem, summaryHash, 31);
        // The attachment hash is added last, with no further multiply.
        return this.attachment.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ParcelHelper.appendListAndChar((new StringBuilder("RequisitionDetail(summary=")).append(this.summary).append(", detailItem=").append(this.detailItem).append(", attachment="), this.attachment, ')');
    }
}
