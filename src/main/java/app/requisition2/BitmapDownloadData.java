/*
 * Immutable value holding a numeric id, a printer design model and an error-action category, with
 * equality, hashing and text form all computed from those three fields.
 */
package app.requisition2;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDownloadData {
    public final long dataId;
    public final TypePrinterGoogleModel design;
    public final ErrorActionCategory event;

    public BitmapDownloadData(long id, TypePrinterGoogleModel design, ErrorActionCategory event) {
        this.dataId = id;
        this.design = design;
        this.event = event;
    }

    /**
     * Two instances are equal only when the ids match and both objects compare equal through
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapDownloadData)) return false;
        BitmapDownloadData other = (BitmapDownloadData)o;
        if (this.dataId != other.dataId) return false;
        if (!Intrinsics.areEqual(this.design, other.design)) return false;
        if (!Intrinsics.areEqual(this.event, other.event)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds id, design and event in that order with multiplier 31, so instances that are equal
        // under equals get equal hashes.
        int h = Long.hashCode(this.dataId);
        h = (h * 31) + this.design.hashCode();
        h = (h * 31) + this.event.hashCode();
        return h;
    }

    @Override public String toString() {
        return "BitmapDownload(dataId=" + this.dataId + ", design=" + this.design + ", event=" + this.event + ")";
    }
}
