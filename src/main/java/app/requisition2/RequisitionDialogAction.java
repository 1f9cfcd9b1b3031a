/*
 * Menu actions for the RequisitionDetailOtherSheet, one instance per kind: delete, edit, a third
 * confirmable action, pending print, a confirmation showing the requisition number, share, share
 * by WhatsApp, print and plain dismiss. Delete and edit first check the approval state and the
 * user's privileges from StaticData, then either show an error dialog or proceed. Confirmable
 * actions build a ConfirmDeleteDialog whose listener is a RequisitionActionHandler tied to the
 * sheet. Share and print go straight to the view model.
 */
package app.requisition2;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import common.HashCombiner;
import app.dialog2.ConfirmDeleteDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model.ui.RequisitionDetailUiModel;
import app.model.ui.SummaryUiModel;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

/**
 * kind is fixed at construction and picks the branch; each branch checks that the sheet is
 * non-null before using it.
 */
public final class RequisitionDialogAction implements Function0 {
    public final int kind;
    public final RequisitionDetailOtherSheet dialog;

    public RequisitionDialogAction(RequisitionDetailOtherSheet a, int k) {
        this.kind = k;
        this.dialog = a;
    }

    @Override public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        String empty = "";
        Boolean statusMatch = null;
        String number = null;
        RequisitionDetailOtherSheet a = this.dialog;
        switch (k) {
            case 0: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                SummaryUiModel invoiceHeader = a.getViewModel().getInvoiceHeader();
                // An UNAPPROVED header on a view model that requires approval blocks the action
                // before privileges are checked, through the sheet's own error actions.
                if (Intrinsics.areEqual(invoiceHeader != null ? invoiceHeader.getApprovalStatus() : null, "UNAPPROVED") && a.getViewModel().approvalRequired) {
                    a.showErrorActions(new ErrorActionCategory.Delete());
                } else {
                    PrivilegeModel purchaseRequisition = StaticData.INSTANCE.getPurchaseRequisition();
                    // A null privilege model counts as no delete right and shows the Delete enter
                    // dialog.
                    if (!PrimitiveExtensionsKt.orFalse(purchaseRequisition != null
                            ? Boolean.valueOf(purchaseRequisition.getDelete()) : null)) {
                        ErrorDialogHelper.showEnterDialog(a, new ErrorActionCategory.Delete(), null, null, 14);
                    } else {
                        SummaryUiModel currentHeader = a.getViewModel().getInvoiceHeader();
                        if (currentHeader != null) {
                            number = currentHeader.getNumber();
                        }
                        // A missing header or number becomes an empty string, so the message is
                        // still formatted.
                        String requisitionNumber = number != null ? number : empty;
                        String phase = HtmlTextUtil.Companion.encode(requisitionNumber, "title", "black");
                        BaseActivity baseActivity = a.getBaseActivity();
                        String title = a.getString(2132017694);
                        String message = a.getString(2132017693, phase);
                        ConfirmDeleteDialog confirmDialog = new ConfirmDeleteDialog(baseActivity, title, message, null, null, 24);
                        // The listener is attached before show, and the dialog is built on the
                        // base activity rather than the sheet, which is dismissed right after.
                        confirmDialog.listener = new RequisitionActionHandler(a, confirmDialog, 2);
                        confirmDialog.show();
                        a.dismiss();
                    }
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                SummaryUiModel invoiceHeader = a.getViewModel().getInvoiceHeader();
                if (Intrinsics.areEqual(invoiceHeader != null ? invoiceHeader.getApprovalStatus() : null, "UNAPPROVED") && a.getViewModel().approvalRequired) {
                    a.showErrorActions(new ErrorActionCategory.Edit());
                } else {
                    PrivilegeModel purchaseRequisition = StaticData.INSTANCE.getPurchaseRequisition();
                    if (!PrimitiveExtensionsKt.orFalse(purchaseRequisition != null
                            ? Boolean.valueOf(purchaseRequisition.getEdit()) : null)) {
                        SummaryUiModel currentHeader = a.getViewModel().getInvoiceHeader();
                        // Without the edit right, a DRAFT header may still be edited, the same
                        // rule RequisitionDetailAction applies. Example: edit false with status
                        // DRAFT launches the input screen; edit false with status APPROVED shows
                        // the Edit dialog.
                        if (!Intrinsics.areEqual(currentHeader != null ? currentHeader.getApprovalStatus() : null, "DRAFT")) {
                            ErrorDialogHelper.showEnterDialog(a, new ErrorActionCategory.Edit(), null, null, 14);
                            return unit;
                        }
                    }
                    BaseActivity baseActivity = a.getBaseActivity();
                    Intent intent = new Intent(baseActivity, RequisitionInputActivity.class);
                    intent.putExtra("INTENT_KEY", (Parcelable)a.getViewModel().invoiceState.getValue());
                    // Launched through the base activity with request code 100, matching the
                    // launch in RequisitionDetailResultHandler kind 2, and the sheet is dismissed
                    // afterwards.
                    a.getBaseActivity().launchForResult(intent, 100);
                    a.dismiss();
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                RequisitionDetailUiModel detail = (RequisitionDetailUiModel)a.getViewModel().invoiceState.getValue();
                if (detail != null) {
                    SummaryUiModel summary = detail.summary;
                }
                RequisitionDetailUiModel currentDetail = (RequisitionDetailUiModel)a.getViewModel().invoiceState.getValue();
                if (currentDetail != null) {
                    // A missing detail leaves statusMatch null, which orFalse treats as false, so
                    // the second title and message pair is selected.
                    statusMatch = currentDetail.isStatusMatch();
                }
                BaseActivity baseActivity = a.getBaseActivity();
                // Title and message ids are both chosen by statusMatch, so they always come from
                // the same pair.
                String title = a.getString(PrimitiveExtensionsKt.orFalse(statusMatch) ? 2132019478 : 2132017613);
                String message = a.getString(PrimitiveExtensionsKt.orFalse(statusMatch) ? 2132017706 : 2132017684);
                ConfirmDeleteDialog confirmDialog = new ConfirmDeleteDialog(baseActivity, title, message, null, null, 24);
                // Same confirm-and-dismiss pattern as delete, with handler code 1.
                confirmDialog.listener = new RequisitionActionHandler(a, confirmDialog, 1);
                confirmDialog.show();
                a.dismiss();
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The sheet is dismissed before the pending print event is emitted.
                a.dismiss();
                HashCombiner.emit(unit, a.getViewModel().pendingPrintEvent);
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.dismiss();
                SummaryUiModel summaryUiModel = a.getViewModel().getInvoiceHeader();
                if (summaryUiModel != null) {
                    number = summaryUiModel.getNumber();
                }
                String requisitionNumber = number != null ? number : empty;
                String testText = HtmlTextUtil.Companion.encode(requisitionNumber, "title", "black");
                FragmentActivity fragmentActivity = a.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                String title = a.getResources().getString(2132020094);
                String message = a.getResources().getString(2132020096, testText);
                ConfirmDeleteDialog confirmDialog = new ConfirmDeleteDialog(fragmentActivity, title, message, null, null, 24);
                // Uses the two-argument RequisitionActionHandler constructor and reads its strings
                // through getResources, unlike the other confirm dialogs.
                confirmDialog.listener = new RequisitionActionHandler(confirmDialog, a);
                confirmDialog.show();
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Kinds 5 and 6 differ only in the channel string, SHARE or SHARE_WA; both pass a
                // new Share category.
                a.getViewModel().share(new ErrorActionCategory.Share(), "SHARE");
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.getViewModel().share(new ErrorActionCategory.Share(), "SHARE_WA");
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Printing is requested through the view model with a new Print category, and the
                // sheet stays open.
                a.getViewModel().print(new ErrorActionCategory.Print());
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.dismiss();
                return unit;
            }
        }
    }
}
