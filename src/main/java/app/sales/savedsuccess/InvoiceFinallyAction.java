/*
 * Clears SalesInvoiceViewModel's loading flag when run, as an RxJava Action such as the doFinally
 * step in shareInvoice.
 */
package app.sales.savedsuccess;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class InvoiceFinallyAction implements Action {
   public final int classId;
   public final SalesInvoiceViewModel viewModel;

   public InvoiceFinallyAction(SalesInvoiceViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      int classId = this.classId;
      SalesInvoiceViewModel viewModel = this.viewModel;
      // Both branches do the same thing, so every classId ends with loading set to false, whether
      // the stream succeeded, failed or was disposed.
      switch(classId) {
         default:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.loading.setValue(false);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.loading.setValue(false);
      }

   }
}
