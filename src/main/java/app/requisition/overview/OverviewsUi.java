/*
 * List row carrying one requisition overview model and an int type; equals compares both fields
 * and toString prints both.
 */
package app.requisition.overview;

import app.itemreceive.model.ListRow;

import app.requisition3.RequisitionOverviewUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class OverviewsUi extends ListRow {
    public final RequisitionOverviewUiModel data;
    public final int type;

    public OverviewsUi(RequisitionOverviewUiModel data, int type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewsUi)) {
            return false;
        }
        OverviewsUi overviewsUi = (OverviewsUi) obj;
        return Intrinsics.areEqual(this.data, overviewsUi.data) && this.type == overviewsUi.type;
    }

    @Override
    public int hashCode() {
        // data is dereferenced, so hashCode needs a non-null data even though equals tolerates
        // null; type is added after data's hash is scaled by 31.
        return (this.data.hashCode() * 31) + this.type;
    }

    @Override
    public String toString() {
        return "Overviews(data=" + this.data + ", type=" + this.type + ")";
    }
}
