/*
 * Holds one requisition status description and its count for display, and can be passed between
 * Android components as a Parcelable. Equality and hashing use both fields, and either field may
 * be null.
 */
package app.requisition3;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;
import app.helpers.UiHelper;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class RequisitionOverviewUiModel implements Parcelable {

    /**
     * Reading back from a Parcel is handled by the shared ParcelCreator in mode 19. It has to read
     * the fields in the order writeToParcel writes them.
     */
    public static final Creator<RequisitionOverviewUiModel> CREATOR = new ParcelCreator(19);
    public final Integer count;
    public final String statusDesc;

    public RequisitionOverviewUiModel(String statusDesc, Integer count) {
        this.statusDesc = statusDesc;
        this.count = count;
    }

    /**
     * Joins the count, two spaces and the localized requisitions label. A count of 5 gives "5  "
     * followed by the label, and a null count is rendered as the text "null".
     */
    public final String getCountLabel() {
        return this.count + "  " + AppModuleKt.app().getContextLanguage().getString(R.string.number_requisitions);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitionOverviewUiModel)) {
            return false;
        }
        RequisitionOverviewUiModel requisitionOverviewUiModel = (RequisitionOverviewUiModel) obj;
        return Intrinsics.areEqual(this.statusDesc, requisitionOverviewUiModel.statusDesc) && Intrinsics.areEqual(this.count, requisitionOverviewUiModel.count);
    }

    public final int hashCode() {
        String str = this.statusDesc;
        // Computes hash(statusDesc) * 31 + hash(count), using 0 for a null field. For example, a
        // null description with count 2 gives 0 * 31 + 2 = 2.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequisitionOverviewListUiModel(statusDesc=");
        sb.append(this.statusDesc);
        sb.append(", count=");
        return UiHelper.appendIntegerAndChar(sb, this.count, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.statusDesc);
        Integer num = this.count;
        // The description is written first. A null count writes a single 0; otherwise the flag 1
        // and the value are handed to ParcelHelper.writeIntWithFlag.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeIntWithFlag(parcel, 1, num);
        }
    }
}
