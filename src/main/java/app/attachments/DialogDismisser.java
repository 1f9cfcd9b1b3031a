/*
 * Turns a header callback into dismissing a ConfirmationDialog, with an integer kind choosing both
 * the dialog subtype the target is cast to and which of the two header callbacks reacts. Every
 * kind from 0 to 28 is handled by exactly one callback: onNext dismisses for kinds 3, 4, 6, 7, 9
 * to 11, 13 to 21, 24 and 25, and onPrevious dismisses for the remaining kinds in that range. A
 * kind outside 0 to 28 is ignored by onNext but dismissed by onPrevious through its default
 * branch. A target whose runtime class does not match its kind fails with a ClassCastException,
 * and only when the matching callback fires.
 */
package app.attachments;

import app.quotation.QuotationProcessingBottomSheet;
import app.purchaseorder.detail.PurchaseOrderStatusHistoryFragment;
import app.purchaseorder.detail.ReceiveItemStatusHistoryFragment;
import app.ui.callbacks.HeaderListener;
import dialog.ConfirmationDialog;
import bribetia.dialog.DetailMoreActionSheet;
import bribetia.dialog.ReceiveMoreActionSheet;
import app.warehouse.detail.WarehouseDetailBottomSheet;
import app.obrinia.SelectNumberBottomSheet;
import app.purchase.detail.PurchaseDetailOtherSheet;
import app.purchase.detail.PurchaseCreatorBottomSheet;
import app.purchase.paymentdetail.PurchasePaymentDetailOtherSheet;
import app.purchase.paymentdetail.ReceiptDetailSheet;
import app.quotation.QuotationOptionsSheet;
import app.quotation.SalesQuotationDetailBottomSheet;
import app.balancesheet.BalanceSheetDetailFragment;
import app.report.profitloss.ProfitLossBalanceSheet;
import app.filter4.CostFilterBottomSheet;
import app.report.profitloss2.ProfitLossDetailBottomSheet;
import app.project.ProjectDetailOtherBottomSheet;
import app.purchase3.PurchaseOrderApprovalHistorySheet;
import app.purchase3.PurchasePaymentApprovalHistorySheet;
import app.purchase.detail2.PurchaseDetailProductSheet;
import app.purchaseorder.detail.PurchaseOrderHistoryBottomSheet;
import app.purchaseorder2.PurchaseOrderDetailSheet;
import app.purchasereturn.detail.PurchaseInvoiceReturnDetailSheet;
import app.purchasereturn.detail.HistoryApprovalSheet;
import app.purchasereturn.ui2.PurchaseReturnDetailSheet;
import quotation.approval.sheet.QuotationApprovalHistorySheet;
import app.adapter2.QuotationProductDetailSheet;
import app.dialog.OtherActionsBottomSheet;

public final class DialogDismisser implements HeaderListener {
    /**
     * Picks the subtype cast and the callback that dismisses; the same value is read by both
     * switches.
     */
    public final /* synthetic */ int kind;
    /**
     * Dialog to dismiss; its runtime class must be the subtype listed for the kind in whichever
     * switch handles that kind.
     */
    public final /* synthetic */ ConfirmationDialog target;

    /**
     * Nothing is checked here, so a wrong kind and target pair surfaces only when the header
     * button is pressed.
     */
    public /* synthetic */ DialogDismisser(ConfirmationDialog confirmationDialog, int i) {
        this.kind = i;
        this.target = confirmationDialog;
    }

    /**
     * Dismisses only for the kinds listed here. Each case just narrows the cast before the shared
     * dismiss call below.
     */
    @Override // app.ui.callbacks.HeaderListener
    public final void onNext() {
        ConfirmationDialog dialogFragment;
        switch (this.kind) {
            case 3:
                dialogFragment = (DetailMoreActionSheet) this.target;
                break;
            case 4:
                dialogFragment = (ReceiveMoreActionSheet) this.target;
                break;
            case 6:
                dialogFragment = (ProjectDetailOtherBottomSheet) this.target;
                break;
            case 7:
                dialogFragment = (PurchaseCreatorBottomSheet) this.target;
                break;
            case 9:
                dialogFragment = (PurchaseOrderApprovalHistorySheet) this.target;
                break;
            case 10:
                dialogFragment = (PurchasePaymentApprovalHistorySheet) this.target;
                break;
            case 11:
                dialogFragment = (ReceiptDetailSheet) this.target;
                break;
            case 13:
                dialogFragment = (PurchaseDetailProductSheet) this.target;
                break;
            case 14:
                dialogFragment = (PurchaseOrderHistoryBottomSheet) this.target;
                break;
            case 15:
                dialogFragment = (PurchaseOrderStatusHistoryFragment) this.target;
                break;
            case 16:
                dialogFragment = (ReceiveItemStatusHistoryFragment) this.target;
                break;
            case 17:
                dialogFragment = (PurchaseOrderDetailSheet) this.target;
                break;
            case 18:
                dialogFragment = (PurchaseInvoiceReturnDetailSheet) this.target;
                break;
            case 19:
                dialogFragment = (HistoryApprovalSheet) this.target;
                break;
            case 20:
                dialogFragment = (PurchaseReturnDetailSheet) this.target;
                break;
            case 21:
                dialogFragment = (SalesQuotationDetailBottomSheet) this.target;
                break;
            case 24:
                dialogFragment = (QuotationApprovalHistorySheet) this.target;
                break;
            case 25:
                dialogFragment = (QuotationProductDetailSheet) this.target;
                break;
            // Kinds served by onPrevious, such as 0 or 28, and any out-of-range kind return here
            // without dismissing anything.
            default:
                return;
        }
        // The single dismiss call for every matched case. The cast above has already thrown if the
        // target was the wrong subtype.
        dialogFragment.dismiss();
    }

    /**
     * Mirrors onNext for the other set of kinds. Each listed case casts and dismisses, then
     * returns at once.
     */
    @Override // app.ui.callbacks.HeaderListener
    public final void onPrevious() {
        switch (this.kind) {
            case 0:
                ((ChooseImageBottomSheet) this.target).dismiss();
                return;
            case 1:
                ((OtherActionsBottomSheet) this.target).dismiss();
                return;
            case 2:
                ((WarehouseDetailBottomSheet) this.target).dismiss();
                return;
            case 5:
                ((SelectNumberBottomSheet) this.target).dismiss();
                return;
            case 8:
                PurchaseDetailOtherSheet purchaseDetailOtherSheet = (PurchaseDetailOtherSheet) this.target;
                purchaseDetailOtherSheet.dismiss();
                return;
            case 12:
                PurchasePaymentDetailOtherSheet purchasePaymentDetailOtherSheet = (PurchasePaymentDetailOtherSheet) this.target;
                purchasePaymentDetailOtherSheet.dismiss();
                return;
            case 22:
                QuotationOptionsSheet quotationOptionsSheet = (QuotationOptionsSheet) this.target;
                quotationOptionsSheet.dismiss();
                return;
            case 23:
                ((QuotationProcessingBottomSheet) this.target).dismiss();
                return;
            case 26:
                BalanceSheetDetailFragment balanceSheetDetailFragment = (BalanceSheetDetailFragment) this.target;
                balanceSheetDetailFragment.dismiss();
                return;
            case 27:
                ((ProfitLossBalanceSheet) this.target).dismiss();
                return;
            case 28:
                ((CostFilterBottomSheet) this.target).dismiss();
                return;
            // The kinds onNext handles return without action, so one press never triggers both
            // callbacks for the same kind.
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
                return;
            // Reached only for kinds below 0 or above 28, for example 29, which cast the target to
            // ProfitLossDetailBottomSheet before dismissing.
            default:
                ((ProfitLossDetailBottomSheet) this.target).dismiss();
                return;
        }
    }
}
