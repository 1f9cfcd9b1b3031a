/*
 * One Function1 type carries every quotation-list reaction. The caseId given at construction picks
 * what invoke does with its argument for the bound activity: it submits paging data, reloads,
 * fills the empty-state text, opens one of three dialogs, closes a dialog or hides loading. The
 * argument's expected type depends on the case, and a value of another type fails with a
 * ClassCastException. Every case returns Unit.
 */
package app.quotation.ui;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationListBinding;
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationListEventHandler implements Function1 {

    /**
     * Cases 0 to 8 each have their own branch. Any other value falls to the default, which expects
     * a Boolean.
     */
    public final int caseId;
    public final QuotationListActivity activity;
    public QuotationListEventHandler(QuotationListActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuotationListActivity quotationListActivity = this.activity;
        switch (this.caseId) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                boolean z2 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = quotationListActivity.quotationAdapter;
                // The adapter and binding are late-initialised. If they are used before they are
                // set, this throws UninitializedPropertyAccessException, and the following throw
                // null is never reached.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotationAdapter");
                    throw null;
                }
                // Passes the activity's lifecycle along with the page data, so the submission is
                // bound to the screen's lifecycle.
                itemOrderListAdapter.submitData(quotationListActivity.getLifecycle(), pagingData);
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                boolean z3 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                quotationListActivity.reloadQuotations();
                return unit;
            case 2:
                // The selected branch is not read. Any new selection, including null, only
                // triggers a reload.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                boolean z4 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                quotationListActivity.reloadQuotations();
                return unit;
            case 3:
                Pair valuePair = (Pair) obj;
                boolean z5 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "emptyData");
                // The pair has the same (Boolean, String) shape as the branch event from
                // BranchFilterViewModel.applyBranchFilter. A null first value would fail when
                // unboxed.
                boolean z = ((Boolean) valuePair.getFirst()).booleanValue();
                String str = (String) valuePair.getSecond();
                ActivityQuotationListBinding activityQuotationListBinding = quotationListActivity.binding;
                if (activityQuotationListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = quotationListActivity.getString(2132018262);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EmptyStateData emptyStateData = activityQuotationListBinding.emptyTextView;
                emptyStateData.setTextHeadline(string);
                String bold = StringExtensionsKt.toBold("+");
                String string2;
                // A true flag picks the message without a branch name. Otherwise the name is
                // HTML-encoded by HtmlTextUtil and placed after the bold "+" in the other message.
                if (z) {
                    string2 = quotationListActivity.getString(2132018274, bold);
                } else {
                    string2 = quotationListActivity.getString(2132018273, bold, HtmlTextUtil.Companion.encode(str, "title", "black"));
                }
                emptyStateData.setSubheadlineText(string2);
                return unit;
            case 4:
                Unit unit3 = (Unit) obj;
                boolean z6 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                String string3 = quotationListActivity.getString(2132018068);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = quotationListActivity.getString(2132018079);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The trailing int tells the Kotlin default-argument helper which of the null or 0
                // arguments take their declared defaults.
                ErrorDialogHelper.showDefaultDialog$default(quotationListActivity, string3, string4, 0, null, null, null, null, null, 252);
                return unit;
            case 5:
                Unit unit4 = (Unit) obj;
                boolean z7 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit4, "it");
                ErrorDialogHelper.showEnterDialog$default(quotationListActivity, null, null, null, 15);
                return unit;
            case 6:
                Unit unit5 = (Unit) obj;
                boolean z8 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit5, "it");
                quotationListActivity.showFallbackDialog();
                return unit;
            case 7:
                Unit unit6 = (Unit) obj;
                boolean z9 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit6, "it");
                quotationListActivity.closeDialog();
                return unit;
            case 8:
                Unit unit7 = (Unit) obj;
                boolean z10 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit7, "it");
                quotationListActivity.hideLoading();
                return unit;
            default:
                ((Boolean) obj).getClass();
                boolean z11 = quotationListActivity.shouldRefresh;
                Intrinsics.checkNotNullParameter(quotationListActivity, "this$0");
                quotationListActivity.reloadQuotations();
                return unit;
        }
    }
}
