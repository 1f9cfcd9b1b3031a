/*
 * Serves as one Function1 per observer of the purchase screen, with action choosing what to do
 * with the emitted value. Action 0 submits a page of purchase data to the by-day adapter, actions
 * 1 and 3 reset the adapter, action 2 shows an error dialog, and any other action shows the add
 * button and returns the branch name as a string. Action 0 throws if the adapter is not set yet,
 * and the default action throws if the binding is not, so those observers must start after the
 * adapter and binding exist.
 */
package app.purchase.adapter;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseBinding;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer callbacks of PurchaseActivity, selected by action.
public final class PurchaseEventHandler implements Function1 {
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseEventHandler(PurchaseActivity purchaseActivity, int i) {
        this.action = i;
        this.activity = purchaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                int i = PurchaseActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PagingDataAdapter itemOrderListAdapter = this.activity.purchaseByDayAdapter;
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseByDayAdapter");
                    throw null;
                }
                Lifecycle lifecycle = this.activity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // Passing the activity lifecycle lets the adapter stop collecting pages when the
                // activity is destroyed.
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return Unit.INSTANCE;
            case 1:
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The branch value itself is not read; any branch change restarts the list.
                this.activity.resetAdapter();
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNull(th);
                // Only the activity and the throwable are given; the other options are passed as
                // null.
                ErrorDialogHelper.showThrowableError$default(this.activity, th, null, null, null, null, 30);
                return Unit.INSTANCE;
            case 3:
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // As in action 1, the payload is not read; any event resets the list.
                this.activity.resetAdapter();
                return Unit.INSTANCE;
            default:
                BranchSelectionModel branchSelectionModel2 = (BranchSelectionModel) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(branchSelectionModel2, "it");
                ActivityPurchaseBinding activityPurchaseBinding = this.activity.binding;
                if (activityPurchaseBinding != null) {
                    // The list reloads for the new branch, so the add button (hidden while
                    // scrolling) shows again.
                    activityPurchaseBinding.addButton.show();
                    // String.valueOf turns a null name into the text null instead of throwing.
                    return String.valueOf(branchSelectionModel2.getName());
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
