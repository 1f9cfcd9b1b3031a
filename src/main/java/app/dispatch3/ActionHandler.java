/*
 * Runs one of six screen actions, chosen by classId, on the purchase-save-success activity it
 * holds, and returns Unit when invoked with no arguments. Ids 0 and 2 close the screen with result
 * code 11. Id 1 opens the payment input screen for a result. Ids 3 and 4, and every other id, ask
 * the activity's view model to load the saved invoice's detail, tagged PRINT, SHARE or SHARE_WA.
 * Because the activity and id are fixed at construction, each instance always performs the same
 * action.
 */
package app.dispatch3;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.input.PurchaseSaveSuccessfulActivity;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;

import app.invoice.print.PurchaseInvoiceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function0 {
  // Picks which of the merged lambda bodies runs.
  public final int classId;
  /**
   * The screen every branch acts on. It is not checked in the constructor, so a null here only
   * fails when invoke runs.
   */
  public final PurchaseSaveSuccessfulActivity activity;

  /**
   * The arguments come in the order activity then id, the reverse of the field order.
   */
  public ActionHandler(PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity, int i) {
    this.classId = i;
    this.activity = purchaseSaveSuccessfulActivity;
  }

  @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        // Fallback invoice id: if the activity has no purchase result, or the result has no id,
        // the load request is sent with 0.
        long l = 0L;
        PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity = this.activity;
        switch (i) {
            case 0:
                // Throws if the held activity is null, before any screen call is made.
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                // The result code is set before finish, so the caller receives 11 and not the
                // default code.
                purchaseSaveSuccessfulActivity.setResult(11);
                purchaseSaveSuccessfulActivity.finish();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                Intent intent = new Intent(purchaseSaveSuccessfulActivity, PurchasePaymentInputActivity.class);
                // The payment screen gets the source id and the saved purchase result as extras,
                // and request code 200 lets the activity match the returned result.
                intent.putExtra("ACTIVITY_FROM_INPUT_PURCHASE", purchaseSaveSuccessfulActivity.getSourceId());
                intent.putExtra("INTENT_KEY", purchaseSaveSuccessfulActivity.getPurchaseResult());
                purchaseSaveSuccessfulActivity.launchForResult(intent, 200);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                purchaseSaveSuccessfulActivity.setResult(11);
                purchaseSaveSuccessfulActivity.finish();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                PurchaseInvoiceViewModel viewModel = purchaseSaveSuccessfulActivity.getViewModel();
                PurchaseResultSaveModel purchaseResultSaveModel = purchaseSaveSuccessfulActivity.getPurchaseResult();
                // Example: a result whose id is 42 leads to loadInvoiceDetail(42, "PRINT"); a null
                // result, or a null id, leads to loadInvoiceDetail(0, "PRINT").
                if (purchaseResultSaveModel != null) {
                    Long id = purchaseResultSaveModel.getId();
                    if (id != null) {
                        l = id;
                    }
                }
                viewModel.loadInvoiceDetail(l, "PRINT");
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                PurchaseInvoiceViewModel viewModel2 = purchaseSaveSuccessfulActivity.getViewModel();
                PurchaseResultSaveModel purchaseResultSaveModel2 = purchaseSaveSuccessfulActivity.getPurchaseResult();
                if (purchaseResultSaveModel2 != null) {
                    Long id = purchaseResultSaveModel2.getId();
                    if (id != null) {
                        l = id;
                    }
                }
                // Same id lookup as the print branch; only the tag passed to the view model
                // differs.
                viewModel2.loadInvoiceDetail(l, "SHARE");
                return unit;
            // Covers id 5 and any other value, including negatives, so an unexpected id still
            // triggers a SHARE_WA load and never throws for a bad id.
            default:
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                PurchaseInvoiceViewModel viewModel3 = purchaseSaveSuccessfulActivity.getViewModel();
                PurchaseResultSaveModel purchaseResultSaveModel3 = purchaseSaveSuccessfulActivity.getPurchaseResult();
                if (purchaseResultSaveModel3 != null) {
                    Long id = purchaseResultSaveModel3.getId();
                    if (id != null) {
                        l = id;
                    }
                }
                viewModel3.loadInvoiceDetail(l, "SHARE_WA");
                return unit;
        }
    }
}
