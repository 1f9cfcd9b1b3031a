/*
 * Bundles an adjustment's summary, its detail item list and its attachments into one Parcelable
 * screen model. equals and hashCode both cover all three parts. writeToParcel writes them in the
 * fixed order summary, details, attachments, and the creator must read them back in that same
 * order.
 */
package adjustment;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;

import render.s0_2;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import salesorder.input.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentDetailUiModel implements Parcelable {

    public static final Parcelable.Creator<AdjustmentDetailUiModel> CREATOR = new ParcelCreator(13);

    /**
     * Not final, so it can be replaced after construction; equals and hashCode read it, so
     * replacing it while the model sits in a hash-based collection changes its hash there.
     */
    public List attachments;

    public final List<AdjustmentDetailItem> detailItems;

    public final SummaryAdjustmentDetailUiModel summary;

    /**
     * summary and attachment are checked for null here, but detailItems is not.
     */
    public AdjustmentDetailUiModel(SummaryAdjustmentDetailUiModel summary, ArrayList<AdjustmentDetailItem> detailItems, List attachment) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.summary = summary;
        this.detailItems = detailItems;
        this.attachments = attachment;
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
        if (!(obj instanceof AdjustmentDetailUiModel)) {
            return false;
        }
        AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) obj;
        return Intrinsics.areEqual(this.summary, adjustmentDetailUiModel.summary) && Intrinsics.areEqual(this.detailItems, adjustmentDetailUiModel.detailItems) && Intrinsics.areEqual(this.attachments, adjustmentDetailUiModel.attachments);
    }

    @Override
    public final int hashCode() {
        // Both summary and attachments are dereferenced, so this throws if either is null; the
        // summary hash is scaled by 31 before the detail list is mixed in.
        return this.attachments.hashCode() + HashCombiner.mixListHash(this.detailItems, this.summary.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdjustmentDetailUiModel(summary=");
        sb.append(this.summary);
        sb.append(", detailItem=");
        sb.append(this.detailItems);
        sb.append(", attachment=");
        return s0_2.p(sb, this.attachments, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The summary and each detail item write themselves directly with no class name, so the
        // reader must know their types. Each attachment goes through writeParcelable and must be a
        // Parcelable, or the cast below throws.
        this.summary.writeToParcel(parcel, i);
        Iterator detailIterator = s0_2.t(this.detailItems, parcel);
        while (detailIterator.hasNext()) {
            ((AdjustmentDetailItem) detailIterator.next()).writeToParcel(parcel, i);
        }
        Iterator attachmentIterator = s0_2.t(this.attachments, parcel);
        while (attachmentIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) attachmentIterator.next(), i);
        }
    }
}
