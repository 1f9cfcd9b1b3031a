/*
 * Abstract base for dashboard items, holding preset lists of zero-count placeholders: one approval
 * item, one Hpp item, and both together with approval first.
 */
package dashboard;

import util.ListUtils;

import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DashboardItem {
    public static final List approvalItems;
    /**
     * Each list builds its own instances, but they still compare equal to each other because the
     * subclasses compare by data.
     */
    public static final List allItems = ListUtils.listOf(new DashboardItem[]{new ApprovalItem(new ApprovalCountModel(Integer.valueOf(0), Integer.valueOf(0))), new HppItem(new HppCountModel(0, EmptyList.INSTANCE))});
    public static final List hppItems = ListUtils.singletonList(new HppItem(new HppCountModel(0, EmptyList.INSTANCE)));

    static {
        Integer zero = Integer.valueOf(0);
        // Static blocks and field initialisers run in textual order, so this runs after allItems
        // and hppItems are set.
        approvalItems = ListUtils.singletonList(new ApprovalItem(new ApprovalCountModel(zero, zero)));
    }
}
