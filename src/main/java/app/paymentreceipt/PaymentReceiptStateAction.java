/*
 * Reloads data on a SalesPrintViewModel as a no-argument Kotlin function: mode 0 calls
 * loadReceiptDetail, and every other mode calls loadSalesInvoiceDetail. PaymentReceiptErrorHandler
 * hands these actions to its error dialog, using mode 1 for invoice errors and mode 0 for receipt
 * errors.
 */
package app.paymentreceipt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptStateAction implements Function0<Unit> {
    public final int mode;
    public final SalesPrintViewModel viewModel;

    public PaymentReceiptStateAction(SalesPrintViewModel salesPrintViewModel, int mode) {
        this.mode = mode;
        this.viewModel = salesPrintViewModel;
    }

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SalesPrintViewModel salesPrintViewModel = this.viewModel;
        switch (mode) {
            case 0: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                // Throws if the view model is null, before any load starts; the returned Unit
                // carries no result.
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "$this_with");
                salesPrintViewModel.loadReceiptDetail();
                break;
            }
            default: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "$this_with");
                salesPrintViewModel.loadSalesInvoiceDetail();
                break;
            }
        }
        return unit;
    }
}
