/*
 * Observer callbacks for the sales order home fragment, with the branch chosen by the mode given
 * at construction. Each branch receives one value and acts on the fragment. Most branches refresh
 * the list, open the input screen, or show a dialog or bottom sheet on the parent fragment
 * manager. The paging branch feeds new pages to the fragment's adapter, and the empty-data branch
 * rewrites the empty-state texts in the fragment's binding.
 */
package app.salesorder2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.callbacks2.StaticValueSupplier;
import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.sales.invoice.ModuleLambda;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderListBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderHomeObserver implements Function1 {
    public final int mode;
    public final SalesOrderHomeFragment fragment;

    public SalesOrderHomeObserver(SalesOrderHomeFragment salesOrderHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = salesOrderHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // This local is shared by cases 8 and 10, and both assign it before it is used.
        String str = null;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                SalesOrderHomeFragment salesOrderHomeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "branchOptions");
                // Case 0 lists the branch options in a one-line sheet. It binds the sheet to the
                // list view model's mutableSelectedBranch, with ModuleLambda(24) as the click
                // callback.
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.filter_branch, null);
                oneLineBottomSheet.observeListWithClick(salesOrderHomeFragment.getListViewModel().mutableSelectedBranch, list, new ModuleLambda(24));
                oneLineBottomSheet.show(salesOrderHomeFragment.getParentFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            case 1:
                Unit unit10 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(unit10, "it");
                // Case 1 opens the input screen with (false, true). Case 4 passes true and the
                // boolean it receives.
                salesOrderHomeFragment2.navigateToSalesOrderInput(false, true);
                return unit;
            case 2:
                String str2 = (String) obj;
                SalesOrderHomeFragment salesOrderHomeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment3, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                salesOrderHomeFragment3.refreshList();
                // The list is refreshed for every value, but the success sheet appears only for a
                // non-empty one. Its text goes through HtmlTextUtil.encode with "title" and
                // "black" and is then placed into the description_save_success string.
                if (FunctionUtilKt.isNotEmptyOrNull(str2)) {
                    String encode = HtmlTextUtil.Companion.encode(str2, "title", "black");
                    String string = salesOrderHomeFragment3.getResources().getString(R.string.success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = salesOrderHomeFragment3.getResources().getString(R.string.description_save_success, encode);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    NotificationSheet create = DialogFactory.create(R.drawable.ic_success, string, string2, null, false, null, 56);
                    create.show(salesOrderHomeFragment3.getParentFragmentManager(), create.getTag());
                }
                return unit;
            case 3:
                Unit unit11 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment4, "this$0");
                Intrinsics.checkNotNullParameter(unit11, "it");
                salesOrderHomeFragment4.refreshList();
                return unit;
            case 4:
                // Unboxing throws a NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SalesOrderHomeFragment salesOrderHomeFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment5, "this$0");
                salesOrderHomeFragment5.navigateToSalesOrderInput(true, booleanValue);
                return unit;
            case 5:
                // Case 5 checks nothing about its argument, so any branch selection, null
                // included, just refreshes the list.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                SalesOrderHomeFragment salesOrderHomeFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment6, "this$0");
                salesOrderHomeFragment6.refreshList();
                return unit;
            case 6:
                Unit unit12 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment7, "this$0");
                Intrinsics.checkNotNullParameter(unit12, "it");
                salesOrderHomeFragment7.refreshList();
                return unit;
            case 7:
                PagingData pagingData = (PagingData) obj;
                SalesOrderHomeFragment salesOrderHomeFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment8, "this$0");
                PagingDataAdapter salesOrderAdapter = salesOrderHomeFragment8.salesOrderAdapter;
                // The adapter is a late-initialized field. If it was never set, an
                // UninitializedPropertyAccessException is thrown and nothing is submitted.
                if (salesOrderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesOrderAdapter");
                    throw null;
                }
                // Submitting with the fragment's lifecycle ties the paging work to that lifecycle.
                // A null PagingData fails checkNotNull before the submit.
                Lifecycle lifecycle = salesOrderHomeFragment8.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(pagingData);
                salesOrderAdapter.submitData(lifecycle, pagingData);
                return unit;
            case 8:
                Pair valuePair = (Pair) obj;
                SalesOrderHomeFragment salesOrderHomeFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment9, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "emptyData");
                // The pair's first value picks the subheadline. True gives no_data_found with a
                // bold "+". False gives description_order_is_empty with the bold "+" and the
                // encoded second value, so the second value is used only in that case.
                boolean booleanValue2 = ((Boolean) valuePair.getFirst()).booleanValue();
                String str3 = (String) valuePair.getSecond();
                FragmentSalesOrderListBinding fragmentSalesOrderListBinding = salesOrderHomeFragment9.binding;
                // The binding must exist, meaning the fragment's view has been created; otherwise
                // checkNotNull throws before any text is set.
                Intrinsics.checkNotNull(fragmentSalesOrderListBinding);
                String string3 = salesOrderHomeFragment9.getString(R.string.order_is_empty);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                EmptyStateData emptyStateData = fragmentSalesOrderListBinding.emptyState;
                // The headline is the same order_is_empty text in both cases; only the subheadline
                // changes.
                emptyStateData.setTextHeadline(string3);
                String bold = StringExtensionsKt.toBold("+");
                if (booleanValue2) {
                    str = salesOrderHomeFragment9.getString(R.string.no_data_found, bold);
                } else {
                    str = salesOrderHomeFragment9.getString(R.string.description_order_is_empty, bold, HtmlTextUtil.Companion.encode(str3, "title", "black"));
                }
                Intrinsics.checkNotNull(str);
                emptyStateData.setSubheadlineText(str);
                return unit;
            case 9:
                Unit unit13 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment10 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment10, "this$0");
                Intrinsics.checkNotNullParameter(unit13, "it");
                ErrorDialogHelper.showEnterConfirmDialog$default(salesOrderHomeFragment10, null, 15);
                return unit;
            case 10:
                Unit unit14 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment11 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment11, "this$0");
                Intrinsics.checkNotNullParameter(unit14, "it");
                String string4 = salesOrderHomeFragment11.getResources().getString(R.string.attention);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = salesOrderHomeFragment11.getResources().getString(R.string.description_cannot_increase_quantity);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // The close label needs a Context. A detached fragment gives null here, which
                // becomes an empty string before the sheet is built.
                Context context = salesOrderHomeFragment11.getContext();
                if (context != null) {
                    str = context.getString(R.string.close);
                }
                if (str == null) {
                    str = "";
                }
                // Case 10 pairs the failure icon with the attention title and the
                // cannot-increase-quantity description.
                NotificationSheet create2 = DialogFactory.create(R.drawable.ic_failed, string4, string5, str, false, null, 48);
                // Both buttons get StaticValueSupplier callbacks, 3 for apply and 4 for close.
                // They are set after creation and before show.
                create2.onApplyClicked = new StaticValueSupplier(3);
                create2.onCloseClicked = new StaticValueSupplier(4);
                create2.show(salesOrderHomeFragment11.getParentFragmentManager(), create2.getTag());
                return unit;
            case 11:
                // Cases 11 and 12 and the default forward to fragment methods: the fallback
                // dialog, closing the dialog, and hiding the loading state. Any mode above 12
                // lands in the default branch.
                Unit unit15 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment12 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment12, "this$0");
                Intrinsics.checkNotNullParameter(unit15, "it");
                salesOrderHomeFragment12.showFallbackDialog();
                return unit;
            case 12:
                Unit unit16 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment13 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment13, "this$0");
                Intrinsics.checkNotNullParameter(unit16, "it");
                salesOrderHomeFragment13.closeDialog();
                return unit;
            default:
                Unit unit17 = (Unit) obj;
                SalesOrderHomeFragment salesOrderHomeFragment14 = this.fragment;
                Intrinsics.checkNotNullParameter(salesOrderHomeFragment14, "this$0");
                Intrinsics.checkNotNullParameter(unit17, "it");
                salesOrderHomeFragment14.hideLoading();
                return unit;
        }
    }
}
