/*
 * Zero-argument Kotlin callback that carries out one option of the receipt detail bottom sheet,
 * chosen by kind. Most branches read the current receiptDetail from the sheet's view model. They
 * then post an Event to the view model's LiveData, call the view model directly, or open a dialog
 * whose listener carries the follow-up work. The delete paths depend on approval status,
 * canApprove and the StaticData delete permission. invoke always returns Unit.
 */
package app.sales.dispatch;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDeleteDialog;

import app.dispatch10.DialogActionHandler;

import app.purchase.paymentdetail.DeleteDialogListener;

import androidx.lifecycle.combined.Quadruple;

import app.ui.base.ErrorDialogHelper;

import common.HashCombiner;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesReceiptInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceReceiptOptionsAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the option: 0 summary signal, 1 confirm dialog naming the customer, 2
     * approve-or-delete, 3 download, 4 share, 5 print, and any other value only closes the sheet.
     */
    public final int kind;
    /**
     * The sheet whose view model, resources and activity the branches use.
     */
    public final ReceiptDetailBottomSheet fragment;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReceiptDetailBottomSheet receiptDetailBottomSheet = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                receiptDetailBottomSheet.dismiss();
                SalesReceiptViewModel viewModel = receiptDetailBottomSheet.getViewModel();
                // Posts Unit to summaryState through HashCombiner.postEvent. The payload carries
                // no data, only the signal, and it is sent after the sheet is dismissed.
                HashCombiner.postEvent(unit, viewModel.summaryState);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                receiptDetailBottomSheet.dismiss();
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel = (SalesInvoiceReceiptDetailModel) receiptDetailBottomSheet.getViewModel().receiptDetail.getValue();
                // Every step of this chain tolerates null, so a detail that is not loaded yet, or
                // a summary or customer that is missing, ends in an empty name.
                SummarySalesInvoiceReceiptDetail summary = salesInvoiceReceiptDetailModel != null ? salesInvoiceReceiptDetailModel.getSummary() : null;
                CustomerSalesReceiptInvoiceDetail customer = summary != null ? summary.getCustomer() : null;
                String name = customer != null ? customer.getName() : null;
                if (name == null) {
                    name = "";
                }
                // Encodes the name with the "title" and "black" arguments for the dialog's HTML
                // message, the same way the date and label are encoded in case 2.
                String encode = HtmlTextUtil.Companion.encode(name, "title", "black");
                FragmentActivity requireActivity = receiptDetailBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The second string is a format resource that takes the encoded name as its only
                // argument.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(requireActivity, receiptDetailBottomSheet.getResources().getString(2132020163), receiptDetailBottomSheet.getResources().getString(2132019571, encode), null, null, 24);
                // The listener is attached before show(), so the dialog's actions go to a
                // DialogActionHandler bound to this dialog and sheet.
                confirmDeleteDialog.listener = new DialogActionHandler(confirmDeleteDialog, receiptDetailBottomSheet, 26);
                confirmDeleteDialog.show();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel2 = (SalesInvoiceReceiptDetailModel) receiptDetailBottomSheet.getViewModel().receiptDetail.getValue();
                SummarySalesInvoiceReceiptDetail summary2 = salesInvoiceReceiptDetailModel2 != null ? salesInvoiceReceiptDetailModel2.getSummary() : null;
                // Runs only when the status equals "UNAPPROVED" exactly and canApprove is set. A
                // missing detail or summary makes the status null, which falls through to the
                // delete checks.
                if (Intrinsics.areEqual(summary2 != null ? summary2.getApprovalStatus() : null, "UNAPPROVED") && receiptDetailBottomSheet.getViewModel().canApprove) {
                    ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                    ErrorActionCategory.Edit edit = new ErrorActionCategory.Edit();
                    Quadruple quadruple = new Quadruple(Integer.valueOf(2132020692), receiptDetailBottomSheet.getString(2132019312), Integer.valueOf(2131231503), Integer.valueOf(2132020009));
                    ErrorActionCategory.Delete delete2 = new ErrorActionCategory.Delete();
                    String string = receiptDetailBottomSheet.getString(2132019309);
                    // The map is looked up with a new Delete instance as key, so the entry is
                    // found only when Delete instances compare equal. If they do not, quadruple2
                    // is null and no dialog is shown.
                    Quadruple quadruple2 = (Quadruple) MapsKt.mapOf(new kotlin.Pair(edit, quadruple), new kotlin.Pair(delete2, new Quadruple(Integer.valueOf(2132020691), string, Integer.valueOf(2131231465), Integer.valueOf(2132020169)))).get(delete);
                    if (quadruple2 != null) {
                        // Quadruple order: title resource, message text, icon resource, then a
                        // format resource whose two arguments are the message and the encoded
                        // label.
                        int titleRes = ((Number) quadruple2.first).intValue();
                        Object second = quadruple2.second;
                        Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                        String message = (String) second;
                        int iconRes = ((Number) quadruple2.third).intValue();
                        int formatRes = ((Number) quadruple2.fourth).intValue();
                        String string2 = receiptDetailBottomSheet.getString(2132018005);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String encode3 = HtmlTextUtil.Companion.encode(string2, "title", "black");
                        String string3 = receiptDetailBottomSheet.getString(titleRes);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = receiptDetailBottomSheet.getResources().getString(formatRes, message, encode3);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        ErrorDialogHelper.showDefaultDialog$default(receiptDetailBottomSheet, string3, string4, iconRes, null, null, null, null, null, 248);
                    }
                } else if (StaticData.INSTANCE.getDeleteSalesReceipt()) {
                    receiptDetailBottomSheet.dismiss();
                    SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel3 = (SalesInvoiceReceiptDetailModel) receiptDetailBottomSheet.getViewModel().receiptDetail.getValue();
                    // Throws if receiptDetail was never loaded, so this branch requires a loaded
                    // detail.
                    Intrinsics.checkNotNull(salesInvoiceReceiptDetailModel3);
                    // The id is captured now and handed to the listener, so confirming deletes
                    // this receipt even if receiptDetail changes while the dialog is open.
                    long id = salesInvoiceReceiptDetailModel3.getSummary().getId();
                    SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel4 = (SalesInvoiceReceiptDetailModel) receiptDetailBottomSheet.getViewModel().receiptDetail.getValue();
                    Intrinsics.checkNotNull(salesInvoiceReceiptDetailModel4);
                    String transDate = salesInvoiceReceiptDetailModel4.getSummary().getTransDate();
                    String formatDate = DateUtils.INSTANCE.formatDate(transDate);
                    // formatDate may return null, and the empty fallback keeps the message
                    // argument a string.
                    if (formatDate == null) {
                        formatDate = "";
                    }
                    String encode2 = HtmlTextUtil.Companion.encode(formatDate, "title", "black");
                    FragmentActivity requireActivity2 = receiptDetailBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    ConfirmDeleteDialog confirmDeleteDialog2 = new ConfirmDeleteDialog(requireActivity2, receiptDetailBottomSheet.getResources().getString(2132017884), receiptDetailBottomSheet.getResources().getString(2132017883, encode2), null, null, 24);
                    // The listener gets the dialog, the sheet and the receipt id, and it is
                    // attached before show().
                    confirmDeleteDialog2.listener = new DeleteDialogListener(confirmDeleteDialog2, receiptDetailBottomSheet, id, 1);
                    confirmDeleteDialog2.show();
                } else {
                    // Without the delete permission, ErrorDialogHelper's enter dialog for the
                    // Delete category is shown instead of a confirmation.
                    ErrorDialogHelper.showEnterDialog$default(receiptDetailBottomSheet, new ErrorActionCategory.Delete(), null, null, 14);
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                SalesReceiptViewModel viewModelNavigation = receiptDetailBottomSheet.getViewModel();
                SalesInvoiceReceiptDetailModel receiptDetailModel = (SalesInvoiceReceiptDetailModel) viewModelNavigation.receiptDetail.getValue();
                // If no detail is loaded, nothing is posted and the sheet stays as it is.
                if (receiptDetailModel != null) {
                    viewModelNavigation.downloadResult.setValue(new Event(receiptDetailModel));
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                SalesReceiptViewModel viewModelNavigation2 = receiptDetailBottomSheet.getViewModel();
                SalesInvoiceReceiptDetailModel receiptDetailModel2 = (SalesInvoiceReceiptDetailModel) viewModelNavigation2.receiptDetail.getValue();
                if (receiptDetailModel2 != null) {
                    // Same as the download branch, but the detail goes to shareEvent.
                    viewModelNavigation2.shareEvent.setValue(new Event(receiptDetailModel2));
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                // Printing is handed to the view model, and the sheet is not dismissed here.
                receiptDetailBottomSheet.getViewModel().printReceipt();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                receiptDetailBottomSheet.dismiss();
                return unit;
        }
    }

    /**
     * The sheet is stored as given; invoke null-checks it on each call.
     */
    public InvoiceReceiptOptionsAction(ReceiptDetailBottomSheet receiptDetailBottomSheet, int i) {
        this.kind = i;
        this.fragment = receiptDetailBottomSheet;
    }
}
