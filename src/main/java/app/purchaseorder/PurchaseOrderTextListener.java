/*
 * Two-way binding listener for the purchase order input screen that, on onChange, copies text from
 * one view into the screen's PurchaseOrderInputViewModel; type, fixed at construction, picks the
 * view. Type 0 stores the string c_2.J returns for discountInput in the LiveData that
 * getDiscountInput returns. Any other type stores the string f_2.F returns for inputOutlineSecond
 * in referenceNumber. A missing view model or a null LiveData means nothing is stored.
 */
package app.purchaseorder;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import app.order.actions.PurchaseOrderInputViewModel;

public final class PurchaseOrderTextListener implements Runnable2Step {
    public final ActivityPurchaseOrderInputBindingImpl binding;
    public final int type;

    public PurchaseOrderTextListener(ActivityPurchaseOrderInputBindingImpl activityPurchaseOrderInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityPurchaseOrderInputBindingImpl;
    }

    @Override
    public final void onChange() {
        MutableLiveData referenceNumberData;
        MutableLiveData discountInputData;
        String percentInputText;
        String inputText;
        int i = this.type;
        ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding = this.binding;
        switch (i) {
            case 0:
                percentInputText = c_2.J(activityPurchaseOrderInputBinding.discountInput);
                PurchaseOrderInputViewModel purchaseOrderInputViewModel = activityPurchaseOrderInputBinding.mViewModel;
                // The target comes from getDiscountInput rather than a field, and a null result is
                // skipped like a missing view model.
                if (purchaseOrderInputViewModel != null && (discountInputData = purchaseOrderInputViewModel.getDiscountInput()) != null) {
                    discountInputData.setValue(percentInputText);
                    return;
                }
                return;
            default:
                inputText = f_2.F(activityPurchaseOrderInputBinding.inputOutlineSecond);
                PurchaseOrderInputViewModel purchaseOrderInputViewModel2 = activityPurchaseOrderInputBinding.mViewModel;
                // Inverted guard with the same effect as type 0: return early when either is null,
                // otherwise set the value.
                if (purchaseOrderInputViewModel2 == null || (referenceNumberData = purchaseOrderInputViewModel2.referenceNumber) == null) {
                    return;
                }
                referenceNumberData.setValue(inputText);
                return;
        }
    }

    /** The step that Runnable2Step declares: this listener's work is its onChange. */
    @Override
    public final void execute() {
        onChange();
    }
}
