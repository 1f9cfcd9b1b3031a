/*
 * Dispatches the selling-price home screen's reactions, picked by the index fixed at construction.
 * Each reaction takes one value and returns Unit. The cases open the branch picker, an error
 * dialog or the filter sheet, hand paging data to the list adapter, refresh the list, fill the
 * empty state's text, and show the save result sheet. Index 9 and any other unlisted index call
 * emitClose on the activity's view model.
 */
package tordania.filter;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.velsalia.mobile.alpha.tordania.databinding.ActivityTordaNiaHomeBinding;
import com.velsalia.mobile.alpha.tordania.presentation.home.TordaNiaHomeActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.base.ErrorDialogHelper;
import app.sales.mapping.SalesFunctionDispatcher;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SellingPriceHomeHandler implements Function1 {
    public final int index;
    public final TordaNiaHomeActivity activity;

    public SellingPriceHomeHandler(TordaNiaHomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        String subheadline;
        int caseIndex = this.index;
        TordaNiaHomeActivity tordaNiaHomeActivity = this.activity;
        switch (caseIndex) {
            case 0:
                List<BranchSelectionModel> list = (List) p0;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "branchOptions");
                OneLineBottomSheet<BranchSelectionModel> newInstance = new OneLineBottomSheet<>();
                newInstance.setTextFromResource(2132017406, tordaNiaHomeActivity);
                // The picker lists the given branch options and is tied to the view model's
                // selectedBranch. It is shown under its own tag.
                newInstance.observeListWithClick(tordaNiaHomeActivity.getViewModel().selectedBranch, (List) list, (Function1) new SalesFunctionDispatcher(25));
                newInstance.show(tordaNiaHomeActivity.getSupportFragmentManager(), newInstance.getTag());
                break;
            case 1:
                Unit unit = (Unit) p0;
                int i = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                // No content arguments are passed, so the helper decides what the dialog shows;
                // the Unit value is not read.
                ErrorDialogHelper.showDialog(tordaNiaHomeActivity, null, null, null, 15);
                break;
            case 2:
                Unit unit2 = (Unit) p0;
                int i2 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Each event creates and shows a new filter sheet with an empty tag.
                new FilterOptionsBottomSheet().show(tordaNiaHomeActivity.getSupportFragmentManager(), "");
                break;
            case 3:
                PagingData pagingData = (PagingData) p0;
                int i3 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                PagingDataAdapter pagingDataAdapter = tordaNiaHomeActivity.sellingPriceListAdapter;
                // If the adapter field is still null, the call throws instead of dropping the
                // page.
                if (pagingDataAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sellingPriceListAdapter");
                    throw null;
                }
                // The data is submitted against the activity's lifecycle, so paging collection is
                // bound to it.
                pagingDataAdapter.submitData(tordaNiaHomeActivity.getLifecycle(), pagingData);
                break;
            case 4:
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) p0;
                int i4 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                // Cases 4, 5 and 8 all just refresh the list; their values (a branch, Unit and a
                // string) are not read.
                tordaNiaHomeActivity.refreshSellingPriceList();
                break;
            case 5:
                Unit unit3 = (Unit) p0;
                int i5 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                tordaNiaHomeActivity.refreshSellingPriceList();
                break;
            case 6:
                Pair valuePair = (Pair) p0;
                int i6 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "emptyData");
                // The pair is read as (Boolean, String). True picks the one-argument subheadline,
                // and false picks the one that also names the branch from the second value.
                boolean booleanValue = ((Boolean) valuePair.getFirst()).booleanValue();
                String str = (String) valuePair.getSecond();
                ActivityTordaNiaHomeBinding activityTordaNiaHomeBinding = tordaNiaHomeActivity.binding;
                if (activityTordaNiaHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = tordaNiaHomeActivity.getString(2132018291);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EmptyStateData emptyStateData = activityTordaNiaHomeBinding.emptyState;
                emptyStateData.setTextHeadline(string);
                // The plus sign is bolded once and inserted into whichever subheadline is chosen.
                String bold = StringExtensionsKt.toBold("+");
                if (booleanValue) {
                    subheadline = tordaNiaHomeActivity.getString(2132018293, bold);
                } else {
                    // The branch name passes through HtmlTextUtil.encode before it is formatted
                    // into the text.
                    subheadline = tordaNiaHomeActivity.getString(2132018292, bold, HtmlTextUtil.Companion.encode(str, "title", "black"));
                }
                Intrinsics.checkNotNull(subheadline);
                emptyStateData.setSubheadlineText(subheadline);
                break;
            case 7:
                ResultSave resultSave = (ResultSave) p0;
                int i7 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                // The save sheet's callback is a new handler with index 9. That index falls to the
                // default case, so finishing in that sheet calls emitClose.
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, new SellingPriceHomeHandler(tordaNiaHomeActivity, 9));
                saveSuccessBottomSheet.show(tordaNiaHomeActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                break;
            case 8:
                String str2 = (String) p0;
                int i8 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                tordaNiaHomeActivity.refreshSellingPriceList();
                break;
            default:
                // This covers index 9 and every other unlisted index; the incoming value is
                // ignored.
                int i9 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tordaNiaHomeActivity, "this$0");
                tordaNiaHomeActivity.getViewModel().emitClose();
                break;
        }
        return Unit.INSTANCE;
    }
}
