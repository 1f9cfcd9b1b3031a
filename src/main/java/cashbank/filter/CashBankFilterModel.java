/*
 * Holds the search state for a cash and bank list as a paging filter: a keyword plus the selected
 * ids kept as bracketed text, such as "[4, 9]". isFilterActive reports whether either part narrows
 * the results, using hasSelectedIds for the id text. parseSelectedIds turns that text into Long
 * values. equals and hashCode compare both fields, so two filters with the same keyword and id
 * text are equal.
 */
package cashbank.filter;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import kotlin.text.StringsKt;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CashBankFilterModel implements PagedParamModel {
    /**
     * Required; the constructor rejects null.
     */
    public final String keyword;
    /**
     * May be null, and equals and hashCode treat null as an ordinary value. It is read as a
     * bracketed, comma-separated list.
     */
    public final String latestSelectedSearchId;
    public CashBankFilterModel(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        this.keyword = str;
        this.latestSelectedSearchId = str2;
    }
    public final boolean hasSelectedIds() {
        // Only the exact pair "[]" is removed before trimming. So "[]" and "  " give false, while
        // "[5]" or "[ ]" give true.
        return StringsKt.trim(StringsKt.replace(this.latestSelectedSearchId, "[]", "", false)).toString().length() > 0;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashBankFilterModel)) {
            return false;
        }
        CashBankFilterModel cashBankFilterModel = (CashBankFilterModel) obj;
        if (!Intrinsics.areEqual(this.keyword, cashBankFilterModel.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestSelectedSearchId, cashBankFilterModel.latestSelectedSearchId)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The hash is 31 times the keyword hash plus the id-text hash, with null ids counting as
        // 0. For example, keyword "a" (hash 97) with null ids gives 3007.
        return (this.latestSelectedSearchId == null ? 0 : this.latestSelectedSearchId.hashCode()) + (this.keyword.hashCode() * 31);
    }
    @Override
    public final boolean isFilterActive() {
        // Active when the trimmed keyword has any character or hasSelectedIds is true. For
        // example, keyword "  " with "[]" is inactive, while "  " with "[5]" is active.
        if (StringsKt.trim(this.keyword).toString().length() <= 0 && !hasSelectedIds()) {
            return false;
        }
        return true;
    }
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CashBankFilterModel(keyword=");
        sb2.append(this.keyword);
        sb2.append(", latestSelectedSearchId=");
        return ParcelHelper.appendStringAndChar(sb2, this.latestSelectedSearchId, ')');
    }
    // Parses a list such as "[1, 2, 3]" into ids, skipping blank entries.
    public final List<Long> parseSelectedIds() {
        // Removes every "[" and "]", not only the outer pair, then trims and splits on commas.
        String withoutOpenBracket = StringsKt.replace(this.latestSelectedSearchId, "[", "", false);
        String[] separators = {","};
        Iterable parts = (Iterable) StringsKt.split(StringsKt.trim(StringsKt.replace(withoutOpenBracket, "]", "", false)).toString(), separators, false, 0);
        ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmedParts.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList<String> nonBlankParts = new ArrayList<>();
        Iterator<String> it2 = trimmedParts.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            // Drops blank parts, so "[]" gives an empty list and "[4,,7]" gives 4 and 7.
            if (!StringsKt.isBlank(next)) {
                nonBlankParts.add(next);
            }
        }
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankParts, 10));
        Iterator<String> it3 = nonBlankParts.iterator();
        while (it3.hasNext()) {
            // Each remaining part must be a whole number within Long range, or parseLong throws
            // NumberFormatException.
            ids.add(Long.valueOf(Long.parseLong(it3.next())));
        }
        return ids;
    }
}
