/*
 * Holds one click action for the sales payment input activity, chosen by type. Type 0 saves the
 * receipt together with the attachment view from the binding. Type 1 flips the view model's saved
 * flag. Any other type finishes the activity.
 */
package app.sales.receipt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class PaymentInputClickHandler implements Function0<Unit> {
    public final int type;
    public final SalesCreateAndSavePaymentInputActivity activity;

    public PaymentInputClickHandler(SalesCreateAndSavePaymentInputActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SalesCreateAndSavePaymentInputActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                SalesReceiptViewModel salesReceiptViewModel = activity.getViewModel();
                ActivityCreateAndSaveSalesPaymentInputBinding binding = activity.binding;
                // binding is assigned by the activity after creation, so a click that arrives
                // before that throws the uninitialized-property error rather than saving.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MultiAttachment multiAttachmentSalesCreateAndSave = binding.attachment;
                salesReceiptViewModel.saveSalesReceipt(multiAttachmentSalesCreateAndSave);
                return unit;
            case 1:
                int i3 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                MutableLiveData<Boolean> mutableLiveData = activity.getViewModel().mutableIsSaved;
                Boolean value = mutableLiveData.getValue();
                // orFalse treats an unset flag as false, so the first toggle writes true.
                mutableLiveData.setValue(Boolean.valueOf(!PrimitiveExtensionsKt.orFalse(value)));
                return unit;
            // PaymentInputErrorHandler builds this class with type 2, which lands here and closes
            // the screen.
            default:
                int i4 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                activity.finish();
                return unit;
        }
    }
}
