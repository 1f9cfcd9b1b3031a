/*
 * A list-taking callback that opens one of two option sheets, with index 0 for payment terms and
 * any other index for shipment. It holds two activity references whose roles swap between
 * branches. Case 0 takes the view model and fragment manager from owner and resource text from
 * context. The default branch does the reverse. Both branches cast obj to a List before choosing,
 * so this must only observe list sources.
 */
package app.order.actions;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;

import java.util.List;

import app.ui.callbacks.OneLineBottomSheet;
import app.common.ErrorConsumer;
import app.callbacks.ModelFilter;
import kotlin.jvm.functions.Function1;
import app.purchaseorder.detail.IndexedFunction;
import kotlin.Unit;

public final class PurchaseOrderInputOptionsObserver implements Function1 {
    public final int caseIndex;
    /**
     * Used for the view model and fragment manager in case 0, and only for the sheet's text in the
     * default branch.
     */
    public final PurchaseOrderInputActivity owner;
    public final PurchaseOrderInputActivity context;

    public PurchaseOrderInputOptionsObserver(PurchaseOrderInputActivity purchaseOrderInputActivity, PurchaseOrderInputActivity purchaseOrderInputActivity2, int i) {
        this.caseIndex = i;
        this.owner = purchaseOrderInputActivity;
        this.context = purchaseOrderInputActivity2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        PurchaseOrderInputActivity purchaseOrderInputActivity = this.context;
        PurchaseOrderInputActivity purchaseOrderInputActivity2 = this.owner;
        List list = (List) obj;
        switch (i) {
            case 0:
                MutableLiveData selectedPaymentTerm = purchaseOrderInputActivity2.getViewModel().selectedPaymentTerm;
                ErrorConsumer errorConsumer = new ErrorConsumer(25);
                ModelFilter modelFilter = new ModelFilter(selectedPaymentTerm, 5);
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132018749, purchaseOrderInputActivity);
                // A choice updates selectedPaymentTerm through the error consumer and the
                // ModelFilter built over that same LiveData.
                oneLineBottomSheet.observeWithHandlers(selectedPaymentTerm, list, errorConsumer, modelFilter);
                oneLineBottomSheet.show(purchaseOrderInputActivity2.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            default:
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet<>();
                oneLineBottomSheet2.setTextFromResource(2132020365, purchaseOrderInputActivity2);
                // Clicks go to shipmentDialogEvent on the context activity's view model, with
                // IndexedFunction(6) as the click handler.
                oneLineBottomSheet2.observeListWithClick(purchaseOrderInputActivity.getViewModel().shipmentDialogEvent, list, new IndexedFunction(6));
                oneLineBottomSheet2.show(purchaseOrderInputActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return unit;
        }
    }
}
