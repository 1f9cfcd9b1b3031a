package app.approval.ui2;

import com.velsalia.mobile.core.utlis.DateUtils;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The approval list's filter state (ApprovalListViewModel.filterResult, kind 1): whether a filter
 * is applied, that is the chosen status is not the first one or a start date is set. The filter
 * sheet's header button and the list's filter icon show it.
 */
public final class ApprovalListCombiner implements Function2<Object, Object, Object> {
    public final ApprovalListViewModel viewModel;
    public final int kind;

    public ApprovalListCombiner(ApprovalListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status, Object startDate) {
        boolean otherStatus = !Objects.equals(status, this.viewModel.statusFilters.get(0));
        boolean dateSet = startDate != null && !startDate.equals(DateUtils.INSTANCE.emptyDateFake());
        return otherStatus || dateSet;
    }
}
