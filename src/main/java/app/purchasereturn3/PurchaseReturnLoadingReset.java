/*
 * An RxJava Action that clears the purchase-return view model's loading state when run, for
 * example as a finally or completion callback. The action code 0 and every other code do the same
 * thing: call setLoadingEvent(false).
 */
package app.purchasereturn3;

import io.reactivex.rxjava3.functions.Action;

public final class PurchaseReturnLoadingReset implements Action {
   public final int action;
   public final PurchaseReturnDetailViewModel viewModel;

   public PurchaseReturnLoadingReset(PurchaseReturnDetailViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      int action = this.action;
      PurchaseReturnDetailViewModel viewModel = this.viewModel;
      switch (action) {
         case 0:
            // Sets the loading flag to false whichever way the stream ended, so a failed call does
            // not leave the screen stuck in its loading state.
            viewModel.setLoadingEvent(false);
            break;
         default:
            viewModel.setLoadingEvent(false);
      }

   }
}
