/*
 * One callback class carries six BranchActivity reactions, and the action number given at
 * construction picks which one runs. Action 0 hands a tapped branch to the view model's
 * branchSelectedEvent, and 1 and 4 reload the list. Action 2 feeds a page stream into the
 * activity's adapter, 3 opens the branch detail screen, and any other number stores a chosen
 * filter and then reloads. Each call casts its argument to the type its action expects, so the
 * caller must pair the action number with the right value or the cast fails. Every branch returns
 * Unit.
 */
package app.branch.adapter;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.branch.BranchSelectionModelUi;

import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity;
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BranchActionHandler implements Function1 {
    /**
     * Selects the branch of invoke. Every value outside 0 to 4 falls through to the filter branch.
     */
    public final int action;
    public final BranchActivity activity;

    public BranchActionHandler(BranchActivity branchActivity, int i) {
        this.action = i;
        this.activity = branchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        BranchActivity this$0 = this.activity;
        switch (i) {
            case 0:
                BranchSelectionModelUi branchModel = (BranchSelectionModelUi) obj;
                int i2 = BranchActivity.DEFAULT_VALUE;
                // checkNotNullParameter throws if the activity or the tapped model is null, so
                // nothing is posted for a null argument.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(branchModel, "branchModel");
                BranchViewModel viewModel = this$0.getViewModel();
                viewModel.getClass();
                // setValue on a LiveData must run on the main thread, so this callback has to be
                // invoked there.
                viewModel.branchSelectedEvent.setValue(new Event<>(branchModel));
                return unit;
            case 1:
                String it = (String) obj;
                int i3 = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.reloadBranches();
                return unit;
            case 2:
                PagingData pagingData = (PagingData) obj;
                int i4 = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PagingDataAdapter branchAdapters = this$0.branchAdapters;
                if (branchAdapters != null) {
                    Lifecycle lifecycle = this$0.getLifecycle();
                    // A null page object is rejected here, before it reaches the adapter. The
                    // activity's lifecycle scopes the submission.
                    Intrinsics.checkNotNull(pagingData);
                    branchAdapters.submitData(lifecycle, pagingData);
                    return unit;
                }
                // This runs only when the adapter field was never assigned. It throws
                // UninitializedPropertyAccessException naming branchAdapters, so the throw that
                // follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("branchAdapters");
                throw null;
            case 3:
                BranchSelectionModelUi it2 = (BranchSelectionModelUi) obj;
                int i5 = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                Intent intent = new Intent(this$0, BranchDetailActivity.class);
                // The branch id is stored under INTENT_KEY, so the detail screen must read the
                // same key to find it.
                intent.putExtra("INTENT_KEY", it2.id);
                this$0.launchForResult(intent, 200);
                return unit;
            case 4:
                Unit it3 = (Unit) obj;
                int i6 = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                this$0.reloadBranches();
                return unit;
            default:
                GenericIdAndNameModel selectedFilter = (GenericIdAndNameModel) obj;
                int i7 = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
                BranchViewModel viewModel2 = this$0.getViewModel();
                viewModel2.getClass();
                // The filter is stored before reloadBranches runs, so a reload that reads it sees
                // the new choice.
                viewModel2.selectedFilter = selectedFilter;
                this$0.reloadBranches();
                return unit;
        }
    }
}
