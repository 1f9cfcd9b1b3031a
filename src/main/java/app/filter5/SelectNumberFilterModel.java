/*
 * Paging query parameters for choosing a number: an already selected id, search keywords, a page
 * size and a filter id. It also offers value equality and a check of whether any filter is set.
 * The constructor fills defaults chosen by a bit mask. Equality and hashing cover all four fields,
 * while isFilterActive looks only at the selected id, keywords and filter id.
 */
package app.filter5;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;


public final class SelectNumberFilterModel implements PagedParamModel {

    public final Long alreadySelectedId;
    public final String keywords;
    public final Integer pageSize;
    public final String filterId;

    // set bits of i mark arguments that take their default values
    public SelectNumberFilterModel(Long alreadySelectedId, String keywords, Integer pageSize, String filterId, int i) {
        Integer num;
        Long selectedId;
        String filter;
        // Bit 4 gives a page size of 100, bit 1 a null selected id and bit 8 a null filter id, and
        // keywords are always taken as passed. Example: i = 5 keeps keywords and filterId as
        // given, sets alreadySelectedId to null and sets pageSize to 100.
        if ((i & 4) != 0) {
            num = 100;
        } else {
            num = pageSize;
        }
        if ((i & 1) != 0) {
            selectedId = null;
        } else {
            selectedId = alreadySelectedId;
        }
        filter = (i & 8) != 0 ? null : filterId;
        this.alreadySelectedId = selectedId;
        this.keywords = keywords;
        this.pageSize = num;
        this.filterId = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectNumberFilterModel)) {
            return false;
        }
        SelectNumberFilterModel selectNumberFilterModel = (SelectNumberFilterModel) obj;
        if (!Intrinsics.areEqual(this.alreadySelectedId, selectNumberFilterModel.alreadySelectedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, selectNumberFilterModel.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, selectNumberFilterModel.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterId, selectNumberFilterModel.filterId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long selectedId = this.alreadySelectedId;
        int i = 0;
        // Folds the fields in the same order that equals compares them, with nulls counting as 0.
        // pageSize is included, so models that differ only in page size are unequal.
        int hashCode = (selectedId == null ? 0 : selectedId.hashCode()) * 31;
        String keywords = this.keywords;
        int hashCode2 = (hashCode + (keywords == null ? 0 : keywords.hashCode())) * 31;
        Integer num = this.pageSize;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.filterId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final boolean isFilterActive() {
        // Reports active when any one of the three checks holds; pageSize plays no part in the
        // result.
        return FunctionUtilKt.isNotZeroOrNull(this.alreadySelectedId)
                || FunctionUtilKt.isNotBlankOrNull(this.keywords)
                || FunctionUtilKt.isNotBlankOrNull(this.filterId);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SelectNumberFilterModel(alreadySelectedId=");
        sb2.append(this.alreadySelectedId);
        sb2.append(", keywords=");
        sb2.append(this.keywords);
        sb2.append(", pageSize=");
        sb2.append(this.pageSize);
        sb2.append(", filterId=");
        return sb2.append(this.filterId).append(')').toString();
    }
}
