/*
 * Handles events for PurchaseDetailOtherSheet, with the integer fixed at construction deciding how
 * obj is read and what follows: show approval history, track loading, show errors, print, share,
 * or report a printer connection error. Printing goes through the sheet's print broker: a
 * PurchaseActionFunction holding the document or bitmap list is stored as onPrinterReady, and then
 * the printer picker opens. Sharing builds a share task on the sheet and hands it to the view
 * model's fetchInvoice together with a mode string. Each call returns Unit.
 */
package app.purchase.detail;

import android.content.Context;

import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.BitmapItemList;
import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.printer2.PrintBroker;
import app.projectinput.PurchaseActionFunction;
import app.purchase3.PurchaseOrderApprovalHistorySheet;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvoiceFragmentObserver implements Function1<Object, Unit> {
    /**
     * Selects the case; 0 to 9 are explicit, and every other value prints a document built from
     * the invoice, the same way case 3 does.
     */
    public final int action;
    public final PurchaseDetailOtherSheet sheet;

    public PurchaseInvoiceFragmentObserver(PurchaseDetailOtherSheet purchaseDetailOtherSheet, int action) {
        this.action = action;
        this.sheet = purchaseDetailOtherSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PurchaseDetailOtherSheet purchaseDetailOtherSheet = this.sheet;
        switch (action) {
            case 0: {
                Unit it = (Unit) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The sheet is shown through the parent fragment manager with an empty tag; the
                // Unit value carries no data.
                new PurchaseOrderApprovalHistorySheet().show(purchaseDetailOtherSheet.getParentFragmentManager(), "");
                return unit;
            }
            case 1: {
                Boolean isLoading = (Boolean) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                // Unboxing throws on null. False ends loading by clearing dialogs and then
                // dismissing this whole sheet, so any finished load closes it; true shows the
                // loading dialog with the sheet's own text.
                if (!isLoading.booleanValue()) {
                    purchaseDetailOtherSheet.resetDialogs();
                    purchaseDetailOtherSheet.dismiss();
                } else {
                    String loadingText = purchaseDetailOtherSheet.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog$default(purchaseDetailOtherSheet, loadingText, 2);
                }
                return unit;
            }
            case 2: {
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // The category is passed straight to the sheet's showError, which decides how it
                // is shown.
                purchaseDetailOtherSheet.showError(errorActionCategory);
                return unit;
            }
            case 3: {
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel, "it");
                // requireContext throws if the sheet is not attached, so this event must arrive
                // while the sheet is still shown.
                Context requireContext = purchaseDetailOtherSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(requireContext, purchaseInvoiceDetailModel);
                // onPrinterReady is set before the picker opens, so the printer that gets picked
                // receives this document. Without a print broker the document is built but nothing
                // is printed and no error is shown.
                PrintBroker printBroker = purchaseDetailOtherSheet.getPrintBroker();
                if (printBroker != null) {
                    printBroker.onPrinterReady = new PurchaseActionFunction(1, purchaseDetailOtherSheet, printDocumentBuilder);
                }
                if (printBroker != null) {
                    printBroker.showPrinterPicker();
                    return unit;
                }
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                PrintBroker printBroker = purchaseDetailOtherSheet.getPrintBroker();
                if (printBroker != null) {
                    // Without a print broker the connection error is dropped silently.
                    printBroker.showConnectError(throwable);
                    return unit;
                }
                return unit;
            }
            case 5: {
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel, "it");
                // Cases 5 and 6 build the same share task and differ only in the mode string
                // passed to fetchInvoice: SHARE here and SHARE_WA in case 6.
                Single createShareTask = purchaseDetailOtherSheet.createShareTask(purchaseInvoiceDetailModel);
                purchaseDetailOtherSheet.getViewModel().fetchInvoice(createShareTask, "SHARE", purchaseInvoiceDetailModel);
                return unit;
            }
            case 6: {
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel, "it");
                Single createShareTask = purchaseDetailOtherSheet.createShareTask(purchaseInvoiceDetailModel);
                purchaseDetailOtherSheet.getViewModel().fetchInvoice(createShareTask, "SHARE_WA", purchaseInvoiceDetailModel);
                return unit;
            }
            case 7: {
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // The incoming category is not read; the dialog always uses a new Print category.
                ErrorDialogHelper.showEnterDialog$default(purchaseDetailOtherSheet, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            }
            case 8: {
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                String title = purchaseDetailOtherSheet.getString(2132018098);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = purchaseDetailOtherSheet.getString(2132020168);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet(2131231502, title, message, null, false, null, 56);
                // Shown through the activity's fragment manager, not the parent one used in case
                // 0; requireActivity throws if the sheet is detached. The incoming category is not
                // read.
                notificationSheet.show(purchaseDetailOtherSheet.requireActivity().getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 9: {
                BitmapItemList bitmapItemList = (BitmapItemList) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(bitmapItemList, "composer");
                PrintBroker printBroker = purchaseDetailOtherSheet.getPrintBroker();
                if (printBroker != null) {
                    // Here a ready-made bitmap list is printed instead of a document built from
                    // the invoice. The print broker handling is the same as above.
                    printBroker.onPrinterReady = new PurchaseActionFunction(1, purchaseDetailOtherSheet, bitmapItemList);
                }
                // The picker opens only after onPrinterReady is set, so the chosen printer gets
                // this bitmap list.
                if (printBroker != null) {
                    printBroker.showPrinterPicker();
                    return unit;
                }
                return unit;
            }
            default: {
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
                int defaultIndex = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel, "it");
                Context requireContext = purchaseDetailOtherSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Same flow as case 3: a document is built from the emitted invoice, stored on the
                // broker, and then the picker opens; without a broker nothing happens.
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(requireContext, purchaseInvoiceDetailModel);
                PrintBroker printBroker = purchaseDetailOtherSheet.getPrintBroker();
                if (printBroker != null) {
                    printBroker.onPrinterReady = new PurchaseActionFunction(1, purchaseDetailOtherSheet, printDocumentBuilder);
                }
                if (printBroker != null) {
                    printBroker.showPrinterPicker();
                    return unit;
                }
                return unit;
            }
        }
    }
}
