/*
 * Holds a record id, a print design and an error category as one immutable value, compared and
 * hashed on all three fields.
 */
package app.veltarex;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDownload {
    public final long dataId;
    public final TypePrinterGoogleModel design;
    public final ErrorActionCategory event;

    public BitmapDownload(long dataId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        this.dataId = dataId;
        this.design = design;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapDownload)) {
            return false;
        }
        BitmapDownload other = (BitmapDownload) o;
        long otherDataId = other.dataId;
        if (dataId != otherDataId) {
            return false;
        }
        // areEqual accepts null on either side, so two values whose designs are both null count as
        // equal.
        if (!Intrinsics.areEqual(design, other.design)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = dataId;
        // hashCode calls design and event directly, so it throws if either is null. With dataId 5,
        // design hash 2 and event hash 3 it gives (2 + 5 * 31) * 31 + 3 = 4870.
        int result = (design.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        return event.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BitmapDownload(dataId=" + dataId + ", design=" + design + ", event=" + event + ")";
    }
}
