/*
 * RxJava Action that ends the salesman detail's loading state by calling postLoading(false) on its
 * view model when run.
 */
package app.detail.handlers;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class SalesmanDetailDismissRunnable implements Action {
   public final int kind;
   public final SalesmanDetailViewModel viewModel;


   public SalesmanDetailDismissRunnable(SalesmanDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      SalesmanDetailViewModel viewModel = this.viewModel;
      // Both branches do the same thing, so the outcome does not depend on kind; either one fails
      // fast if the view model was null.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.postLoading(false);
            break;
         default:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.postLoading(false);
      }

   }
}
