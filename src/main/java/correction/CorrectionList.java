/*
 * Pairs a header and a detail of a correction as a value object. equals compares both with
 * null-tolerant areEqual, hashCode combines them as 31 * header hash + detail hash, and toString
 * prints both.
 */
package correction;

import kotlin.jvm.internal.Intrinsics;

public final class CorrectionList {

    public final HeaderCorrectionList header;
    public final DetailCorrectionList detail;

    public CorrectionList(HeaderCorrectionList header, DetailCorrectionList detail) {
        super();
        this.header = header;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CorrectionList)) return false;
        CorrectionList that = (CorrectionList) other;
        if (!Intrinsics.areEqual(header, that.header)) return false;
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires both fields to be non-null, while equals also accepts null fields.
        int result = header.hashCode();
        result = 31 * result + detail.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CorrectionList(header=" + header + ", detail=" + detail + ')';
    }
}
