/*
 * Shows an error dialog for a Throwable passed to invoke and attaches a PaymentReceiptStateAction
 * bound to the same view model. The mode decides which detail the attached action reloads: mode 0
 * attaches the action that calls loadSalesInvoiceDetail, and every other mode attaches the one
 * that calls loadReceiptDetail.
 */
package app.paymentreceipt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptErrorHandler implements Function1<Object, Unit> {
    public final int mode;
    public final PaymentReceiptActivity activity;
    public final SalesPrintViewModel viewModel;

    public PaymentReceiptErrorHandler(
            PaymentReceiptActivity paymentReceiptActivity, SalesPrintViewModel salesPrintViewModel, int mode) {
        this.mode = mode;
        this.activity = paymentReceiptActivity;
        this.viewModel = salesPrintViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaymentReceiptActivity paymentReceiptActivity = this.activity;
        SalesPrintViewModel salesPrintViewModel = this.viewModel;
        // The argument is cast to Throwable, so any other type fails with ClassCastException, and
        // a null argument fails the checkNotNull below.
        Throwable it = (Throwable) obj;
        switch (mode) {
            case 0: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "$this_with");
                Intrinsics.checkNotNull(it);
                // State action mode 1 falls to its default branch and calls
                // loadSalesInvoiceDetail; the three nulls and the 14 go to the helper unchanged.
                ErrorDialogHelper.showThrowableError$default(
                        paymentReceiptActivity,
                        it,
                        null,
                        null,
                        null,
                        new PaymentReceiptStateAction(
                                salesPrintViewModel,
                                1),
                        14);
                break;
            }
            default: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "$this_with");
                Intrinsics.checkNotNull(it);
                // State action mode 0 calls loadReceiptDetail, so a receipt error re-requests the
                // receipt rather than the invoice.
                ErrorDialogHelper.showThrowableError$default(
                        paymentReceiptActivity,
                        it,
                        null,
                        null,
                        null,
                        new PaymentReceiptStateAction(
                                salesPrintViewModel,
                                0),
                        14);
                break;
            }
        }
        return unit;
    }
}
