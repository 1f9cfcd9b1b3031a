/*
 * Holds two one-argument callbacks for the per-branch history screen, picked by the id given at
 * construction. Id 0 takes a DataSourceStatus and switches the screen's views by the ordinal of
 * its state. Ordinal 3 hides the shimmer and the empty state and shows the list, ordinals 5 and 6
 * show the empty state, and any other ordinal changes nothing. Any other id takes a
 * BranchSelectionModel, does not read it, and reloads the history. Both paths return Unit.
 */
package app.cashaccount.history;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ActivityHistoryPerBranchBinding;
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;


import kotlin.jvm.internal.Intrinsics;

import belbelor.DataSourceStatus;

import kotlin.jvm.functions.Function1;

public final class HistoryPerBranchHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final HistoryPerBranchActivity activity;

    public /* synthetic */ HistoryPerBranchHandler(HistoryPerBranchActivity historyPerBranchActivity, int i) {
        this.$r8$classId = i;
        this.activity = historyPerBranchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        HistoryPerBranchActivity historyPerBranchActivity = this.activity;
        switch (i) {
            case 0:
                DataSourceStatus it = (DataSourceStatus) obj;
                Intrinsics.checkNotNullParameter(historyPerBranchActivity, "this$0");
                // This goes by the enum constant's position, so reordering that enum's constants
                // changes which branch runs.
                int i2 = it.state.ordinal();
                // Example: ordinal 3 takes the else branch and shows the list. Ordinal 4 matches
                // neither test and leaves the views as they are.
                if (i2 != 3) {
                    if (i2 == 5 || i2 == 6) {
                        historyPerBranchActivity.showEmptyState();
                    }
                } else {
                    ActivityHistoryPerBranchBinding activityHistoryPerBranchBinding = historyPerBranchActivity.binding;
                    // If binding has not been assigned yet, this throws an uninitialized-property
                    // exception naming binding rather than failing later on a null.
                    if (activityHistoryPerBranchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerListTwoLine shimmerListTwoLine = activityHistoryPerBranchBinding.shimmerList;
                    // The shimmer is resumed and then hidden at once. After these three view
                    // changes only the list is visible.
                    shimmerListTwoLine.resumeShimmer();
                    ViewExtensionKt.gone(shimmerListTwoLine);
                    EmptyStateData emptyStateData = activityHistoryPerBranchBinding.emptyStateHistoryTransaction;
                    Intrinsics.checkNotNullExpressionValue(emptyStateData, "emptyStateHistoryTransaction");
                    ViewExtensionKt.gone(emptyStateData);
                    RecyclerView rvTransactions = activityHistoryPerBranchBinding.recyclerHistory;
                    Intrinsics.checkNotNullExpressionValue(rvTransactions, "recyclerHistory");
                    ViewExtensionKt.visible(rvTransactions);
                }
                return unit;
            default:
                BranchSelectionModel it2 = (BranchSelectionModel) obj;
                Intrinsics.checkNotNullParameter(historyPerBranchActivity, "this$0");
                // The new branch value is not passed on here; the only effect is a reload.
                historyPerBranchActivity.loadHistoryTransactions();
                return unit;
        }
    }
}
