/*
 * Handles yes or no on a confirmation dialog shown from the purchase-return input screen, with an
 * action code fixed at construction. Confirming with code 0 closes the screen. Confirming with any
 * other code starts an attachment upload from the screen's attachment view. Cancelling dismisses
 * the dialog for every code.
 */
package app.purchasereturn3;

import android.app.Dialog;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReturnDialogCallbacks implements ConfirmDialogListener {
   public final int action;
   public final PurchaseReturnInputActivity activity;
   public final ConfirmDeleteDialog dialog;

   public PurchaseReturnDialogCallbacks(PurchaseReturnInputActivity activity, ConfirmDeleteDialog dialog, int action) {
      this.action = action;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onConfirm() {
      int action = this.action;
      PurchaseReturnInputActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.finish();
            break;
         default:
            PurchaseReturnDetailViewModel viewModel = activity.getViewModel();
            ActivityPurchaseReturnInputBinding binding = activity.binding;
            // The activity's binding must already be set. If it is null, the Kotlin runtime throws
            // an uninitialized-property exception naming "binding", and the throw null line is
            // never reached.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MultiAttachment attachment = binding.attachments;
            // The attachments come from the screen's MultiAttachment view and are passed with
            // fixed false, null and false arguments on every confirmation.
            viewModel.uploadAttachment(attachment, false, null, false);
      }

   }

   @Override
   public final void onCancel() {
      int action = this.action;
      Dialog dialog = this.dialog;
      switch (action) {
         case 0:
            dialog.dismiss();
            break;
         default:
            // Both branches dismiss the dialog, so cancelling behaves the same whatever the action
            // code is.
            dialog.dismiss();
      }

   }
}
