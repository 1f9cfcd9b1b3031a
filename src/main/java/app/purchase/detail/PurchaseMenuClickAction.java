/*
 * Runs one bottom-sheet menu command chosen by caseIndex as a Kotlin Function0, and every path
 * returns Unit. Cases 0 and 1 check reprint mode, the approval setting and permissions read from
 * StaticData before opening a confirm dialog or the input screen. Cases 2 and 3 raise print and
 * share events on the view model, 4 and 5 start an invoice share tagged SHARE or SHARE_WA, and 6
 * requests a print. Any other index only dismisses the sheet.
 */
package app.purchase.detail;

import android.content.Intent;
import android.os.Parcelable;

import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.ActionDispatcher;
import app.dispatch10.DialogActionHandler;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PurchaseMenuClickAction implements Function0 {
    /**
     * Selects the branch in invoke; SharePrintCallback passes 7, which like any unlisted value
     * reaches the default branch.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ PurchaseDetailOtherSheet fragment;

    public /* synthetic */ PurchaseMenuClickAction(PurchaseDetailOtherSheet purchaseDetailOtherSheet, int n) {
        this.caseIndex = n;
        this.fragment = purchaseDetailOtherSheet;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        PurchaseDetailOtherSheet purchaseDetailOtherSheet = this.fragment;
        switch (n) {
            // Default covers 7 and above and any negative index: the sheet is closed and nothing
            // else happens.
            default: {
                int n2 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                purchaseDetailOtherSheet.dismiss();
                return unit;
            }
            case 6: {
                int n3 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                PurchaseInvoiceViewModel purchaseInvoiceViewModel = purchaseDetailOtherSheet.getViewModel();
                ErrorActionCategory.Print print = new ErrorActionCategory.Print();
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel)purchaseInvoiceViewModel.invoiceData.getValue();
                // With no invoice loaded nothing is requested and the sheet stays open; the
                // dispatcher gets the view model, the invoice and the same Print category passed
                // to requestPrint.
                if (purchaseInvoiceDetailModel != null) {
                    purchaseInvoiceViewModel.requestPrint(print, new ActionDispatcher(21, purchaseInvoiceViewModel, purchaseInvoiceDetailModel, print));
                }
                return unit;
            }
            case 5: {
                int n4 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                // SHARE_WA here and SHARE in case 4 are the same strings SharePrintCallback
                // compares against to choose WhatsApp or the generic share.
                purchaseDetailOtherSheet.getViewModel().sharePurchaseInvoice(new ErrorActionCategory.Share(), "SHARE_WA");
                return unit;
            }
            case 4: {
                int n5 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                purchaseDetailOtherSheet.getViewModel().sharePurchaseInvoice(new ErrorActionCategory.Share(), "SHARE");
                return unit;
            }
            case 3: {
                int n6 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                // Cases 3 and 2 do no work themselves: they post a new Event wrapping Unit for the
                // observer of shareEventSource or printEventSourceData, then close the sheet.
                purchaseDetailOtherSheet.getViewModel().shareEventSource.setValue(new Event<Unit>(unit));
                purchaseDetailOtherSheet.dismiss();
                return unit;
            }
            case 2: {
                int n7 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                purchaseDetailOtherSheet.getViewModel().printEventSourceData.setValue(new Event<Unit>(unit));
                purchaseDetailOtherSheet.dismiss();
                return unit;
            }
            case 1: {
                int n8 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                StaticData staticData = StaticData.INSTANCE;
                List<ProductWarehouseListModel> list = staticData.getProductWarehouseListWithoutSuspended();
                List<BranchSelectionModel> list2 = staticData.getBranchSelectionListWithoutSuspended();
                // Edit path. The checks run in order and the first that applies decides. Reprint
                // mode shows the Edit error, and a last app key that isLiteAppKey rejects shows
                // the edit dialog; both leave the sheet open.
                if (purchaseDetailOtherSheet.getViewModel().isReprintMode) {
                    purchaseDetailOtherSheet.showError(new ErrorActionCategory.Edit());
                } else if (!APIUtil.INSTANCE.isLiteAppKey(purchaseDetailOtherSheet.getViewModel().getLastAppKey())) {
                    ErrorDialogHelper.showEditDialog(purchaseDetailOtherSheet.getBaseActivity(), null, 15);
                } else {
                    // With approvals on, an UNAPPROVED invoice goes to reprintEventSource as Edit
                    // and the case returns without dismissing. A missing invoice or summary gives
                    // a null status, which never equals UNAPPROVED, so it falls through.
                    if (staticData.getApprovalPurchaseInvoice()) {
                        PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)purchaseDetailOtherSheet.getViewModel().invoiceData.getValue();
                        PurchaseSummaryModel summary = invoice != null ? invoice.getSummary() : null;
                        String approvalStatus = summary != null ? summary.getApprovalStatus() : null;
                        if (Intrinsics.areEqual(approvalStatus, "UNAPPROVED")) {
                            PurchaseInvoiceViewModel purchaseInvoiceViewModel = purchaseDetailOtherSheet.getViewModel();
                            ErrorActionCategory.Edit edit = new ErrorActionCategory.Edit();
                            purchaseInvoiceViewModel.reprintEventSource.setValue(new Event<>(edit));
                            return unit;
                        }
                    }
                    // A null status also fails the DRAFT test, so without the edit permission an
                    // unloaded invoice gets the enter dialog; e.g. status APPROVED stops here,
                    // DRAFT continues.
                    if (!staticData.getEditPurchaseInvoice()) {
                        PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)purchaseDetailOtherSheet.getViewModel().invoiceData.getValue();
                        PurchaseSummaryModel summary = invoice != null ? invoice.getSummary() : null;
                        String approvalStatus = summary != null ? summary.getApprovalStatus() : null;
                        // Only drafts stay editable without the edit permission
                        if (!Intrinsics.areEqual(approvalStatus, "DRAFT")) {
                            ErrorDialogHelper.showEnterDialog(purchaseDetailOtherSheet.getBaseActivity(), new ErrorActionCategory.Edit(), null, null, 14);
                            return unit;
                        }
                    }
                    // Both lists exclude suspended entries. Both empty shows the fallback dialog,
                    // only warehouses empty closes a dialog, and only branches empty hides
                    // loading; none of these dismiss the sheet.
                    if (list2.isEmpty() && list.isEmpty()) {
                        purchaseDetailOtherSheet.getBaseActivity().showFallbackDialog();
                    } else if (list.isEmpty()) {
                        purchaseDetailOtherSheet.getBaseActivity().closeDialog();
                    } else if (list2.isEmpty()) {
                        purchaseDetailOtherSheet.getBaseActivity().hideLoading();
                    } else {
                        // Only with both lists non-empty does the input screen open, with the
                        // current invoice, possibly null, as a Parcelable under INTENT_KEY and
                        // request code 200.
                        Intent intent = new Intent(purchaseDetailOtherSheet.getBaseActivity(), PurchaseInputActivity.class);
                        intent.putExtra("INTENT_KEY", (Parcelable)purchaseDetailOtherSheet.getViewModel().invoiceData.getValue());
                        purchaseDetailOtherSheet.getBaseActivity().launchForResult(intent, 200);
                        purchaseDetailOtherSheet.dismiss();
                    }
                }
                return unit;
            }
            case 0: 
        }
        // Delete path, reached through case 0's fall-through, with the same order as edit: reprint
        // mode shows the Delete error, and an UNAPPROVED invoice with approvals on goes to
        // reprintEventSource as Delete and returns.
        int n9 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
        StaticData staticData = StaticData.INSTANCE;
        if (purchaseDetailOtherSheet.getViewModel().isReprintMode) {
            purchaseDetailOtherSheet.showError(new ErrorActionCategory.Delete());
        } else {
            if (staticData.getApprovalPurchaseInvoice()) {
                PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)purchaseDetailOtherSheet.getViewModel().invoiceData.getValue();
                PurchaseSummaryModel summary = invoice != null ? invoice.getSummary() : null;
                String approvalStatus = summary != null ? summary.getApprovalStatus() : null;
                if (Intrinsics.areEqual(approvalStatus, "UNAPPROVED")) {
                    PurchaseInvoiceViewModel purchaseInvoiceViewModel = purchaseDetailOtherSheet.getViewModel();
                    ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                    purchaseInvoiceViewModel.reprintEventSource.setValue(new Event<>(delete));
                    return unit;
                }
            }
            // Without delete permission the enter dialog is shown for Delete; otherwise a confirm
            // dialog is built and the sheet is dismissed.
            if (!staticData.getDeletePurchaseInvoice()) {
                ErrorDialogHelper.showEnterDialog(purchaseDetailOtherSheet.getBaseActivity(), new ErrorActionCategory.Delete(), null, null, 14);
            } else {
                PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)purchaseDetailOtherSheet.getViewModel().invoiceData.getValue();
                PurchaseSummaryModel summary = invoice != null ? invoice.getSummary() : null;
                VendorDetailPurchase vendor = summary != null ? summary.getVendor() : null;
                String convertName = vendor != null ? vendor.getConvertName() : null;
                // A missing invoice, summary, vendor or name becomes an empty string, so encode
                // always gets text; e.g. no vendor gives encode("", "title", "black").
                if (convertName == null) {
                    convertName = "";
                }
                String encodedName = HtmlTextUtil.Companion.encode(convertName, "title", "black");
                // The second string resource is formatted with the encoded vendor name, and the
                // dialog uses the base activity as its context, not the sheet.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(purchaseDetailOtherSheet.getBaseActivity(), purchaseDetailOtherSheet.getString(2132017686), purchaseDetailOtherSheet.getString(2132017685, encodedName), null, null, 24);
                confirmDeleteDialog.listener = new DialogActionHandler(purchaseDetailOtherSheet, confirmDeleteDialog, 22);
                confirmDeleteDialog.show();
                purchaseDetailOtherSheet.dismiss();
            }
        }
        return unit;
    }
}
