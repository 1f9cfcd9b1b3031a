/*
 * Immutable value that bundles a numeric data id, a printer design model and an error action
 * category, and compares, hashes and prints by those three fields. Both object fields are rejected
 * when null at construction.
 */
package salesinvoice.detail;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDownloadRequest {
    public final long dataId;
    public final TypePrinterGoogleModel design;
    public final ErrorActionCategory event;

    /**
     * The Kotlin null checks throw on a null design or event, so equals and hashCode can call
     * methods on them without guarding.
     */
    public BitmapDownloadRequest(long dataId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(design, "design");
        Intrinsics.checkNotNullParameter(event, "event");
        this.dataId = dataId;
        this.design = design;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapDownloadRequest)) {
            return false;
        }
        BitmapDownloadRequest other = (BitmapDownloadRequest) o;
        long otherId = other.dataId;
        if (dataId != otherId) {
            return false;
        }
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
        // The long id is folded to an int by XOR-ing its high and low halves, then mixed in.
        // Example: dataId 1, design hash 2, event hash 3 gives (2 + 1*31)*31 = 1023, plus 3 =
        // 1026.
        int result = (design.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        return event.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BitmapDownload(dataId=" + dataId + ", design=" + design + ", event=" + event + ")";
    }
}
