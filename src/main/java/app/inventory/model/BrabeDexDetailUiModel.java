/*
 * Holds a detail screen's data: a summary, its detail items and attachments, plus values derived
 * once in the constructor from them. The derived values are an approval flag, two status icons and
 * a count string. Equality, hashing and toString use only the three constructor inputs, since the
 * rest follow from summary and detailItem. writeToParcel writes the summary, then each detail
 * item, then each attachment, and the creator must read them back in that same order.
 */
package app.inventory.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BrabeDexDetailUiModel implements Parcelable {

    public final SummaryUiModel summary;

    public final List<DetailItemBrabeDexUiModel> detailItem;

    public List<Attachment> attachment;
    public final boolean approved;

    public final Drawable approvedIcon;

    public final Drawable pendingIcon;

    public final String detailCount;

    /**
     * Reader built with argument 3; what it reads must follow the write order in writeToParcel
     * below, or every later value shifts.
     */
    public static final Parcelable.Creator<BrabeDexDetailUiModel> CREATOR = new ParcelCreator(3);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public BrabeDexDetailUiModel(SummaryUiModel summary, ArrayList<DetailItemBrabeDexUiModel> detailItem, List<Attachment> attachment) {
        Drawable compatDrawable;
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.summary = summary;
        this.detailItem = detailItem;
        this.attachment = attachment;
        // Approval is an exact, case-sensitive match on "APPROVED"; a null status or any other
        // text, such as "approved", counts as not approved.
        boolean isApproved = Intrinsics.areEqual(summary.approvalStatus, "APPROVED");
        this.approved = isApproved;
        // status icon drawable resource ids
        if (isApproved) {
            compatDrawable = FunctionUtilKt.setCompatDrawable(2131231681);
        } else {
            compatDrawable = FunctionUtilKt.setCompatDrawable(2131231480);
        }
        this.approvedIcon = compatDrawable;
        // Set only when not approved and null otherwise, so callers must null-check it;
        // approvedIcon, by contrast, is always one of two drawables.
        this.pendingIcon = isApproved ^ true ? FunctionUtilKt.setCompatDrawable(2131231870) : null;
        // Cached as text of the item count, so three items give "3"; a null detailItem fails here.
        this.detailCount = String.valueOf(detailItem.size());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrabeDexDetailUiModel)) {
            return false;
        }
        BrabeDexDetailUiModel brabeDexDetailUiModel = (BrabeDexDetailUiModel) other;
        if (!Intrinsics.areEqual(this.summary, brabeDexDetailUiModel.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailItem, brabeDexDetailUiModel.detailItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachment, brabeDexDetailUiModel.attachment);
    }

    public int hashCode() {
        // Hashes the same fields as equals, so equal models hash equally: summary's hash times 31
        // seeds the step over detailItem, and attachment's hash is added last.
        return this.attachment.hashCode() + HashCombiner.combineList(this.detailItem, this.summary.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BrabeDexDetailUiModel(summary=");
        sb.append(this.summary);
        sb.append(", detailItem=");
        sb.append(this.detailItem);
        sb.append(", attachment=");
        return StringResourcesKt.appendListClosing(sb, this.attachment, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        this.summary.writeToParcel(parcel, flags);
        Iterator detailIterator = StringResourcesKt.writeSizeIterator(this.detailItem, parcel);
        while (detailIterator.hasNext()) {
            ((DetailItemBrabeDexUiModel) detailIterator.next()).writeToParcel(parcel, flags);
        }
        // Attachments go through writeParcelable, which also records each one's class, while
        // detail items write their own fields directly.
        Iterator attachmentIterator = StringResourcesKt.writeSizeIterator(this.attachment, parcel);
        while (attachmentIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) attachmentIterator.next(), flags);
        }
    }
}
