/*
 * Routes profit-and-loss request events into ProfitLossViewModel by caseId. Case 0 sets isLoading,
 * case 1 turns a ProfitLossModel into the list of report rows, and other ids do nothing with their
 * argument. Each case returns Unit.
 */
package app.report.profitloss;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfitLossCallback implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseId;
    public final ProfitLossViewModel viewModel;

    public ProfitLossCallback(ProfitLossViewModel profitLossViewModel, int i) {
        this.caseId = i;
        this.viewModel = profitLossViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        ProfitLossViewModel profitLossViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(profitLossViewModel, "this$0");
                // The argument is ignored, so this suits a subscribe callback.
                profitLossViewModel.isLoading.setValue(Boolean.TRUE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(profitLossViewModel, "this$0");
                // The value must be a ProfitLossModel, or the cast throws.
                profitLossViewModel.profitLossItems.setValue(ProfitLossModel.Companion.createList(((ProfitLossModel) obj).getListData()));
                break;
            // Any id other than 0 or 1 only checks the view model and returns.
            default:
                Intrinsics.checkNotNullParameter(profitLossViewModel, "this$0");
                break;
        }
        return unit;
    }
}
