/*
 * Maps a numeric action code to one of the item receive detail sheet's menu actions, run when
 * invoke() is called with no arguments. Most branches first check the view model's hasMatchingItem
 * flag and call finish() instead of acting. Delete and edit pass through approval-status and
 * privilege checks read from StaticData before showing a dialog or posting an Event on a view
 * model state. Back and dismiss post an Event and close the sheet. Share and print hand off to the
 * view model and leave the sheet open.
 */
package app.itemreceive.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import app.attachment.handlers.FailureListenerAdapter;
import app.dialog2.ConfirmDeleteDialog;
import app.itemreceive.model.ItemReceiveDetailUiModel;
import app.itemreceive.model.SummaryItemReceiveDetailUiModel;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

// Runs the item receive sheet action selected by actionType.
public final class ItemReceiveActionHandler implements Function0 {

    /**
     * Selects the switch branch in invoke(): 0 to 6 pick delete, edit, back, dismiss, share, share
     * with the SHARE_WA channel, and print. Any other value only dismisses the sheet.
     */
    public final int actionType;
    /**
     * Sheet whose view model, dialogs and dismissal every branch works on.
     */
    public final ReceiveDetailOtherSheet sheet;

    public ItemReceiveActionHandler(ReceiveDetailOtherSheet receiveDetailOtherSheet, int i) {
        this.actionType = i;
        this.sheet = receiveDetailOtherSheet;
    }

    @Override
    public final Object invoke() {
        // Vendor name for the delete confirmation text; it stays null unless case 0 reaches the
        // vendor lookup.
        String str = null;
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        ReceiveDetailOtherSheet receiveDetailOtherSheet = this.sheet;
        switch (i) {
            case 0: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                // Fails fast if the sheet reference is null, before any view model access.
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                // While the view model reports a matching item, every guarded branch calls
                // finish() instead of running its action, so no dialog or event is produced.
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else {
                    StaticData staticData = StaticData.INSTANCE;
                    // The UNAPPROVED check applies only when item receive approval is enabled.
                    // With it on, an UNAPPROVED invoice gets a Delete warning event, and the early
                    // return leaves the sheet open.
                    if (staticData.getApprovalItemReceive()) {
                        ItemReceiveDetailUiModel currentInvoice = (ItemReceiveDetailUiModel) receiveDetailOtherSheet.getViewModel().invoice.getValue();
                        SummaryItemReceiveDetailUiModel currentSummary = currentInvoice != null ? currentInvoice.summary : null;
                        if (Intrinsics.areEqual(currentSummary != null ? currentSummary.approvalStatus : null, "UNAPPROVED")) {
                            receiveDetailOtherSheet.getViewModel().warningState.setValue(new Event(new ErrorActionCategory.Delete()));
                            return unit;
                        }
                    }
                    PrivilegeModel itemReceive = staticData.getItemReceive();
                    // A missing privilege model counts as no delete right: orFalse turns the null
                    // into false, which shows the Delete error dialog instead of the confirmation.
                    if (!PrimitiveExtensionsKt.orFalse(itemReceive != null ? Boolean.valueOf(itemReceive.getDelete()) : null)) {
                        ErrorDialogHelper.showEnterDialog(receiveDetailOtherSheet, new ErrorActionCategory.Delete(), null, null, 14);
                    } else {
                        FragmentActivity activity = receiveDetailOtherSheet.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        String strString = receiveDetailOtherSheet.getString(2132017887);
                        int messageResId = 2132017886;
                        Object[] objArr = new Object[1];
                        // The vendor name lookup walks invoice, summary and vendor, and any
                        // missing link leaves it empty. Example: a null invoice skips the whole
                        // block, str is still null, and the check below sets it to an empty
                        // string.
                        ItemReceiveDetailUiModel itemReceiveDetailUiModel = (ItemReceiveDetailUiModel) receiveDetailOtherSheet.getViewModel().invoice.getValue();
                        if (itemReceiveDetailUiModel != null) {
                            SummaryItemReceiveDetailUiModel summaryItemReceiveDetailUiModel = itemReceiveDetailUiModel.summary;
                            if (summaryItemReceiveDetailUiModel != null) {
                                VendorReceive vendorReceive = summaryItemReceiveDetailUiModel.vendor;
                                if (vendorReceive != null) {
                                    str = vendorReceive.getConvertName();
                                }
                                // Reached only when a summary is present; this covers a vendor
                                // that is missing or has no converted name.
                                str = str != null ? str : "";
                            }
                        }
                        if (str == null) {
                            str = "";
                        }
                        // The message string's single format argument is the vendor name in bold.
                        objArr[0] = StringExtensionsKt.toBold(str);
                        ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, strString, receiveDetailOtherSheet.getString(messageResId, objArr), null, null, 24);
                        // The listener is attached before show(), so it is in place when the
                        // dialog first appears.
                        confirmDeleteDialog.listener = new FailureListenerAdapter(receiveDetailOtherSheet, 5);
                        confirmDeleteDialog.show();
                        // The bottom sheet closes right after the confirmation is shown. The
                        // dialog is built on the activity rather than the sheet, so it is not tied
                        // to the sheet's dismissal.
                        receiveDetailOtherSheet.dismiss();
                    }
                }
                break;
            }
            case 1: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else if (!APIUtil.INSTANCE.isLiteAppKey(receiveDetailOtherSheet.getViewModel().getLastAppKey())) {
                    ErrorDialogHelper.showEditDialog(receiveDetailOtherSheet.getBaseActivity(), null, 15);
                } else {
                    StaticData staticData2 = StaticData.INSTANCE;
                    // Same approval gate as delete, but it posts an Edit warning event and keeps
                    // the sheet open.
                    if (staticData2.getApprovalItemReceive()) {
                        ItemReceiveDetailUiModel currentInvoice = (ItemReceiveDetailUiModel) receiveDetailOtherSheet.getViewModel().invoice.getValue();
                        SummaryItemReceiveDetailUiModel currentSummary = currentInvoice != null ? currentInvoice.summary : null;
                        if (Intrinsics.areEqual(currentSummary != null ? currentSummary.approvalStatus : null, "UNAPPROVED")) {
                            receiveDetailOtherSheet.getViewModel().warningState.setValue(new Event(new ErrorActionCategory.Edit()));
                            return unit;
                        }
                    }
                    PrivilegeModel itemReceive = staticData2.getItemReceive();
                    // Without edit privilege (a null privilege model counts as none), editing is
                    // still allowed for a DRAFT invoice. Any other status, including a missing
                    // invoice or summary, shows the Edit error dialog and returns. Example: no
                    // privilege plus status DRAFT skips the dialog and reaches the delivery event
                    // below.
                    if (!PrimitiveExtensionsKt.orFalse(itemReceive != null ? Boolean.valueOf(itemReceive.getEdit()) : null)) {
                        ItemReceiveDetailUiModel itemReceiveDetailUiModel2 = (ItemReceiveDetailUiModel) receiveDetailOtherSheet.getViewModel().invoice.getValue();
                        SummaryItemReceiveDetailUiModel summary2 = itemReceiveDetailUiModel2 != null ? itemReceiveDetailUiModel2.summary : null;
                        if (!Intrinsics.areEqual(summary2 != null ? summary2.approvalStatus : null, "DRAFT")) {
                            ErrorDialogHelper.showEnterDialog(receiveDetailOtherSheet, new ErrorActionCategory.Edit(), null, null, 14);
                            return unit;
                        }
                    }
                    // Signals the host through deliveryState to start editing, then closes the
                    // sheet.
                    receiveDetailOtherSheet.getViewModel().deliveryState.setValue(new Event(unit));
                    receiveDetailOtherSheet.dismiss();
                }
                break;
            }
            case 2: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                // Back skips the matching-item check, so it runs even when the other actions would
                // finish.
                receiveDetailOtherSheet.getViewModel().backState.setValue(new Event(unit));
                receiveDetailOtherSheet.dismiss();
                break;
            }
            case 3: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else {
                    // The dismiss event goes to the view model before the sheet itself closes.
                    receiveDetailOtherSheet.getViewModel().dismissState.setValue(new Event(unit));
                    receiveDetailOtherSheet.dismiss();
                }
                break;
            }
            case 4: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else {
                    // Sharing leaves the sheet open; the view model handles it with the SHARE
                    // channel string and the Share error category.
                    receiveDetailOtherSheet.getViewModel().shareInvoiceVia(new ErrorActionCategory.Share(), "SHARE");
                }
                break;
            }
            case 5: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else {
                    // Same as case 4, but it passes the SHARE_WA channel string.
                    receiveDetailOtherSheet.getViewModel().shareInvoiceVia(new ErrorActionCategory.Share(), "SHARE_WA");
                }
                break;
            }
            case 6: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                if (RxExtensionKt.getBoolean(receiveDetailOtherSheet.getViewModel().hasMatchingItem)) {
                    receiveDetailOtherSheet.getViewModel().finish();
                } else {
                    // Printing also keeps the sheet open and passes the Print error category to
                    // the view model.
                    receiveDetailOtherSheet.getViewModel().printInvoice(new ErrorActionCategory.Print());
                }
                break;
            }
            default: {
                int defaultValue = ReceiveDetailOtherSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiveDetailOtherSheet, "this$0");
                // Any unlisted action code just closes the sheet, with no view model change.
                receiveDetailOtherSheet.dismiss();
                break;
            }
        }
        // Every path, including the early returns, yields Unit, as the Function0 contract expects.
        return unit;
    }
}
