/*
 * Runs the zero-argument menu actions of the invoice detail sheet, with the branch chosen by the
 * index fixed at construction. Edit and delete are gated, in order, on approval status with
 * canApprove, share-preview mode and then app key or StaticData flags, before the input screen or
 * a delete confirmation opens. Other branches dismiss the sheet, emit a navigation event, open a
 * confirmation dialog, or ask the view model to share or print. The default branch deletes the
 * invoice; the error retry built in InvoiceDetailActionHandler uses index 8 to reach it.
 */
package salesinvoice.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.dialog2.ConfirmDeleteDialog;

import app.dispatch10.DialogActionHandler;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.handlers.FailureListenerAdapter;

import app.ui.base.ErrorDialogHelper;

import common.HashCombiner;

public final class InvoiceDetailMenuAction implements Function0<Unit> {
    /**
     * Values 0 to 7 have their own case. Any other value, such as the 8 used for retry, runs the
     * default delete branch.
     */
    public final int index;
    public final SalesInvoiceDetailSheet fragment;

    public InvoiceDetailMenuAction(SalesInvoiceDetailSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.index;
        // Used in place of a null customer name in the delete and confirmation messages.
        String empty = "";
        // This and invoiceDp stay null unless case 3 or case 1 finds the whole summary, customer
        // and name chain present.
        String customerName = null;
        Boolean invoiceDp = null;
        SalesInvoiceDetailSheet fragment = this.fragment;
        // Each index selects one of the sheet's menu actions.
        switch (caseIndex) {
            case 0:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    StaticData data = StaticData.INSTANCE;
                    // Both lists are read up front but are consulted only on the final path, after
                    // the app key and edit checks pass.
                    List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = data.getProductWarehouseListWithoutSuspended();
                    List<BranchSelectionModel> branchSelectionListWithoutSuspended = data.getBranchSelectionListWithoutSuspended();
                    SummarySalesInvoiceDetail detail = fragment.getViewModel().getSummary2();
                    // A null summary compares null with "UNAPPROVED", which is false, so the check
                    // falls through to the share-preview test. The UNAPPROVED and canApprove case
                    // takes priority over every other check.
                    if (Intrinsics.areEqual(detail != null ? detail.getApprovalStatus() : null, "UNAPPROVED") && fragment.getViewModel().canApprove) {
                        fragment.showCategoryDialog(new ErrorActionCategory.Edit());
                    } else if (fragment.getViewModel().isSharePreview) {
                        fragment.showError(new ErrorActionCategory.Edit());
                    } else if (!APIUtil.INSTANCE.isLiteAppKey(fragment.getViewModel().getLastAppKey())) {
                        ErrorDialogHelper.showEditDialog(fragment, null, 15);
                    } else {
                        // When the edit flag is off, only invoices whose status is "DRAFT" may
                        // continue. Any other status, including a null summary, shows the enter
                        // dialog and returns early.
                        if (!data.getEditSalesInvoice()) {
                            SummarySalesInvoiceDetail detail1 = fragment.getViewModel().getSummary2();
                            if (!Intrinsics.areEqual(detail1 != null ? detail1.getApprovalStatus() : null, "DRAFT")) {
                                ErrorDialogHelper.showEnterDialog(fragment, new ErrorActionCategory.Edit(), null, null, 14);
                                return unit;
                            }
                        }
                        // Both lists empty leads to showFallbackDialog. Only warehouses empty
                        // leads to closeDialog. Only branches empty leads to hideLoading. Only
                        // when both lists have entries does the input screen open.
                        if (branchSelectionListWithoutSuspended.isEmpty()
                                && productWarehouseListWithoutSuspended.isEmpty()) {
                            fragment.showFallbackDialog();
                        } else if (productWarehouseListWithoutSuspended.isEmpty()) {
                            fragment.closeDialog();
                        } else if (branchSelectionListWithoutSuspended.isEmpty()) {
                            fragment.hideLoading();
                        } else {
                            fragment.dismiss();
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, SalesInputActivity.class);
                            // The current invoice detail is passed under "INTENT_KEY" through a
                            // cast to Serializable, which throws if the value is not serializable.
                            // It is launched with request code 1 through the base activity.
                            intent.putExtra("INTENT_KEY", (Serializable) fragment.getViewModel().invoiceDetail.getValue());
                            fragment.getBaseActivity().launchForResult(intent, 1);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SummarySalesInvoiceDetail detail = fragment.getViewModel().getSummary2();
                    // Delete uses the same gating order as edit. Past the share-preview check,
                    // though, only the getDeleteSalesInvoice flag decides, with no draft exception
                    // and no app key check.
                    if (Intrinsics.areEqual(detail != null ? detail.getApprovalStatus() : null, "UNAPPROVED") && fragment.getViewModel().canApprove) {
                        fragment.showCategoryDialog(new ErrorActionCategory.Delete());
                    } else if (fragment.getViewModel().isSharePreview) {
                        fragment.showError(new ErrorActionCategory.Delete());
                    } else if (!StaticData.INSTANCE.getDeleteSalesInvoice()) {
                        ErrorDialogHelper.showEnterDialog(fragment, new ErrorActionCategory.Delete(), null, null, 14);
                    } else {
                        // A missing invoice or summary leaves invoiceDp null, which orFalse reads
                        // as false and so selects the second title.
                        SalesInvoiceDetailModel invoice = (SalesInvoiceDetailModel) fragment.getViewModel().invoiceDetail.getValue();
                        if (invoice != null) {
                            SummarySalesInvoiceDetail summary = invoice.getSummary();
                            if (summary != null) {
                                invoiceDp = summary.getInvoiceDp();
                            }
                        }
                        String title = fragment.getString(PrimitiveExtensionsKt.orFalse(invoiceDp) ? 2132018881 : 2132018873);
                        Intrinsics.checkNotNull(title);
                        String message;
                        // invoiceDetail must be non-null in both branches. The null-tolerant read
                        // above affects only the title choice. The true branch bolds the name and
                        // uses the empty string for null, while the false branch passes the raw
                        // name.
                        if (PrimitiveExtensionsKt.orFalse(invoiceDp)) {
                            Object[] args = new Object[1];
                            Object invoiceValue = fragment.getViewModel().invoiceDetail.getValue();
                            Intrinsics.checkNotNull(invoiceValue);
                            String name = ((SalesInvoiceDetailModel) invoiceValue).getSummary().getCustomer().getName();
                            args[0] = StringExtensionsKt.toBold(name != null ? name : empty);
                            message = fragment.getString(2132017319, args);
                        } else {
                            Object invoiceValue = fragment.getViewModel().invoiceDetail.getValue();
                            Intrinsics.checkNotNull(invoiceValue);
                            message = fragment.getString(2132017315,
                                    ((SalesInvoiceDetailModel) invoiceValue).getSummary().getCustomer().getName());
                        }
                        Intrinsics.checkNotNull(message);
                        FragmentActivity host = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(host, "requireActivity(...)");
                        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(host, title, message, null, null, 24);
                        // Confirming the dialog goes through a FailureListenerAdapter bound to the
                        // sheet with index 10.
                        dialog.listener = new FailureListenerAdapter(fragment, 10);
                        dialog.show();
                    }
                    return unit;
                }
            case 2:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The sheet is dismissed before the unit value is emitted on the view model's
                    // navigateEvent.
                    fragment.dismiss();
                    HashCombiner.emit(unit, fragment.getViewModel().navigateEvent);
                    return unit;
                }
            case 3:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    SummarySalesInvoiceDetail detail = fragment.getViewModel().getSummary2();
                    if (detail != null) {
                        CustomerSalesInvoiceDetail customer = detail.getCustomer();
                        if (customer != null) {
                            customerName = customer.getName();
                        }
                    }
                    // A missing summary, customer or name gives an empty string. The name is then
                    // encoded with "title" and "black" before it goes into the message resource.
                    String name = customerName != null ? customerName : empty;
                    String encoded = HtmlTextUtil.Companion.encode(name, "title", "black");
                    FragmentActivity host = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(host, "requireActivity(...)");
                    String title = fragment.getResources().getString(2132020163);
                    String message = fragment.getResources().getString(2132020165, encoded);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(host, title, message, null, null, 24);
                    // The listener receives both the dialog and the sheet, with index 25.
                    dialog.listener = new DialogActionHandler(dialog, fragment, 25);
                    dialog.show();
                    return unit;
                }
            case 4:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Cases 4 and 5 differ only in the tag, "SHARE" or "SHARE_WA". Both pass a
                    // Share category to shareInvoice.
                    fragment.getViewModel().shareInvoice(new ErrorActionCategory.Share(), "SHARE");
                    return unit;
                }
            case 5:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().shareInvoice(new ErrorActionCategory.Share(), "SHARE_WA");
                    return unit;
                }
            case 6:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Case 6 passes a Print category to the view model, which starts printing.
                    fragment.getViewModel().printInvoice(new ErrorActionCategory.Print());
                    return unit;
                }
            case 7:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Case 7 only dismisses the sheet.
                    fragment.dismiss();
                    return unit;
                }
            default:
                {
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Reached by any index outside 0 to 7, including the retry from
                    // InvoiceDetailActionHandler's error branch.
                    fragment.deleteSalesInvoice();
                    return unit;
                }
        }
    }
}
