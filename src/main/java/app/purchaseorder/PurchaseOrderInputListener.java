/*
 * Two-way binding listener for the purchase order input screen that moves one view's value into
 * the screen's PurchaseOrderInputViewModel each time onChange runs, with type, fixed at
 * construction, choosing the view. Type 0 stores checkBox's checked state in isAmountFormatted.
 * Any other type stores the string c_2.K returns for discountInput in discountAmount. Nothing is
 * set when the binding has no view model or the target LiveData is null.
 */
package app.purchaseorder;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import app.order.actions.PurchaseOrderInputViewModel;

public final class PurchaseOrderInputListener implements Runnable2Step {
    public final ActivityPurchaseOrderInputBindingImpl binding;
    public final int type;

    public PurchaseOrderInputListener(ActivityPurchaseOrderInputBindingImpl activityPurchaseOrderInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityPurchaseOrderInputBindingImpl;
    }

    @Override
    public final void onChange() {
        MutableLiveData amountFormattedData;
        MutableLiveData discountAmountData;
        String rpInputText;
        int i = this.type;
        ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding = this.binding;
        switch (i) {
            case 0:
                // The checked state is boxed with Boolean.valueOf for the raw LiveData.
                boolean isChecked = activityPurchaseOrderInputBinding.checkBox.isChecked();
                PurchaseOrderInputViewModel purchaseOrderInputViewModel = activityPurchaseOrderInputBinding.mViewModel;
                if (purchaseOrderInputViewModel != null && (amountFormattedData = purchaseOrderInputViewModel.isAmountFormatted) != null) {
                    amountFormattedData.setValue(Boolean.valueOf(isChecked));
                    return;
                }
                return;
            default:
                // discountInput is also read by PurchaseOrderTextListener type 0, through c_2.J
                // into discountInput; the two listeners fill different LiveData from the same
                // view.
                rpInputText = c_2.K(activityPurchaseOrderInputBinding.discountInput);
                PurchaseOrderInputViewModel purchaseOrderInputViewModel2 = activityPurchaseOrderInputBinding.mViewModel;
                if (purchaseOrderInputViewModel2 != null && (discountAmountData = purchaseOrderInputViewModel2.discountAmount) != null) {
                    discountAmountData.setValue(rpInputText);
                    return;
                }
                return;
        }
    }

    /** The step that Runnable2Step declares: this listener's work is its onChange. */
    @Override
    public final void execute() {
        onChange();
    }
}
