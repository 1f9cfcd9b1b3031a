/*
 * Pairs two requisition status counts, statusWaiting and statusOnProcess, into one value whose
 * equals and hashCode both work when either count is null.
 */
package requisition;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitionOverview {
    public final RequisitionStatusCount statusOnProcess;
    public final RequisitionStatusCount statusWaiting;

    @Override
    public final boolean equals(Object obj) {
        RequisitionOverview requisitionOverview;
        if (this == obj) {
            return true;
        }
        // Either count may be null, and two overviews with both fields null are equal.
        return (obj instanceof RequisitionOverview) && Intrinsics.areEqual(this.statusWaiting, (requisitionOverview = (RequisitionOverview) obj).statusWaiting) && Intrinsics.areEqual(this.statusOnProcess, requisitionOverview.statusOnProcess);
    }

    @Override
    public final int hashCode() {
        RequisitionStatusCount requisitionStatusCount = this.statusWaiting;
        // A null field hashes as 0, so an overview with both fields null hashes to 0.
        int hashCode = (requisitionStatusCount == null ? 0 : requisitionStatusCount.hashCode()) * 31;
        RequisitionStatusCount requisitionStatusCount2 = this.statusOnProcess;
        return hashCode + (requisitionStatusCount2 != null ? requisitionStatusCount2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A missing count prints as null.
        return "RequisitionOverview(statusWaiting=" + this.statusWaiting + ", statusOnProcess=" + this.statusOnProcess + ")";
    }

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public RequisitionOverview(RequisitionStatusCount requisitionStatusCount, RequisitionStatusCount requisitionStatusCount2) {
        this.statusWaiting = requisitionStatusCount;
        this.statusOnProcess = requisitionStatusCount2;
    }
}
