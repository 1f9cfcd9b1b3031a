/*
 * Provides the zero-argument actions of SalesSavedSuccessActivity, chosen by classId. Case 0
 * finishes the activity with a null result, and case 1 opens payment input for the saved sale.
 * Cases 2 to 4 ask the activity's SalesInvoiceViewModel to load the saved invoice for PRINT, SHARE
 * or SHARE_WA, and any other classId opens a new sales input screen. Every branch returns Unit.
 */
package app.sales.savedsuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;

import kotlin.jvm.internal.Intrinsics;

public final class SalesSavedSuccessCallback implements Function0<Object> {
   // Selects which of the activity's handlers this instance runs.
   public final int classId;
   /**
    * Used for building intents, reading the saved result and reaching the view model.
    */
   public final SalesSavedSuccessActivity activity;

   public SalesSavedSuccessCallback(SalesSavedSuccessActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      // Fallback id used when the saved result has no id, so loadInvoiceDetail is then asked for
      // invoice 0.
      long invoiceId = 0L;
      Intent intent;
      SalesResultSaveModel salesResult;
      switch(classId) {
         case 0:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.finishWithResult(null);
            break;
         case 1:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            intent = new Intent(this.activity, SalesPaymentInputActivity.class);
            // Sets the flag extra to true, and the saved result is attached below under
            // INTENT_KEY.
            intent.putExtra("INTENT_KEY_FROM_NEW_SALES", true);
            salesResult = this.activity.salesResultModel;
            // salesResultModel is a late-set property. Reading it before the activity assigns it
            // throws UninitializedPropertyAccessException rather than passing null on, and the
            // same guard protects cases 2 to 4.
            if (salesResult == null) {
               Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
               throw null;
            }

            intent.putExtra("INTENT_KEY", salesResult);
            // Request code 200, the same code the default branch uses to open a new sales input.
            this.activity.launchForResult(intent, 200);
            break;
         case 2:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            SalesInvoiceViewModel printViewModel = this.activity.getViewModel();
            salesResult = this.activity.salesResultModel;
            if (salesResult == null) {
               Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
               throw null;
            }

            Long printId = salesResult.getId();
            if (printId != null) {
               invoiceId = printId;
            }

            // With PRINT, InvoiceShareCallback calls printInvoice once the detail arrives.
            printViewModel.loadInvoiceDetail(invoiceId, "PRINT");
            break;
         case 3:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            SalesInvoiceViewModel shareViewModel = this.activity.getViewModel();
            salesResult = this.activity.salesResultModel;
            if (salesResult == null) {
               Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
               throw null;
            }

            Long shareId = salesResult.getId();
            if (shareId != null) {
               invoiceId = shareId;
            }

            // SHARE and SHARE_WA both end as a shareEvent whose second element is the target
            // string.
            shareViewModel.loadInvoiceDetail(invoiceId, "SHARE");
            break;
         case 4:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            SalesInvoiceViewModel whatsAppViewModel = this.activity.getViewModel();
            salesResult = this.activity.salesResultModel;
            if (salesResult == null) {
               Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
               throw null;
            }

            Long whatsAppId = salesResult.getId();
            if (whatsAppId != null) {
               invoiceId = whatsAppId;
            }

            // The id fallback and the salesResultModel guard work exactly as in the PRINT and
            // SHARE branches.
            whatsAppViewModel.loadInvoiceDetail(invoiceId, "SHARE_WA");
            break;
         default:
            classId = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // Opens a fresh SalesInputActivity with request code 200, without passing the saved
            // result.
            this.activity.launchForResult(new Intent(this.activity, SalesInputActivity.class), 200);
      }

      return unit;
   }
}
