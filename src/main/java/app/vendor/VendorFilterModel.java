/*
 * Vendor list filter passed to paging: a free-text keyword, a bracketed list of selected ids kept
 * as one string, and an optional suspended flag. isFilterActive counts only the keyword and the id
 * selection, and getSelectedSearchIds turns the stored string back into numbers.
 */
package app.vendor;

import kotlin.collections.CollectionsKt;
import com.velsalia.mobile.core.repository.paging.PagedParamModel;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VendorFilterModel implements PagedParamModel {
    public final String keyword;
    public final String latestSelectedSearchId;
    public final Boolean showSuspended;

    // True when the stored id list is more than an empty "[]".
    public final boolean hasSelectedSearch() {
        // Only the exact pair "[]" is removed before trimming, so "[]" and " [] " give false while
        // "[4]" gives true.
        return StringsKt.trim(StringsKt.replace(this.latestSelectedSearchId, "[]", "", false)).toString().length() > 0;
    }

    // Parses the bracketed, comma-separated id list, skipping blank entries.
    public final List<Long> getSelectedSearchIds() {
        // Both brackets are stripped and the rest is split on commas, so "[3, 7,]" becomes "3", "
        // 7" and "" before trimming.
        Iterable<String> iterableSplit = (Iterable<String>) StringsKt.split(StringsKt.trim(StringsKt.replace(StringsKt.replace(this.latestSelectedSearchId, "[", "", false), "]", "", false)).toString(), new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSplit, 10));
        for (String str : iterableSplit) {
            arrayList.add(StringsKt.trim(str).toString());
        }
        // Blank pieces, such as those left by trailing commas or an empty list, are dropped here,
        // so "[]" yields an empty list rather than a parse error.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // A piece that is not a whole number, such as "3a", makes Long.parseLong throw
            // NumberFormatException.
            arrayList3.add(Long.valueOf(Long.parseLong((String) it.next())));
        }
        return arrayList3;
    }

    @Override // com.velsalia.mobile.core.repository.paging.PagedParamModel
    public final boolean isFilterActive() {
        // showSuspended does not count here: a keyword of "  " with "[]" is inactive whatever the
        // flag says.
        return StringsKt.trim(this.keyword).toString().length() > 0 || hasSelectedSearch();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorFilterModel)) {
            return false;
        }
        VendorFilterModel vendorFilterModel = (VendorFilterModel) obj;
        return Intrinsics.areEqual(this.keyword, vendorFilterModel.keyword) && Intrinsics.areEqual(this.latestSelectedSearchId, vendorFilterModel.latestSelectedSearchId) && Intrinsics.areEqual(this.showSuspended, vendorFilterModel.showSuspended);
    }

    @Override
    public final int hashCode() {
        int iHashCode = HashCombiner.combineHash(this.latestSelectedSearchId, this.keyword.hashCode() * 31, 31);
        Boolean bool = this.showSuspended;
        return iHashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorFilterModel(keyword=");
        sb.append(this.keyword);
        sb.append(", latestSelectedSearchId=");
        sb.append(this.latestSelectedSearchId);
        sb.append(", showSuspended=");
        return HashCombiner.appendBooleanAndChar(sb, this.showSuspended, ')');
    }

    /**
     * showSuspended comes first here, unlike the field order, and it is the only argument that may
     * be null.
     */
    public VendorFilterModel(Boolean bool, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        Intrinsics.checkNotNullParameter(str2, "latestSelectedSearchId");
        this.keyword = str;
        this.latestSelectedSearchId = str2;
        this.showSuspended = bool;
    }
}
