/*
 * One-argument callbacks for the pick-purchase-payment form, each tied to the same view model and
 * chosen by the case number from the constructor. Cases 0 to 3 react to form input: storing the
 * typed amount, testing it against totalDue, turning a payment method into its label, and
 * preparing the cheque fields. Case 4 runs when a request is subscribed, and the remaining case
 * handles that request's error; both signal through the view model's live data. Cases that only
 * act return Unit; the others return a Boolean or the method's description.
 */
package app.purchase.mapping;

import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class AlraRioFormCallback implements Function1 {

    public final int i;
    public final PickPurchasePaymentViewModel viewModel;

    public AlraRioFormCallback(PickPurchasePaymentViewModel pickPurchasePaymentViewModel, int i) {
        this.i = i;
        this.viewModel = pickPurchasePaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.i;
        PickPurchasePaymentViewModel pickPurchasePaymentViewModel = this.viewModel;
        boolean z = false;
        switch (i) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "$this_with");
                // A null amount throws here; otherwise it becomes amountEntered and the amount
                // message is rebuilt from it.
                Intrinsics.checkNotNull(bigDecimal);
                pickPurchasePaymentViewModel.amountEntered.setValue(bigDecimal);
                pickPurchasePaymentViewModel.updateAmountMessage();
                return unit;
            case 1:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                // Strictly greater: an amount equal to totalDue, such as 500 against a due of 500,
                // yields false, while 501 yields true.
                if (bigDecimal2.compareTo(pickPurchasePaymentViewModel.totalDue) > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                // Mapping a method to its label also rebuilds the amount message, so a method
                // change refreshes it.
                pickPurchasePaymentViewModel.updateAmountMessage();
                return paymentMethodModel.getDescription();
            case 3:
                PaymentMethodModel paymentMethodModel2 = (PaymentMethodModel) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                boolean e = Intrinsics.areEqual(paymentMethodModel2.getName(), "BANK_CHEQUE");
                // Cheque payments start with today's date and an empty cheque number
                if (e) {
                    pickPurchasePaymentViewModel.getChequeDate().setValue(LocalDate.now());
                    pickPurchasePaymentViewModel.chequeNumber.setValue("");
                }
                // Returns whether the method is a cheque; for other methods the cheque date and
                // number keep whatever they held.
                return Boolean.valueOf(e);
            case 4:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                ((androidx.lifecycle.MutableLiveData) pickPurchasePaymentViewModel.successSignalSource).setValue(Boolean.TRUE);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                // The error becomes an event on failureSignalSource for the screen to show.
                UiHelper.postErrorEvent(th, pickPurchasePaymentViewModel.failureSignalSource);
                return unit;
        }
    }
}
