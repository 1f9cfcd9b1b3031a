/*
 * Carries the list-screen filter for requisitions: date, keyword, last selected search id, branch
 * and an optional flag event. The mask constructor lets callers fall back to a default per field,
 * isFilterActive decides whether any of the five values narrows the list, and equals and hashCode
 * cover all five fields.
 */
package app.requisition.model;

import requisition3.ParcelableFlag;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class RequisitionFilter implements PagedParamModel {
    public final String transDate;
    public final String keyword;
    public final String latestSelectedSearchId;
    public final long branchId;
    public final ParcelableFlag event;

    /**
     * Bits of {@code defaultsMask} select the default value instead of the argument:
     * 1 for transDate (null), 2 for keyword (""), 16 for event (null).
     * latestSelectedSearchId always starts empty.
     */
    public RequisitionFilter(String transDate, String keyword, long branchId, ParcelableFlag event, int defaultsMask) {
        // Example: mask 3 (bits 1 and 2) gives transDate null and keyword "" while branchId and
        // event come from the arguments; mask 18 (16 + 2) clears keyword and event. Bits 4 and 8
        // are not tested, so branchId is always taken as passed.
        this((defaultsMask & 1) != 0 ? null : transDate, (defaultsMask & 2) != 0 ? "" : keyword, "", branchId,
                (defaultsMask & 0x10) != 0 ? null : event);
    }

    public RequisitionFilter(String transDate, String keyword, String latestSelectedSearchId, long branchId,
            ParcelableFlag event) {
        this.transDate = transDate;
        this.keyword = keyword;
        this.latestSelectedSearchId = latestSelectedSearchId;
        this.branchId = branchId;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequisitionFilter)) {
            return false;
        }
        RequisitionFilter other = (RequisitionFilter) o;
        if (!Objects.equals(transDate, other.transDate)) {
            return false;
        }
        if (!Objects.equals(keyword, other.keyword)) {
            return false;
        }
        if (!Objects.equals(latestSelectedSearchId, other.latestSelectedSearchId)) {
            return false;
        }
        if (branchId != other.branchId) {
            return false;
        }
        return Objects.equals(event, other.event);
    }

    @Override
    public final int hashCode() {
        int result = (transDate == null ? 0 : transDate.hashCode()) * 31;
        // keyword and latestSelectedSearchId are hashed and trimmed without null checks, so both
        // must be non-null; the mask constructor ensures this for latestSelectedSearchId.
        result = (result + keyword.hashCode()) * 31;
        result = (result + latestSelectedSearchId.hashCode()) * 31;
        // Folds the two 32-bit halves of branchId as Long.hashCode does; branchId 5 contributes 5.
        result = (result + (int) (branchId ^ branchId >>> 32)) * 31;
        return result + (event != null ? event.hashCode() : 0);
    }

    @Override
    public final boolean isFilterActive() {
        // An empty transDate counts as unset like null. Every "[]" is removed from
        // latestSelectedSearchId before trimming, so "[]" or " [] " counts as no selection while
        // "[7]" counts as active; branchId is boxed and checked through isNotZeroOrNull.
        return (transDate != null && transDate.length() > 0)
                || StringsKt.trim((CharSequence) keyword).toString().length() > 0
                || StringsKt.trim((CharSequence) latestSelectedSearchId.replace("[]", "")).toString().length() > 0
                || FunctionUtilKt.isNotZeroOrNull(Long.valueOf(branchId))
                || event != null;
    }

    @Override
    public final String toString() {
        return "RequisitionFilter(transDate=" + transDate + ", keyword=" + keyword + ", latestSelectedSearchId="
                + latestSelectedSearchId + ", branchId=" + branchId + ", event=" + event + ")";
    }
}
