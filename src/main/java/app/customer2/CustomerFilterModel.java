/*
 * Search criteria for a paged customer list: a keyword, a stored text form of selected ids, and an
 * optional suspended flag. The id text is kept as a string and read on demand:
 * hasSelectedSearchIds does a quick emptiness test, while getSelectedSearchIds parses it into
 * numbers. isFilterActive combines the keyword with that emptiness test; showSuspended takes part
 * only in equality, hashing and toString.
 */
package app.customer2;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomerFilterModel implements PagedParamModel {

    public final String keyword;

    public final String latestSelectedSearchId;

    /**
     * Nullable Boolean, so it holds three states; null contributes 0 to hashCode.
     */
    public final Boolean showSuspended;

    /**
     * Parameter order differs from field order: showSuspended comes first and may be null, while
     * keyword and latestSelectedSearchId must be non-null.
     */
    public CustomerFilterModel(Boolean showSuspended, String keyword, String latestSelectedSearchId) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(latestSelectedSearchId, "latestSelectedSearchId");
        this.keyword = keyword;
        this.latestSelectedSearchId = latestSelectedSearchId;
        this.showSuspended = showSuspended;
    }

    // True unless the stored id list is empty ("[]").
    public final boolean hasSelectedSearchIds() {
        // Removes every exact "[]" and trims, then checks what remains: "[]" or " [] " gives
        // false, "[4]" gives true, and "[ ]" also gives true because the inner space keeps the
        // brackets apart.
        if (StringsKt.trim(StringsKt.replace(this.latestSelectedSearchId, "[]", "", false)).toString().length() > 0) {
            return true;
        }
        return false;
    }

    // Parses a list string such as "[1, 2]" into ids, skipping blank entries.
    public final List<Long> getSelectedSearchIds() {

        // Strips every bracket and surrounding whitespace, so "[1, 2]" becomes "1, 2".
        CharSequence trimmed = StringsKt.trim(
                StringsKt.replace(
                        StringsKt.replace(this.latestSelectedSearchId, "[", "", false),
                        "]", "", false));
        // Split with no limit; an empty string yields a single empty part rather than no parts.
        Iterable parts = (Iterable) kotlin.text.StringsKt.split(trimmed.toString(), new String[]{","}, false, 0);
        ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmedParts.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList nonBlankParts = new ArrayList();
        for (Object obj : trimmedParts) {
            // Blank parts are dropped, so "[]" gives an empty list and "[1,,2]" gives 1 and 2.
            if (!StringsKt.isBlank((String) obj)) {
                nonBlankParts.add(obj);
            }
        }
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankParts, 10));
        Iterator it2 = nonBlankParts.iterator();
        while (it2.hasNext()) {
            // Any part that is not a decimal long, such as "a" or "1.5", makes Long.parseLong
            // throw NumberFormatException.
            ids.add(Long.valueOf(Long.parseLong((String) it2.next())));
        }
        return ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerFilterModel)) {
            return false;
        }
        CustomerFilterModel customerFilterModel = (CustomerFilterModel) obj;
        return Intrinsics.areEqual(this.keyword, customerFilterModel.keyword) && Intrinsics.areEqual(this.latestSelectedSearchId, customerFilterModel.latestSelectedSearchId) && Intrinsics.areEqual(this.showSuspended, customerFilterModel.showSuspended);
    }

    @Override // com.velsalia.mobile.core.repository.paging.PagedParamModel
    public final boolean isFilterActive() {
        // Active when the keyword has non-whitespace text or any selected-id text remains; a
        // keyword of only spaces together with "[]" is inactive.
        if (StringsKt.trim(this.keyword).toString().length() <= 0 && !hasSelectedSearchIds()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.addStringHash(this.latestSelectedSearchId, this.keyword.hashCode() * 31, 31);
        Boolean suspended = this.showSuspended;
        if (suspended == null) {
            return result + 0;
        }
        return result + suspended.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerFilterModel(keyword=");
        sb.append(this.keyword);
        sb.append(", latestSelectedSearchId=");
        sb.append(this.latestSelectedSearchId);
        sb.append(", showSuspended=");
        return HashCombiner.finishWithValue(sb, this.showSuspended, ')');
    }
}
