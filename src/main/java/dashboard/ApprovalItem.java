/*
 * Dashboard item that wraps an approval count model and compares, hashes and prints itself by that
 * model alone.
 */
package dashboard;

import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalItem extends DashboardItem {

    public final ApprovalCountModel data;

    public ApprovalItem(ApprovalCountModel approvalCountModel) {
        super();
        // Rejects null, so data is never null and hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(approvalCountModel, "data");
        this.data = approvalCountModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for an HppItem, so an approval item never equals an Hpp
        // item even when their data prints alike.
        if (!(obj instanceof ApprovalItem)) {
            return false;
        }
        ApprovalItem approvalItem = (ApprovalItem) obj;
        return Intrinsics.areEqual(this.data, approvalItem.data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Approval(data=" + this.data + ")";
    }
}
