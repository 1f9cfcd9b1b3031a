/*
 * Dashboard item that wraps an Hpp count model and compares, hashes and prints itself by that
 * model alone.
 */
package dashboard;

import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;

import kotlin.jvm.internal.Intrinsics;

public final class HppItem extends DashboardItem {

    public final HppCountModel data;

    public HppItem(HppCountModel hppCountModel) {
        super();
        // Rejects null, so data is never null and hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(hppCountModel, "data");
        this.data = hppCountModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for an ApprovalItem, so an Hpp item never equals an
        // approval item.
        if (!(obj instanceof HppItem)) {
            return false;
        }
        HppItem hppItem = (HppItem) obj;
        return Intrinsics.areEqual(this.data, hppItem.data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Hpp(data=" + this.data + ")";
    }
}
