/*
 * List row wrapping one RequisitionListByDateUiModel; its equality, hash and text all come from
 * that model alone.
 */
package app.requisition.overview;

import app.itemreceive.model.ListRow;

import requisition3.RequisitionListByDateUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class RequisitionPagingUi extends ListRow {
    public final RequisitionListByDateUiModel data;

    public RequisitionPagingUi(RequisitionListByDateUiModel data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequisitionPagingUi) {
            return Intrinsics.areEqual(this.data, ((RequisitionPagingUi) obj).data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws if data is null, while equals compares through Intrinsics.areEqual and accepts
        // null.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "RequisitionPagingUi(data=" + this.data + ")";
    }
}
