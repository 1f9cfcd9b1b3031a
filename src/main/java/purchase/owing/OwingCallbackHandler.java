/*
 * Callback used by the owing activity, where kind picks what an incoming value does: kinds 0 and 1
 * reload the owing list after a text value or a branch selection, kind 2 stops and hides the
 * shimmer placeholder, kind 3 refreshes the adapter after a load and fills the empty-state texts,
 * and any other kind shows an error dialog for a Throwable. All kinds act on one activity and read
 * its view model's list, selected branch, search query and filter flags. Kinds 2 and 3 need the
 * activity's binding to be set first, or they throw UninitializedPropertyAccessException.
 */
package purchase.owing;

import android.content.res.Resources;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOwingBinding;
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ErrorDialogHelper;

public final class OwingCallbackHandler implements Function1<Object, Unit> {
    // Selects which of the bodies in invoke() runs
    public final int kind;
    public final PurchaseOwingActivity activity;

    public OwingCallbackHandler(PurchaseOwingActivity purchaseOwingActivity, int i) {
        this.kind = i;
        this.activity = purchaseOwingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Every case returns this Unit; the return value carries nothing and only satisfies
        // Function1.
        Unit unit = Unit.INSTANCE;
        PurchaseOwingActivity purchaseOwingActivity = this.activity;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                int i = PurchaseOwingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                // The text is only checked for null and is not passed on. The reload reads the
                // search query itself from the view model, so that query must already be stored
                // there.
                Intrinsics.checkNotNullParameter(it, "it");
                purchaseOwingActivity.getViewModel().loadPurchaseOwing();
                return unit;
            case 1:
                // The selection is not checked here; loadPurchaseOwing reads selectedBranch from
                // the view model and throws NullPointerException if it holds no value.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                int i2 = PurchaseOwingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                purchaseOwingActivity.getViewModel().loadPurchaseOwing();
                return unit;
            case 2:
                // The Boolean is ignored, so any emission, true or false, hides the shimmer.
                Boolean flag = (Boolean) obj;
                int i3 = PurchaseOwingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                ActivityPurchaseOwingBinding activityPurchaseOwingBinding = purchaseOwingActivity.binding;
                // A null binding means the layout has not been bound yet; the helper throws, and
                // the throw null after it is never reached.
                if (activityPurchaseOwingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPurchaseOwingBinding.shimmerList.stopShimmerAndHide();
                return unit;
            case 3:
                Boolean loaded = (Boolean) obj;
                int i4 = PurchaseOwingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                // Unboxing throws NullPointerException on a null value. On false nothing is
                // refreshed, and the empty state keeps its last texts.
                if (loaded.booleanValue()) {
                    // The adapter holds the same owingList instance that the load clears and
                    // refills in place, so a full refresh is needed to show the new rows.
                    purchaseOwingActivity.getAdapter().notifyDataSetChanged();
                    boolean z = purchaseOwingActivity.getViewModel().owingList.isEmpty();
                    BranchSelectionModel branchSelectionModel2 = (BranchSelectionModel) purchaseOwingActivity.getViewModel().selectedBranch.getValue();
                    // The selected branch must be set by now; a null value throws here.
                    Intrinsics.checkNotNull(branchSelectionModel2);
                    boolean zIsZeroOrNull = FunctionUtilKt.isZeroOrNull(branchSelectionModel2.getId());
                    BranchSelectionModel branchSelectionModel3 = (BranchSelectionModel) purchaseOwingActivity.getViewModel().selectedBranch.getValue();
                    Intrinsics.checkNotNull(branchSelectionModel3);
                    boolean zIsNotZeroOrNull = FunctionUtilKt.isNotZeroOrNull(branchSelectionModel3.getId());
                    // With a non-empty search query neither branch below runs, so the empty state
                    // keeps whatever texts it had before.
                    boolean zIsEmpty = RxExtensionKt.getString(purchaseOwingActivity.getViewModel().searchQuery).length() == 0;
                    // Example: with no rows, query "", overdueOnlyFilter true and an id that is
                    // zero or null, the headline is 2132018208 and the subheadline is 2132018210.
                    // With an id that is not zero or null, the next branch runs instead and the
                    // subheadline names the branch.
                    if (z && zIsZeroOrNull && zIsEmpty) {
                        // The overdue flag is tested first, so if both filters are set the overdue
                        // texts win; with neither set, the third pair of resources is used.
                        String string = purchaseOwingActivity.getViewModel().overdueOnlyFilter ? purchaseOwingActivity.getResources().getString(2132018208) : purchaseOwingActivity.getViewModel().dueOnlyFilter ? purchaseOwingActivity.getResources().getString(2132018202) : purchaseOwingActivity.getResources().getString(2132018205);
                        String string2 = purchaseOwingActivity.getViewModel().overdueOnlyFilter ? purchaseOwingActivity.getResources().getString(2132018210) : purchaseOwingActivity.getViewModel().dueOnlyFilter ? purchaseOwingActivity.getResources().getString(2132018204) : purchaseOwingActivity.getResources().getString(2132018207);
                        ActivityPurchaseOwingBinding activityPurchaseOwingBinding2 = purchaseOwingActivity.binding;
                        if (activityPurchaseOwingBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPurchaseOwingBinding2.emptyState.setTextHeadline(string);
                        ActivityPurchaseOwingBinding activityPurchaseOwingBinding3 = purchaseOwingActivity.binding;
                        if (activityPurchaseOwingBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPurchaseOwingBinding3.emptyState.setSubheadlineText(string2);
                    } else if (z && zIsNotZeroOrNull && zIsEmpty) {
                        if (purchaseOwingActivity.getViewModel().overdueOnlyFilter) {
                            String string3 = purchaseOwingActivity.getResources().getString(2132018208);
                            ActivityPurchaseOwingBinding activityPurchaseOwingBinding4 = purchaseOwingActivity.binding;
                            if (activityPurchaseOwingBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityPurchaseOwingBinding4.emptyState.setTextHeadline(string3);
                            BranchSelectionModel branchSelectionModel4 = (BranchSelectionModel) purchaseOwingActivity.getViewModel().selectedBranch.getValue();
                            Intrinsics.checkNotNull(branchSelectionModel4);
                            String name = branchSelectionModel4.getName();
                            // The branch name must be non-null, otherwise this throws
                            // NullPointerException.
                            Intrinsics.checkNotNull(name);
                            // The name is passed through HtmlTextUtil with "title" and "black"
                            // before it becomes the format argument of the subheadline.
                            String strEncoded = HtmlTextUtil.Companion.encode(name, "title", "black");
                            ActivityPurchaseOwingBinding activityPurchaseOwingBinding5 = purchaseOwingActivity.binding;
                            if (activityPurchaseOwingBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String string5 = purchaseOwingActivity.getResources().getString(2132018209, strEncoded);
                            activityPurchaseOwingBinding5.emptyState.setSubheadlineText(string5);
                            // Returning here keeps the due-only and default texts below from
                            // overwriting these.
                            return unit;
                        }
                        // Reached only when the overdue filter is off.
                        if (purchaseOwingActivity.getViewModel().dueOnlyFilter) {
                            String string6 = purchaseOwingActivity.getResources().getString(2132018202);
                            ActivityPurchaseOwingBinding activityPurchaseOwingBinding6 = purchaseOwingActivity.binding;
                            if (activityPurchaseOwingBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityPurchaseOwingBinding6.emptyState.setTextHeadline(string6);
                            BranchSelectionModel branchSelectionModel5 = (BranchSelectionModel) purchaseOwingActivity.getViewModel().selectedBranch.getValue();
                            Intrinsics.checkNotNull(branchSelectionModel5);
                            String name2 = branchSelectionModel5.getName();
                            Intrinsics.checkNotNull(name2);
                            String strEncoded2 = HtmlTextUtil.Companion.encode(name2, "title", "black");
                            ActivityPurchaseOwingBinding activityPurchaseOwingBinding7 = purchaseOwingActivity.binding;
                            if (activityPurchaseOwingBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String string8 = purchaseOwingActivity.getResources().getString(2132018203, strEncoded2);
                            activityPurchaseOwingBinding7.emptyState.setSubheadlineText(string8);
                            return unit;
                        }
                        // Neither filter is set, so this gives the plain headline and a
                        // branch-named subheadline.
                        String string9 = purchaseOwingActivity.getResources().getString(2132018205);
                        ActivityPurchaseOwingBinding activityPurchaseOwingBinding8 = purchaseOwingActivity.binding;
                        if (activityPurchaseOwingBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPurchaseOwingBinding8.emptyState.setTextHeadline(string9);
                        BranchSelectionModel branchSelectionModel6 = (BranchSelectionModel) purchaseOwingActivity.getViewModel().selectedBranch.getValue();
                        Intrinsics.checkNotNull(branchSelectionModel6);
                        String name3 = branchSelectionModel6.getName();
                        Intrinsics.checkNotNull(name3);
                        String strEncoded3 = HtmlTextUtil.Companion.encode(name3, "title", "black");
                        ActivityPurchaseOwingBinding activityPurchaseOwingBinding9 = purchaseOwingActivity.binding;
                        if (activityPurchaseOwingBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string11 = purchaseOwingActivity.getResources().getString(2132018206, strEncoded3);
                        activityPurchaseOwingBinding9.emptyState.setSubheadlineText(string11);
                    }
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i5 = PurchaseOwingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                // A null value throws here, before any dialog is shown.
                Intrinsics.checkNotNull(th);
                ErrorDialogHelper.showThrowableError$default(purchaseOwingActivity, th, null, null, null, null, 30);
                return unit;
        }
    }
}
