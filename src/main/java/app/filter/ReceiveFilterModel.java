/*
 * Holds the filter values for a paged receive list and reports whether any of them narrows the
 * list. It also provides value equality over all five fields for comparing two filters.
 */
package app.filter;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import java.util.ArrayList;

public final class ReceiveFilterModel implements PagedParamModel {
    public final ArrayList latestSelectedSearchIds;
    public final Long branchId;
    public final String keywords;
    public final String status;
    public final String transDate;

    /**
     * The int is a bit mask of fields to default. Bit 2 gives a null branchId, bit 4 a new empty
     * list, bit 8 a null transDate and bit 0x10 a null status. keywords is always taken as passed.
     * Example: a mask of 6 gives null branchId and an empty id list, but keeps str2 and str3.
     */
    public ReceiveFilterModel(String str, Long l, ArrayList arrayList, String str2, String str3, int i) {
        this.keywords = str;
        this.branchId = (i & 2) != 0 ? null : l;
        this.latestSelectedSearchIds = (i & 4) != 0 ? new ArrayList() : arrayList;
        this.transDate = (i & 8) != 0 ? null : str2;
        this.status = (i & 0x10) != 0 ? null : str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveFilterModel)) {
            return false;
        }
        ReceiveFilterModel other = (ReceiveFilterModel) obj;
        // Intrinsics.areEqual treats two nulls as equal. The list comparison uses
        // ArrayList.equals, so order and element equality both matter.
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchId, other.branchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestSelectedSearchIds, other.latestSelectedSearchIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transDate, other.transDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.keywords;
        // Each field's hash, with null as 0, is added and the total multiplied by 31 before the
        // next field. This keeps the hash consistent with equals over the same five fields.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.branchId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        ArrayList arrayList = this.latestSelectedSearchIds;
        int iHashCode3 = (iHashCode2 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str2 = this.transDate;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.status;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // com.velsalia.mobile.core.repository.paging.PagedParamModel
    public final boolean isFilterActive() {
        String str = this.keywords;
        Long l = this.branchId;
        ArrayList arrayList = this.latestSelectedSearchIds;
        String str2 = this.transDate;
        // status is not consulted, so a filter with only a status set reports inactive. Example:
        // branchId 0 with empty keywords, ids and date gives false, because a branchId must be
        // above 0 to count.
        return !((str == null || str.length() <= 0) && (l == null || l.longValue() <= 0) && (arrayList == null || arrayList.isEmpty()) && (str2 == null || str2.length() == 0));
    }

    @Override
    public final String toString() {
        StringBuilder sbM = new StringBuilder("ItemReceiveFilterModel(keywords=");
        sbM.append(this.keywords);
        sbM.append(", branchId=");
        sbM.append(this.branchId);
        sbM.append(", latestSelectedSearchId=");
        sbM.append(this.latestSelectedSearchIds);
        sbM.append(", transDate=");
        sbM.append(this.transDate);
        sbM.append(", status=");
        return StringResourcesKt.appendWithSuffix(sbM, this.status, ')');
    }
}
