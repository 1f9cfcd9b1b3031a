/*
 * Runs one of eight single-argument actions for OutstandingPaymentViewModel, chosen by actionId,
 * each writing view model state. Id 0 stores the paid amount. Ids 1 and 5 raise the dismissed and
 * visible dialog flags. Id 2 stores the payment items and recomputes totals. Id 4 resets the
 * cheque fields when the method is a bank cheque. Id 6 builds a PaymentModel from absolute amounts
 * and posts it as a save-success event. Id 3 posts errors to closeEvent and the default branch
 * posts them to errorMessage. Id 4 is the only branch that returns a Boolean rather than Unit.
 */
package app.purchase.mapping;

import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import io.reactivex.rxjava3.disposables.Disposable;
import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSyreRiaViewModelAction implements Function1 {
    public final int actionId;
    public final OutstandingPaymentViewModel viewModel;

    public PurchaseSyreRiaViewModelAction(OutstandingPaymentViewModel outstandingPaymentViewModel, int i) {
        this.actionId = i;
        this.viewModel = outstandingPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OutstandingPaymentViewModel outstandingPaymentViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "$this_with");
                // A null amount throws here, so paidAmount never receives null from this path.
                Intrinsics.checkNotNull(bigDecimal);
                outstandingPaymentViewModel.paidAmount.setValue(bigDecimal);
                return unit;
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                outstandingPaymentViewModel.isDialogDismissed.setValue(Boolean.TRUE);
                return unit;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                // The same list is kept as the view model's items and then passed to updateTotals.
                outstandingPaymentViewModel.alraRioItems = arrayList;
                Intrinsics.checkNotNull(arrayList);
                outstandingPaymentViewModel.updateTotals(arrayList);
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                UiHelper.postErrorEvent(th, (androidx.lifecycle.MutableLiveData) outstandingPaymentViewModel.closeEvent);
                return unit;
            case 4:
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                // Matches the method name exactly; any other name, or a null name, gives false and
                // leaves the cheque fields as they are.
                boolean zAreEqual = Intrinsics.areEqual(paymentMethodModel.getName(), "BANK_CHEQUE");
                if (zAreEqual) {
                    // Choosing a bank cheque resets the cheque date to today and clears the cheque
                    // number, so values from an earlier choice do not carry over.
                    outstandingPaymentViewModel.chequeDate.setValue(LocalDate.now());
                    outstandingPaymentViewModel.chequeNumber.setValue("");
                }
                // Returns the match as a Boolean, so the caller can tell whether a bank cheque was
                // picked.
                return Boolean.valueOf(zAreEqual);
            case 5:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                outstandingPaymentViewModel.isDialogVisible.setValue(Boolean.TRUE);
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                String str = "";
                // Both amounts are taken as absolute values, so a negative owed total is sent as
                // positive. For example, originalTotal -150.00 with paidAmount unset gives 150.00
                // and 0.
                BigDecimal bigDecimalAbs = PrimitiveExtensionsKt.orZero(outstandingPaymentViewModel.originalTotal).abs();
                Intrinsics.checkNotNullExpressionValue(bigDecimalAbs, "abs(...)");
                BigDecimal bigDecimalAbs2 = PrimitiveExtensionsKt.orZero((BigDecimal) outstandingPaymentViewModel.paidAmount.getValue()).abs();
                Intrinsics.checkNotNullExpressionValue(bigDecimalAbs2, "abs(...)");
                // A missing GL account is sent as an empty string instead of null.
                String str2 = (String) outstandingPaymentViewModel.glAccountForPaymentMethod.getValue();
                if (str2 != null) {
                    str = str2;
                }
                VendorDetailPurchase vendorDetailPurchase = (VendorDetailPurchase) outstandingPaymentViewModel.pickedDateData.getValue();
                // The vendor name comes from pickedDateData and is null when nothing has been
                // posted there.
                PaymentModel paymentModel = new PaymentModel(bigDecimalAbs, bigDecimalAbs2, str, null, null, null, null, null, vendorDetailPurchase != null ? vendorDetailPurchase.getName() : null);
                outstandingPaymentViewModel.saveSuccessEvent.setValue(new Event(paymentModel));
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(outstandingPaymentViewModel, "this$0");
                // Unlike id 3, which posts to closeEvent, this branch posts the error to
                // errorMessage.
                UiHelper.postErrorEvent(th2, outstandingPaymentViewModel.errorMessage);
                return unit;
        }
    }
}
