/*
 * Routes observer values into PurchaseInvoiceAllActivity, with one class standing in for several
 * callbacks and the constructor's id choosing the branch that invoke runs. Paged data goes to the
 * activity's adapter, tied to the activity's lifecycle. A branch change, a true flag, a Unit
 * signal or a string each end in the activity's resetList. Every branch returns Unit.INSTANCE, so
 * the handler fits a Kotlin (T) -> Unit slot.
 */
package app.purchase.invoice;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBinding;
import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvoiceAllHandler implements Function1 {

    /**
     * Fixed at construction: 0 to 3 pick their own branch, and any other value falls through to
     * the string branch.
     */
    public final int caseId;
    public final PurchaseInvoiceAllActivity activity;

    public PurchaseInvoiceAllHandler(PurchaseInvoiceAllActivity purchaseInvoiceAllActivity, final int id) {
        caseId = id;
        activity = purchaseInvoiceAllActivity;
    }

    // caseId selects which of the activity's observer callbacks runs
    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
    switch (caseId) {
        case 0:
            final PagingData data = (PagingData) value;
            int i = PurchaseInvoiceAllActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            PagingDataAdapter itemOrderListAdapter = this.activity.purchaseAdapter;
            // purchaseAdapter must be set before the first paged value arrives, or the
            // uninitialized-property exception is thrown.
            if (itemOrderListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseAdapter");
                throw null;
            }
            Lifecycle lifecycle = this.activity.getLifecycle();
            Intrinsics.checkNotNull(data);
            // Passing the Lifecycle lets the adapter stop collecting this page stream when the
            // activity is destroyed.
            itemOrderListAdapter.submitData(lifecycle, data);
            return result;

        case 1:
            // The model itself is never read, so any branch emission, including a repeat of the
            // same branch, triggers a reset.
            final BranchSelectionModel model = (BranchSelectionModel) value;
            int i4 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.resetList();
            return result;


        case 2:
            final Boolean bool = (Boolean) value;
            int i5 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // Only true resets the list; false does nothing, and a null value would throw on
            // unboxing.
            if (bool.booleanValue()) {
                ActivityPurchaseInvoiceAllBinding activityPurchaseInvoiceAllBinding = this.activity.binding;
                // binding is not otherwise used here; the check makes a call before the view is
                // bound fail as an uninitialized-property error instead of reaching resetList.
                if (activityPurchaseInvoiceAllBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.activity.resetList();
            }
            return result;


        case 3:
            final Unit unit = (Unit) value;
            int i2 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // A null signal is rejected with an exception before any reset happens.
            Intrinsics.checkNotNullParameter(unit, "it");
            this.activity.resetList();
            return result;


        default:
            // Any caseId outside 0 to 3 lands here, so its source must emit non-null strings; the
            // string's content does not affect the reset.
            final String it = (String) value;
            int i3 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            this.activity.resetList();
            return result;
    }
}
}
