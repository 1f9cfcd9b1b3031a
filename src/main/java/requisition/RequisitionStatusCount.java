/*
 * Holds one requisition status description with its count; both may be null, and equals, hashCode
 * and toString all handle that.
 */
package requisition;

import app.helpers.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RequisitionStatusCount {
    public final Integer count;
    public final String statusDesc;

    @Override
    public final boolean equals(Object obj) {
        RequisitionStatusCount requisitionStatusCount;
        if (this == obj) {
            return true;
        }
        // An Integer count is compared by value through equals, so two boxed 5s match even when
        // they are different objects.
        return (obj instanceof RequisitionStatusCount) && Intrinsics.areEqual(this.statusDesc, (requisitionStatusCount = (RequisitionStatusCount) obj).statusDesc) && Intrinsics.areEqual(this.count, requisitionStatusCount.count);
    }

    @Override
    public final int hashCode() {
        String str = this.statusDesc;
        // Null parts hash as 0, so with statusDesc null and count 3 the result is 0 * 31 + 3 = 3.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequisitionOverviewList(statusDesc=");
        sb.append(this.statusDesc);
        sb.append(", count=");
        return UiHelper.appendIntegerAndChar(sb, this.count, ')');
    }

    public RequisitionStatusCount(String str, Integer num) {
        this.statusDesc = str;
        this.count = num;
    }
}
