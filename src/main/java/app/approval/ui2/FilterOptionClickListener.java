/*
 * Handles taps on the approval filter's status options by writing one entry of the view model's
 * statusFilters into statusItemsInput. Index 0 takes the first entry, 1 the second, and any other
 * index the third. statusFilters therefore needs at least three entries for every index to work.
 * An empty list makes first() throw NoSuchElementException, and a shorter list makes get() throw
 * IndexOutOfBoundsException.
 */
package app.approval.ui2;

import android.view.View;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {

    public final int index;

    public final ApprovalListViewModel viewModel;

    public FilterOptionClickListener(ApprovalListViewModel viewModel, int i) {
        this.index = i;

        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        final ApprovalListViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                int defaultFlag = ApprovalFilterSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                // The chosen entry must be non-null, or the check throws before statusItemsInput
                // is touched.
                GenericIdAndNameModel model = (GenericIdAndNameModel) CollectionsKt.first(viewModel.statusFilters);
                Intrinsics.checkNotNullParameter(model, "checked");
                viewModel.statusItemsInput.setValue(model);
                return;
            case 1:
                int defaultFlag2 = ApprovalFilterSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                GenericIdAndNameModel model2 = (GenericIdAndNameModel) viewModel.statusFilters.get(1);
                Intrinsics.checkNotNullParameter(model2, "checked");
                viewModel.statusItemsInput.setValue(model2);
                return;
            default:
                int defaultFlag3 = ApprovalFilterSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                GenericIdAndNameModel model3 = (GenericIdAndNameModel) viewModel.statusFilters.get(2);
                Intrinsics.checkNotNullParameter(model3, "checked");
                viewModel.statusItemsInput.setValue(model3);
                return;
        }
    }
}
