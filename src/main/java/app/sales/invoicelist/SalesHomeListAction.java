/*
 * One Function1 class carries the sales home list screen's callbacks, and the index given at
 * construction picks one. The indexes cover paged data for the sales adapter, reload triggers, the
 * empty-state text for the branch, an error dialog, an enter dialog, and opening the filter,
 * search and selection screens. Each branch casts its argument to the type it expects, acts on the
 * held activity and returns Unit.
 */
package app.sales.invoicelist;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;

import app.presentation.ScreenAction;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.sales.databinding.ActivityHomeListBinding;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SalesHomeListAction implements Function1 {
    /**
     * Values 0 to 8 each have a case; any other value runs the default Boolean case.
     */
    public final int actionIndex;
    public final SalesHomeListActivity activity;

    public SalesHomeListAction(SalesHomeListActivity salesHomeListActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = salesHomeListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.actionIndex;
        SalesHomeListActivity salesHomeListActivity = this.activity;
        switch (index) {
            case 0: {
                PagingData pagingData = (PagingData) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                PagingDataAdapter salesAdapter = salesHomeListActivity.salesAdapter;
                // salesAdapter is a late-set field, and reading it before it is set throws an
                // uninitialized-property exception.
                if (salesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesAdapter");
                    throw null;
                }
                Lifecycle lifeCycle = salesHomeListActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // The paging stream is tied to the activity's lifecycle.
                salesAdapter.submitData(lifeCycle, pagingData);
                return unit;
            }
            case 1: {
                Unit event = (Unit) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // A Unit trigger reloads the list.
                salesHomeListActivity.refreshList();
                return unit;
            }
            case 2: {
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                // Any branch selection, even null, reloads the list; the model itself is not read.
                salesHomeListActivity.refreshList();
                return unit;
            }
            case 3: {
                Pair<Boolean, String> emptyData = (Pair) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(emptyData, "emptyData");
                // The first value says whether the default branch applies, and the second is a
                // branch name.
                boolean isDefaultBranch = emptyData.getFirst().booleanValue();
                String text = emptyData.getSecond();
                ActivityHomeListBinding activityHomeListBinding = salesHomeListActivity.binding;
                if (activityHomeListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The headline text is the same in both cases; only the subheadline depends on the
                // pair.
                String string = salesHomeListActivity.getString(2132018275);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EmptyStateData emptyStateData = activityHomeListBinding.emptyState;
                emptyStateData.setTextHeadline(string);
                // For the default branch the name is dropped and a fixed text is used. Otherwise
                // the name, passed through HtmlTextUtil.encode with "title" and "black", is put
                // into a formatted string. For example, (false, name) shows the name inside the
                // sentence, while (true, name) never shows it.
                if (isDefaultBranch) {
                    text = salesHomeListActivity.getString(2132018290);
                } else {
                    HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                    text = salesHomeListActivity.getString(2132018289, companion.encode(text, "title", "black"));
                }
                Intrinsics.checkNotNull(text);
                emptyStateData.setSubheadlineText(text);
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // The error dialog is given a ScreenAction built with index 26 on this activity as
                // its action.
                ErrorDialogHelper.showThrowableError(salesHomeListActivity, throwable, null, null, null, new ScreenAction(salesHomeListActivity, 26), 14);
                return unit;
            }
            case 5: {
                Unit event = (Unit) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // A Unit event shows the enter dialog with default arguments.
                ErrorDialogHelper.showEnterDialog(salesHomeListActivity, null, null, null, 15);
                return unit;
            }
            case 6: {
                Unit event = (Unit) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // Unit events at indexes 6, 7 and 8 open the filter, search and selection screens
                // in that order.
                salesHomeListActivity.openFilter();
                return unit;
            }
            case 7: {
                Unit event = (Unit) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                salesHomeListActivity.openSearch();
                return unit;
            }
            case 8: {
                Unit event = (Unit) obj;
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                salesHomeListActivity.openSelection();
                return unit;
            }
            // The Boolean is only null-checked through getClass(). refreshList runs for true and
            // false alike.
            default: {
                ((Boolean) obj).getClass();
                boolean needsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(salesHomeListActivity, "this$0");
                salesHomeListActivity.refreshList();
                return unit;
            }
        }
    }
}
