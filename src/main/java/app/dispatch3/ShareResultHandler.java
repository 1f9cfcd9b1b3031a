/*
 * Reacts to one-argument events from the purchase invoice view model for the save-success
 * activity, choosing the reaction by classId. Ids 0 to 2 show an error dialog from an error
 * category and a throwable packed in a Pair, Triple or Quadruple. Each of these passes an action
 * object built from the payload and the held view model or activity. Id 3 shares an exported file
 * by email or through a WhatsApp dialog, then resets the view model's message event. Other ids
 * export the loaded invoice detail.
 */
package app.dispatch3;

import app.invoice.print.PurchaseInvoiceViewModel;
import app.quavolor.ShareWhatsappFragment;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchase.input.PurchaseSaveSuccessfulActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.io.File;

import app.dispatch10.ActionDispatcher;
import app.purchase.callbacks.PurchaseActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class ShareResultHandler implements Function1<Object, Unit> {
  // Picks which of the merged lambda bodies runs.
  public final int classId;
  public final PurchaseSaveSuccessfulActivity activity;
  /**
   * Held alongside the activity. The error branches pass it into their action objects, and the
   * last two branches call it directly.
   */
  public final PurchaseInvoiceViewModel viewModel;

  public ShareResultHandler(PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity, PurchaseInvoiceViewModel purchaseInvoiceViewModel, int i) {
    this.classId = i;
    this.activity = purchaseSaveSuccessfulActivity;
    this.viewModel = purchaseInvoiceViewModel;
  }

  @Override
  public final Unit invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.classId;
    PurchaseInvoiceViewModel purchaseInvoiceViewModel = this.viewModel;
    PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity = this.activity;
    switch (i) {
      case 0:
        Pair valuePair = (Pair) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_with");
        Intrinsics.checkNotNullParameter(valuePair, "it");
        // The Pair must hold the category first and the throwable second; any other element types
        // throw ClassCastException here.
        ErrorDialogHelper.showThrowableError(purchaseSaveSuccessfulActivity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, new ActionDispatcher(23, purchaseInvoiceViewModel, purchaseSaveSuccessfulActivity, valuePair), 12);
        return unit;
      case 1:
        Triple errorResult = (Triple) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_with");
        Intrinsics.checkNotNullParameter(errorResult, "it");
        // The action's arguments are ordered activity, triple, view model, unlike case 0's view
        // model, activity, pair.
        ErrorDialogHelper.showThrowableError(purchaseSaveSuccessfulActivity, (Throwable) errorResult.getSecond(), (ErrorActionCategory) errorResult.getFirst(), null, null, new ActionDispatcher(22, purchaseSaveSuccessfulActivity, errorResult, purchaseInvoiceViewModel), 12);
        return unit;
      case 2:
        androidx.lifecycle.combined.Quadruple quadruple = (androidx.lifecycle.combined.Quadruple) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_with");
        Intrinsics.checkNotNullParameter(quadruple, "it");
        // The quadruple's fields are read directly, and its action object gets only the view model
        // and the quadruple.
        ErrorDialogHelper.showThrowableError(purchaseSaveSuccessfulActivity, (Throwable) quadruple.second, (ErrorActionCategory) quadruple.first, null, null, new PurchaseActionCallback(7, purchaseInvoiceViewModel, quadruple), 12);
        return unit;
      case 3:
        Pair valuePair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_with");
        Intrinsics.checkNotNullParameter(valuePair2, "it");
        File file = (File) valuePair2.getFirst();
        // With a null file nothing is shared and the message event is left as it was.
        if (file != null) {
            String str = (String) valuePair2.getSecond();
            // areEqual accepts a null tag. A null or unknown tag skips both share paths but still
            // resets the message event below.
            if (Intrinsics.areEqual(str, "SHARE")) {
                purchaseSaveSuccessfulActivity.getViewModel().getClass();
                PurchaseResultSaveModel purchaseResultSaveModel = purchaseSaveSuccessfulActivity.getPurchaseResult();
                VendorModel vendor = purchaseResultSaveModel != null ? purchaseResultSaveModel.getVendor() : null;
                String email = vendor != null ? vendor.getEmail() : null;
                // A missing vendor or email becomes an empty string, and an empty second text is
                // passed along with the file.
                SharePrintUtil.INSTANCE.shareReceipt(purchaseSaveSuccessfulActivity, email == null ? "" : email, "", file);
            } else if (Intrinsics.areEqual(str, "SHARE_WA")) {
                // The WhatsApp dialog fragment is shown under the fragment tag "wa".
                new ShareWhatsappFragment(file).show(purchaseSaveSuccessfulActivity.getSupportFragmentManager(), "wa");
            }
            // Posts a fresh Event carrying Pair(null, "") after a file is handled, replacing the
            // message event's value.
            purchaseInvoiceViewModel.messageEvent.setValue(new Event<>(new Pair(null, "")));
        }
        return unit;
      default:
        Pair valuePair3 = (Pair) obj;
        Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_with");
        Intrinsics.checkNotNullParameter(valuePair3, "it");
        PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) valuePair3.getFirst();
        // The share content is built by the activity from the detail model, and the tag from the
        // pair's second element is passed through to the export.
        purchaseInvoiceViewModel.exportInvoice(purchaseSaveSuccessfulActivity.createInvoiceShare(purchaseInvoiceDetailModel), (String) valuePair3.getSecond(), purchaseInvoiceDetailModel);
        return unit;
    }
  }
}
