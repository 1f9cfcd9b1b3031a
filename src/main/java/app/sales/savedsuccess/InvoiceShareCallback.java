/*
 * Handles the outcome of loading or preparing an invoice for a target action, on behalf of
 * SalesInvoiceViewModel. With classId 0 it receives the loaded invoice, stores it as
 * currentInvoice, and either starts printing or posts a share event. With classId 1 it turns a
 * load error into an errorEvent, and any other classId posts the prepared file together with the
 * target on fileEvent. The view model creates these in loadInvoiceDetail (0 and 1) and in
 * shareInvoice (2).
 */
package app.sales.savedsuccess;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class InvoiceShareCallback implements Function1<Object, Object> {
   public final int classId;
   public final SalesInvoiceViewModel viewModel;
   // Target action: "PRINT", "SHARE" or "SHARE_WA".
   public final String to;

   public InvoiceShareCallback(SalesInvoiceViewModel viewModel, String to, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.to = to;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      String to = this.to;
      SalesInvoiceViewModel viewModel = this.viewModel;
      Event event;
      switch(classId) {
         case 0:
            SalesInvoiceDetailModel invoice = (SalesInvoiceDetailModel)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(to, "$to");
            viewModel.loading.setValue(false);
            Intrinsics.checkNotNull(invoice);
            // Stored before dispatching, so that markPrinted and the print-error path can later
            // read the same invoice.
            viewModel.currentInvoice = invoice;
            // A hash match alone is not enough: each branch confirms with equals against its own
            // literal. Only the exact strings SHARE, PRINT and SHARE_WA act, and any other target
            // leaves currentInvoice set but posts nothing.
            int hashCode = to.hashCode();
            MutableLiveData shareEvent;
            if (hashCode != 38898506) {
               if (hashCode != 76397197) {
                  if (hashCode != 78862271 || !to.equals("SHARE")) {
                     break;
                  }

                  shareEvent = viewModel.shareEvent;
                  event = new Event(new Pair(invoice, "SHARE"));
               } else {
                  if (!to.equals("PRINT")) {
                     break;
                  }

                  // PRINT posts nothing on shareEvent. It goes through printInvoice, which chooses
                  // between printEvent and a bitmap download.
                  viewModel.printInvoice(invoice);
                  break;
               }
            } else {
               if (!to.equals("SHARE_WA")) {
                  break;
               }

               shareEvent = viewModel.shareEvent;
               event = new Event(new Pair(invoice, "SHARE_WA"));
            }

            shareEvent.setValue(event);
            break;
         case 1:
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(to, "$to");
            viewModel.loading.setValue(false);
            // Only the exact target PRINT gets the Print category. SHARE, SHARE_WA and any other
            // string are reported as Share errors.
            ErrorActionCategory category = Intrinsics.areEqual(to, "PRINT") ? new ErrorActionCategory.Print() : new ErrorActionCategory.Share();
            viewModel.errorEvent.setValue(new Event(new Pair(category, error)));
            break;
         default:
            // File branch, used with classId 2 in shareInvoice. The target string is passed along
            // unchanged, so the file event carries the same target that started the chain.
            File file = (File)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(to, "$to");
            viewModel.fileEvent.setValue(new Event(new Pair(file, to)));
      }

      return unit;
   }
}
