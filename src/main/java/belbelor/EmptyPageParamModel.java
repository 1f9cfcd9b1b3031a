/*
 * Holds the query parameters for a paged list: a keyword, optional filter ids and a suspended
 * flag, with value equality over all three. Only the keyword decides whether a filter counts as
 * active.
 */
package belbelor;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPageParamModel implements PagedParamModel {
    public final String keyword;
    public final List filterIds;
    public final Boolean showWithoutSuspended;

    /**
     * Each set bit in mask replaces an argument with its default: bit 1 gives an empty keyword,
     * bit 2 null ids and bit 4 FALSE. For example, mask 2 keeps the keyword and the flag but drops
     * the ids, and mask 7 ignores all three arguments.
     */
    public EmptyPageParamModel(String keyword, ArrayList filterIds, Boolean showWithoutSuspended, int mask) {
        filterIds = (mask & 2) != 0 ? null : filterIds;
        showWithoutSuspended = (mask & 4) != 0 ? Boolean.FALSE : showWithoutSuspended;
        keyword = (mask & 1) != 0 ? "" : keyword;
        this.keyword = keyword;
        this.filterIds = filterIds;
        this.showWithoutSuspended = showWithoutSuspended;
    }

    /** Every argument at its default: an empty keyword, no ids, FALSE. */
    public EmptyPageParamModel() {
        this(null, null, null, 7);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyPageParamModel)) {
            return false;
        }
        EmptyPageParamModel emptyPageParamModel = (EmptyPageParamModel) other;
        if (!Intrinsics.areEqual(this.keyword, emptyPageParamModel.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterIds, emptyPageParamModel.filterIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showWithoutSuspended, emptyPageParamModel.showWithoutSuspended)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int booleanHash = 0;
        String str = this.keyword;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List list = this.filterIds;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool = this.showWithoutSuspended;
        if (bool != null) {
            booleanHash = bool.hashCode();
        }
        return hashCode2 + booleanHash;
    }

    /**
     * Filter ids and the suspended flag do not count here, so a model with ids but an empty
     * keyword is not active.
     */
    public final boolean isFilterActive() {
        return hasKeyword();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyPageParamModel(keyword=");
        sb.append(this.keyword);
        sb.append(", filterIds=");
        sb.append(this.filterIds);
        sb.append(", showWithoutSuspended=");
        return HashCombiner.append(sb, this.showWithoutSuspended, ')');
    }

    public final boolean hasKeyword() {
        String str = this.keyword;
        // String.valueOf turns a null keyword into the text null, which is not blank, so the two
        // further checks reject both a null keyword and the literal text null. A blank keyword
        // such as three spaces also gives false, while shoe gives true.
        return (StringsKt.isBlank(String.valueOf(str)) ^ true) && !Intrinsics.areEqual(str, "null") && str != null;
    }
}
