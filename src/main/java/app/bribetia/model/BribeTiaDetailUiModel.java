/*
 * Holds a transfer's summary together with its detail items, attachments and receive history, with
 * value-style equality, hashing and text over all four fields. Summary must be non-null, while the
 * three lists may be null and then equal only another null list. transformDomain turns it into a
 * BribeTiaDetailModel.
 */
package app.bribetia.model;

import com.velsalia.mobile.core.repository.attachment.Attachment;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.bribetia.model.ReceiveHistory;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data class that represent product transfer detail ui model.
 *
 * @param summary(Summary) as summary data
 * @param detailItem(List) as detail item
 * @param attachment(List) as attachment list data
 * @param receiveHistory(List) as receive history
 */
public final class BribeTiaDetailUiModel implements Serializable {

    public final Summary summary;
    /**
     * detailItem and attachment are not final and can be replaced after construction, which
     * changes equals and hashCode; don't replace them while the object sits in a hash set or
     * serves as a map key.
     */
    public List<DetailItem> detailItem;
    /**
     * Raw List; transformDomain copies it as a list of Attachment elements.
     */
    public List attachment;
    public final List receiveHistory;

    public BribeTiaDetailUiModel(Summary summary, List<DetailItem> detailItem, List attachment, List receiveHistory) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.summary = summary;
        this.detailItem = detailItem;
        this.attachment = attachment;
        this.receiveHistory = receiveHistory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BribeTiaDetailUiModel)) {
            return false;
        }
        BribeTiaDetailUiModel other = (BribeTiaDetailUiModel) obj;
        Summary otherSummary = other.summary;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare element by element in order.
        if (!Intrinsics.areEqual(this.summary, otherSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailItem, other.detailItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, other.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveHistory, other.receiveHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // summary needs no null check because the constructor rejects null. Null lists count as 0,
        // so with a summary hash of 2 and all lists null this gives 2*31 = 62, then 62*31 = 1922,
        // then 1922*31 = 59582.
        int hashCode = this.summary.hashCode() * 31;
        List detailItem = this.detailItem;
        int hashCode2 = (hashCode + (detailItem == null ? 0 : detailItem.hashCode())) * 31;
        List attachment = this.attachment;
        int hashCode3 = (hashCode2 + (attachment == null ? 0 : attachment.hashCode())) * 31;
        List receiveHistory = this.receiveHistory;
        return hashCode3 + (receiveHistory != null ? receiveHistory.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BribeTiaDetailUiModel(summary=" + this.summary + ", detailItem=" + this.detailItem + ", attachment=" + this.attachment + ", receiveHistory=" + this.receiveHistory + ")";
    }

    /**
     * The same transfer as the domain model that the print blocks and the input screen read; the
     * lists are copied, so changing them leaves this model as it is.
     */
    public final BribeTiaDetailModel transformDomain() {
        return new BribeTiaDetailModel(summary,
                detailItem == null ? null : new ArrayList<>(detailItem),
                attachment == null ? null : new ArrayList<Attachment>(attachment),
                receiveHistory == null ? null : new ArrayList<ReceiveHistory>(receiveHistory));
    }
}
