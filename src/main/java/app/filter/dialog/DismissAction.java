/*
 * Closes one screen when a header's next or previous button fires: kind picks the class that
 * target is cast to and which of the two callbacks acts on it. Every kind from 0 to 28 except 8
 * acts in exactly one callback and is ignored by the other. Kind 8 acts in both, finishing the
 * activity with OK. Nothing ties kind to target's real class, so whoever builds a DismissAction
 * must pair them. Otherwise the cast throws ClassCastException the first time the acting callback
 * runs.
 */
package app.filter.dialog;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;

import app.requisition2.CreatorRequisitionSheet;
import app.requisition2.RequisitionDetailOtherSheet;
import app.approval.ui.HistoryRequisitionApprovalSheet;
import app.ralvavo.detail.RalvaVoBottomSheet;
import app.sales.dispatch.PaymentReceiptDetailSheet;
import app.sales.dispatch.ReceiptDetailBottomSheet;
import welvirio.history.DeliveryOrderStatusHistorySheet;
import welvirio.history.ReceiptApprovalHistorySheet;
import welvirio.history.WelviRioHistorySheet;
import welvirio.history.SalesInvoiceStatusHistorySheet;
import salesinvoice.detail.SalesInvoiceDetailSheet;
import app.sales.invoicereturn.InvoiceReturnDetailSheet;
import app.salesorder.history.ApprovalHistorySheet;
import app.salesorder.history.StatusHistorySheet;
import app.viewmodel2.DeliveryOrderDetailSheet;
import app.viewmodel2.SalesOrderDetailSheet;
import app.callbacks7.SalesReturnDetailSheet;
import app.callbacks7.OtherOptionsBottomSheet;
import app.ralraren.RalraRenCreatorSheet;
import app.calrafen.ui.CalraFenHistorySheet;
import app.detail.handlers.SalesmanDetailSheet;
import app.callbacks2.SalesOrderOtherOptionsSheet;
import app.reportfilter.SalesmanOrderFilterSheet;
import app.report.ui.SalesOrderFilterSheet;
import report.chart.SalesFilterBottomSheet;
import app.tordania.ui.ProductAdjustmentSheet;
import app.tordania.ui.OtherOptionsSheet;
import app.ui.callbacks.HeaderListener;

public final class DismissAction implements HeaderListener {
    /**
     * Selects the branch in both switches. Values outside 0 to 28, negative ones included, are
     * treated differently by the two switches: onNext casts them to RalraRenCreatorSheet, while
     * onPrevious does nothing.
     */
    public final int kind;
    /**
     * The sheet or activity to close, held untyped and cast by kind only when a callback fires.
     */
    public final Object target;

    public DismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNext() {
        // The kinds ignored here are exactly the ones onPrevious closes, apart from 8, so each
        // such screen reacts only to its previous button.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 9:
            case 15:
            case 18:
            case 21:
            case 25:
            case 26:
                return;
            // For example, kind 4 expects a CreatorRequisitionSheet: onNext dismisses it, and
            // onPrevious lists 4 among its no-ops and leaves it open.
            case 4:
                ((CreatorRequisitionSheet) this.target).dismiss();
                return;
            case 6:
                ((HistoryRequisitionApprovalSheet) this.target).dismiss();
                return;
            case 7:
                ((RalvaVoBottomSheet) this.target).dismiss();
                return;
            // This is the only activity target and the only kind both callbacks act on; either
            // button finishes it through finishWithOk.
            case 8:
                ((RequisitionSavedSuccessActivity) this.target).finishWithOk();
                return;
            case 10:
                ((DeliveryOrderStatusHistorySheet) this.target).dismiss();
                return;
            case 11:
                ((ReceiptApprovalHistorySheet) this.target).dismiss();
                return;
            case 12:
                ((WelviRioHistorySheet) this.target).dismiss();
                return;
            case 13:
                ((SalesInvoiceStatusHistorySheet) this.target).dismiss();
                return;
            case 14:
                ((PaymentReceiptDetailSheet) this.target).dismiss();
                return;
            // Written fully qualified because it is a different SalesInvoiceDetailSheet class from
            // the imported one that onPrevious casts to for kind 9.
            case 16:
                ((sales.product.ui.SalesInvoiceDetailSheet) this.target).dismiss();
                return;
            case 17:
                ((InvoiceReturnDetailSheet) this.target).dismiss();
                return;
            case 19:
                ((ApprovalHistorySheet) this.target).dismiss();
                return;
            case 20:
                ((StatusHistorySheet) this.target).dismiss();
                return;
            case 22:
                ((DeliveryOrderDetailSheet) this.target).dismiss();
                return;
            case 23:
                ((SalesOrderDetailSheet) this.target).dismiss();
                return;
            case 24:
                ((SalesReturnDetailSheet) this.target).dismiss();
                return;
            case 27:
                ((ProductAdjustmentSheet) this.target).dismiss();
                return;
            case 28:
                ((CalraFenHistorySheet) this.target).dismiss();
                return;
            // Any kind above 28 lands here and is treated as a RalraRenCreatorSheet.
            default:
                ((RalraRenCreatorSheet) this.target).dismiss();
        }
    }

    @Override
    public void onPrevious() {
        // Mirrors onNext: the kinds onNext dismisses fall through to a plain return here. So does
        // any unlisted kind such as 29 or -1, which onNext instead casts and dismisses.
        switch (this.kind) {
            // ProfitLossFilterSheet is in this same package, which is why it has no import.
            case 0:
                ((ProfitLossFilterSheet) this.target).dismiss();
                return;
            case 1:
                ((SalesFilterBottomSheet) this.target).dismiss();
                return;
            case 2:
                ((SalesmanOrderFilterSheet) this.target).dismiss();
                return;
            case 3:
                ((SalesOrderFilterSheet) this.target).dismiss();
                return;
            case 4:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            default:
                return;
            case 5:
                ((RequisitionDetailOtherSheet) this.target).dismiss();
                return;
            case 8:
                ((RequisitionSavedSuccessActivity) this.target).finishWithOk();
                return;
            case 9:
                ((SalesInvoiceDetailSheet) this.target).dismiss();
                return;
            case 15:
                ((ReceiptDetailBottomSheet) this.target).dismiss();
                return;
            case 18:
                ((SalesmanDetailSheet) this.target).dismiss();
                return;
            case 21:
                ((SalesOrderOtherOptionsSheet) this.target).dismiss();
                return;
            case 25:
                ((OtherOptionsBottomSheet) this.target).dismiss();
                return;
            // The last case needs no return because control leaves the switch anyway.
            case 26:
                ((OtherOptionsSheet) this.target).dismiss();
        }
    }
}
