/*
 * Two-way binding listener for the purchase order input screen that, when onChange runs, copies
 * one view's text into the screen's PurchaseOrderInputViewModel, with type, fixed at construction,
 * picking the view. Type 0 stores inputCombination's second text in errorMessage. Any other type
 * stores the string f_2.F returns for inputOutlineFirst in attachmentName. Nothing is stored when
 * the binding has no view model or the target LiveData is null.
 */
package app.purchaseorder;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import app.databinding.internal.Runnable2Step;

import app.order.actions.PurchaseOrderInputViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderViewListener implements Runnable2Step {
    public final ActivityPurchaseOrderInputBindingImpl binding;
    public final int type;

    public PurchaseOrderViewListener(ActivityPurchaseOrderInputBindingImpl activityPurchaseOrderInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityPurchaseOrderInputBindingImpl;
    }

    @Override
    public final void onChange() {
        MutableLiveData attachmentNameData;
        MutableLiveData errorMessageData;
        InputFieldCombinationNewUi view;
        String str;
        String inputText;
        int i = this.type;
        ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding = this.binding;
        switch (i) {
            case 0:
                view = activityPurchaseOrderInputBinding.inputCombination;
                // A null inputCombination throws here, before getTextInput2 is called.
                Intrinsics.checkNotNullParameter(view, "view");
                str = view.getTextInput2();
                PurchaseOrderInputViewModel purchaseOrderInputViewModel = activityPurchaseOrderInputBinding.mViewModel;
                if (purchaseOrderInputViewModel != null && (errorMessageData = purchaseOrderInputViewModel.errorMessage) != null) {
                    errorMessageData.setValue(str);
                    return;
                }
                return;
            default:
                // PurchaseOrderTextListener uses the same reader for inputOutlineSecond; here it
                // is applied to inputOutlineFirst.
                inputText = f_2.F(activityPurchaseOrderInputBinding.inputOutlineFirst);
                PurchaseOrderInputViewModel purchaseOrderInputViewModel2 = activityPurchaseOrderInputBinding.mViewModel;
                // Returns early when the view model or attachmentName is null; otherwise the text
                // is set.
                if (purchaseOrderInputViewModel2 == null || (attachmentNameData = purchaseOrderInputViewModel2.attachmentName) == null) {
                    return;
                }
                attachmentNameData.setValue(inputText);
                return;
        }
    }

    /** The step that Runnable2Step declares: this listener's work is its onChange. */
    @Override
    public final void execute() {
        onChange();
    }
}
