/*
 * Holds the two no-argument callbacks of the per-branch history screen, picked by the id given at
 * construction. Id 0 opens the history filter bottom sheet with the per-branch flag in its
 * arguments. It passes the sheet a second instance of this class built with id 1. Any other id
 * puts the view model's filter label, category and date back to their starting values and reloads
 * the history. Both paths return Unit.
 */
package app.cashaccount.history;

import kotlin.Unit;

import android.os.Bundle;

import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity;


import kotlin.jvm.internal.Intrinsics;

import filterhistory.FilterHistoryTransactionBottomSheet;

import app.approval.ui2.ScreenEventHandler;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function0;

public final class HistoryPerBranchAction implements Function0 {
    /**
     * Picks the branch that invoke runs: 0 opens the filter sheet, and any other value resets the
     * filter.
     */
    public final /* synthetic */ int $r8$classId;
    public final HistoryPerBranchActivity activity;

    public /* synthetic */ HistoryPerBranchAction(HistoryPerBranchActivity historyPerBranchActivity, int i) {
        this.$r8$classId = i;
        this.activity = historyPerBranchActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        HistoryPerBranchActivity historyPerBranchActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(historyPerBranchActivity, "this$0");
                // The sheet's first argument is a ScreenEventHandler built with 3. Its second is
                // this class with id 1, so the sheet holds the reset path below.
                FilterHistoryTransactionBottomSheet filterHistoryTransactionBottomSheet = new FilterHistoryTransactionBottomSheet(new ScreenEventHandler(historyPerBranchActivity, 3), new HistoryPerBranchAction(historyPerBranchActivity, 1));
                // Not cancelable, so the back key or a tap outside the sheet does not dismiss it.
                filterHistoryTransactionBottomSheet.setCancelable(false);
                Bundle bundle = new Bundle();
                // The sheet gets this flag only through its arguments bundle, which must be set
                // before show.
                bundle.putBoolean("EXTRA_FLAG_HISTORY_PER_BRANCH", true);
                filterHistoryTransactionBottomSheet.setArguments(bundle);
                filterHistoryTransactionBottomSheet.show(historyPerBranchActivity.getSupportFragmentManager(), filterHistoryTransactionBottomSheet.getTag());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(historyPerBranchActivity, "this$0");
                HistoryTransactionViewModel viewModel = historyPerBranchActivity.getViewModel();
                // These match the values the view model starts with: the label "Filter", no
                // category and today's date. The history is then loaded again.
                viewModel.filterLabel.setValue("Filter");
                viewModel.selectedCategory.setValue(null);
                viewModel.selectedDate.setValue(LocalDate.now());
                historyPerBranchActivity.loadHistoryTransactions();
                return unit;
        }
    }
}
