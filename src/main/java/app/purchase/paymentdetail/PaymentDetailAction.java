/*
 * Acts as the click action of the purchase payment detail sheet's buttons, as a Kotlin Function0
 * whose kind picks delete, edit or close. Delete checks three things in order: approval rules,
 * then the delete permission, and only then opens a ConfirmDeleteDialog. That dialog is wired to a
 * DeleteDialogListener of kind 0, which performs the actual repository delete. Edit and close post
 * a one-shot Event on the view model's editRequest or closeRequest and then dismiss the sheet. Two
 * extra methods open the approval history sheet and handle the sheet's edit request, with the same
 * UNAPPROVED check that delete uses.
 */
package app.purchase.paymentdetail;

import app.purchase3.PurchasePaymentApprovalHistorySheet;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import app.dialog2.ConfirmDeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class PaymentDetailAction implements Function0 {
    // Selects the action: 0 delete, 1 edit, otherwise close.
    public final int kind;
    public final PurchasePaymentDetailOtherSheet fragment;

    public PaymentDetailAction(PurchasePaymentDetailOtherSheet purchasePaymentDetailOtherSheet, int kind) {
        this.kind = kind;
        this.fragment = purchasePaymentDetailOtherSheet;
    }

    /** The sheet's named actions (the approval history); its kind is the edit one. */
    public PaymentDetailAction(PurchasePaymentDetailOtherSheet purchasePaymentDetailOtherSheet) {
        this(purchasePaymentDetailOtherSheet, 1);
    }

    /** The payment's approval history sheet, over the screen behind this sheet. */
    public final void onNavigateToHistoryApproval() {
        // The sheet is shown through the parent fragment manager, so it is hosted beside this
        // sheet rather than nested inside it; the tag is empty.
        new PurchasePaymentApprovalHistorySheet().show(this.fragment.getParentFragmentManager(), "");
    }

    /**
     * The sheet's edit request. As with delete, an unapproved payment under approval only gets the
     * detail screen's unapproved message; no payment edit screen exists here, so any other payment
     * gets the edit dialog.
     */
    public final void onEditPayment() {
        PaymentDetailViewModel viewModel = this.fragment.getViewModel();
        PurchasePaymentDetailModel detail = (PurchasePaymentDetailModel) viewModel.paymentDetail.getValue();
        // paymentDetail is null until the load succeeds; in that case the status is null and the
        // edit dialog branch is taken.
        String approvalStatus = detail != null ? detail.getSummary().getApprovalStatus() : null;
        // areEqual is null-safe, so only an exact "UNAPPROVED" status with approval enabled
        // reaches the first branch.
        if (StaticData.INSTANCE.getApprovalPurchasePayment() && Intrinsics.areEqual(approvalStatus, "UNAPPROVED")) {
            // The Edit category goes out on the same deleteRequest channel that delete uses, so
            // one observer handles both messages.
            viewModel.deleteRequest.setValue(new Event(new ErrorActionCategory.Edit()));
        } else {
            ErrorDialogHelper.showEditDialog(this.fragment.getBaseActivity());
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PurchasePaymentDetailOtherSheet purchasePaymentDetailOtherSheet = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(purchasePaymentDetailOtherSheet, "this$0");
                StaticData staticData = StaticData.INSTANCE;
                // The UNAPPROVED check applies only while purchase payment approval is enabled;
                // otherwise the permission check below decides.
                if (staticData.getApprovalPurchasePayment()) {
                    PurchasePaymentDetailModel purchasePaymentDetailModel = (PurchasePaymentDetailModel) purchasePaymentDetailOtherSheet.getViewModel().paymentDetail.getValue();
                    SummaryPaymentDetail summary;
                    String approvalStatus;
                    if (purchasePaymentDetailModel != null && (summary = purchasePaymentDetailModel.getSummary()) != null) {
                        approvalStatus = summary.getApprovalStatus();
                    } else {
                        approvalStatus = null;
                    }
                    // For example, with approval on and status "UNAPPROVED", a Delete event is
                    // posted and no dialog opens; with status "APPROVED", or a null status before
                    // load, control falls through to the permission check.
                    if (Intrinsics.areEqual(approvalStatus, "UNAPPROVED")) {
                        PaymentDetailViewModel viewModel = purchasePaymentDetailOtherSheet.getViewModel();
                        ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                        viewModel.deleteRequest.setValue(new Event(delete));
                        return unit;
                    }
                }
                if (!staticData.getDeletePurchasePayment()) {
                    // Without delete permission, the user only sees an error dialog for the Delete
                    // category, and the sheet stays open.
                    ErrorDialogHelper.showEnterDialog$default(purchasePaymentDetailOtherSheet.getBaseActivity(), new ErrorActionCategory.Delete(), null, null, 14);
                } else {
                    // The sheet is dismissed before the dialog is built; the dialog is created on
                    // the activity, and the view model is still read from the dismissed sheet.
                    purchasePaymentDetailOtherSheet.dismiss();
                    Object value = purchasePaymentDetailOtherSheet.getViewModel().paymentDetail.getValue();
                    // The confirm path requires a loaded detail: checkNotNull throws if the delete
                    // button is used before paymentDetail has a value.
                    Intrinsics.checkNotNull(value);
                    long id = ((PurchasePaymentDetailModel) value).getSummary().getId();
                    Object detailValue = purchasePaymentDetailOtherSheet.getViewModel().paymentDetail.getValue();
                    Intrinsics.checkNotNull(detailValue);
                    LocalDate transDate = ((PurchasePaymentDetailModel) detailValue).getSummary().getTransDate();
                    String formattedDate = DateUtils.INSTANCE.formatDate(transDate);
                    // The formatted transaction date is wrapped as HTML with the "title" and
                    // "black" arguments before it is put into the confirmation message.
                    String encodedDate = HtmlTextUtil.Companion.encode(formattedDate, "title", "black");
                    FragmentActivity activity = purchasePaymentDetailOtherSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String string = purchasePaymentDetailOtherSheet.getResources().getString(2132017884);
                    String message = purchasePaymentDetailOtherSheet.getResources().getString(2132019883, encodedDate);
                    ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, string, message, null, null, 24);
                    // Kind 0 makes the listener cast this sheet back, use its view model and
                    // delete by the summary id read above.
                    confirmDeleteDialog.listener = new DeleteDialogListener(confirmDeleteDialog, purchasePaymentDetailOtherSheet, id, 0);
                    confirmDeleteDialog.show();
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(purchasePaymentDetailOtherSheet, "this$0");
                // The Event is posted before dismiss, so the request is already queued when the
                // sheet closes.
                purchasePaymentDetailOtherSheet.getViewModel().editRequest.setValue(new Event(unit));
                purchasePaymentDetailOtherSheet.dismiss();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(purchasePaymentDetailOtherSheet, "this$0");
                // Close follows the same order as edit: it first posts on closeRequest, then
                // dismisses the sheet.
                purchasePaymentDetailOtherSheet.getViewModel().closeRequest.setValue(new Event(unit));
                purchasePaymentDetailOtherSheet.dismiss();
                return unit;
            }
        }
    }
}
