/*
 * Groups a vendor's summary, its outstanding-invoice block and its attachment list, and parcels
 * them as one unit: first the summary, then the outstanding block, then the attachments. The
 * summary and the outstanding block each write themselves into the same Parcel, so the order of
 * these three writes is the format the reader follows. The attachment list is the only part that
 * is not final: setAttachments swaps it, and equals, hashCode and toString all read it.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;

import render.StringResourcesKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import com.velsalia.mobile.core.repository.attachment.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class VendorDetailUiModel implements Parcelable {

    /**
     * A raw list. getAttachments casts it to Attachment elements without checking them, and
     * writeToParcel writes each element as a Serializable.
     */
    public List attachment;

    public final VendorOutstandingUiModel outstanding;

    public final VendorSummary summary;

    public static final Parcelable.Creator<VendorDetailUiModel> CREATOR = new ParcelCreator(9);

    public VendorDetailUiModel(VendorSummary summaryUiModel, VendorOutstandingUiModel outstandingUiModel, List attachment) {
        Intrinsics.checkNotNullParameter(summaryUiModel, "summaryUiModel");
        Intrinsics.checkNotNullParameter(outstandingUiModel, "outstandingUiModel");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.summary = summaryUiModel;
        this.outstanding = outstandingUiModel;
        this.attachment = attachment;
    }

    /** The vendor's attachments (as the detail page shows them). */
    public List<Attachment> getAttachments() {
        return (List<Attachment>) attachment;
    }

    /** New attachments replace the shown ones, on the detail and on its summary. */
    public void setAttachments(List<Attachment> attachments) {
        this.attachment = attachments;
    }

    /** The vendor's branch. */
    public long getBranchId() {
        // Reads branchId directly from the summary on every call, so it always reflects that
        // summary object.
        return summary.branchId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorDetailUiModel)) {
            return false;
        }
        VendorDetailUiModel vendorDetailUiModel = (VendorDetailUiModel) other;
        return Intrinsics.areEqual(this.summary, vendorDetailUiModel.summary) && Intrinsics.areEqual(this.outstanding, vendorDetailUiModel.outstanding) && Intrinsics.areEqual(this.attachment, vendorDetailUiModel.attachment);
    }

    public int hashCode() {
        // Each part's hash is multiplied by 31 before the next is added: summary*31 + outstanding,
        // then that times 31 plus the attachment list. Replacing the list through setAttachments
        // changes this value, and equals changes with it.
        return this.attachment.hashCode() + ((this.outstanding.hashCode() + (this.summary.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "VendorDetailUiModel(summaryUiModel=" + this.summary + ", outstandingUiModel=" + this.outstanding + ", attachment=" + this.attachment + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.summary.writeToParcel(dest, flags);
        this.outstanding.writeToParcel(dest, flags);
        // The loop writes every element the returned iterator yields as a Serializable. An element
        // that is not Serializable makes the cast throw ClassCastException partway through the
        // write.
        Iterator iterator = StringResourcesKt.t(this.attachment, dest);
        while (iterator.hasNext()) {
            dest.writeSerializable((Serializable) iterator.next());
        }
    }
}
