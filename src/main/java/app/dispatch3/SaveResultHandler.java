/*
 * Handles one-argument results for the purchase-save-success activity, picked by classId. Ids 0
 * and 1 show or hide a loading dialog. Ids 2 and 3 start printing: they set the print broker's
 * onPrinterReady callback to a job that holds the printable content, and only then open the
 * printer picker. Any other id passes an error to the broker. When the activity has no print
 * broker, these cases print nothing and report nothing.
 */
package app.dispatch3;

import app.printer2.PrintBroker;
import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.BitmapItemList;
import app.projectinput.PurchaseActionFunction;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchase.input.PurchaseSaveSuccessfulActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SaveResultHandler implements Function1<Object, Unit> {
  // Picks which of the merged lambda bodies runs.
  public final int classId;
  public final PurchaseSaveSuccessfulActivity activity;

  public SaveResultHandler(PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity, int i) {
    this.classId = i;
    this.activity = purchaseSaveSuccessfulActivity;
  }

  @Override
  public final Unit invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.classId;
    PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity = this.activity;
    switch (i) {
      case 0:
        // Unboxing throws if a null Boolean arrives. True shows the loading dialog with no
        // message; false hides it.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        if (booleanValue) {
            ErrorDialogHelper.showLoadingDialog(purchaseSaveSuccessfulActivity, null, 3);
        } else {
            purchaseSaveSuccessfulActivity.hideLoading();
        }
        return unit;
      case 1:
        boolean booleanValue2 = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        if (booleanValue2) {
            // Unlike case 0, the dialog shows a message read from the app's string resources.
            String string = purchaseSaveSuccessfulActivity.getString(2132019716);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ErrorDialogHelper.showLoadingDialog(purchaseSaveSuccessfulActivity, string, 2);
        } else {
            purchaseSaveSuccessfulActivity.hideLoading();
        }
        return unit;
      case 2:
        PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        // A null detail model is ignored with no feedback to the user.
        if (purchaseInvoiceDetailModel != null) {
            PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(purchaseSaveSuccessfulActivity, purchaseInvoiceDetailModel);
            PrintBroker printBroker = purchaseSaveSuccessfulActivity.getPermissionHelper();
            if (printBroker != null) {
                // The callback is set before the picker opens, so the job is in place when a
                // printer is chosen.
                printBroker.onPrinterReady = new PurchaseActionFunction(7, purchaseSaveSuccessfulActivity, printDocumentBuilder);
            }
            if (printBroker != null) {
                printBroker.showPrinterPicker();
            }
        }
        return unit;
      case 3:
        BitmapItemList bitmapItemList = (BitmapItemList) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        // The composer is already built, so no document builder is needed; otherwise the steps
        // match case 2.
        Intrinsics.checkNotNullParameter(bitmapItemList, "composer");
        PrintBroker printBroker2 = purchaseSaveSuccessfulActivity.getPermissionHelper();
        if (printBroker2 != null) {
            printBroker2.onPrinterReady = new PurchaseActionFunction(7, purchaseSaveSuccessfulActivity, bitmapItemList);
        }
        if (printBroker2 != null) {
            printBroker2.showPrinterPicker();
        }
        return unit;
      default:
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        PrintBroker printBroker3 = purchaseSaveSuccessfulActivity.getPermissionHelper();
        if (printBroker3 != null) {
            // The error is shown only through the broker; with no broker it is dropped.
            printBroker3.showConnectError(th);
        }
        return unit;
    }
  }
}
