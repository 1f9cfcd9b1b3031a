/*
 * Runs one of several SalesInvoiceViewModel reactions, chosen by classId, as a Kotlin function
 * used inside RxJava chains. Some cases only switch the loading flag on, and some turn a
 * downloaded bitmap or the first page of a PDF into a bitmapEvent. One case posts a print error
 * for the current invoice, and case 4 returns a Single that marks the invoice printed and then
 * maps its result through a function built around the file.
 */
package app.sales.savedsuccess;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;
import app.deliveryorder.detail.FileIdentityFunction;
import app.cashbank.createbank.RxFunctionAdapter;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;

public final class InvoiceActionCallback implements Function1<Object, Object> {
   // Selects which of the view model's handlers this instance runs.
   public final int classId;
   public final SalesInvoiceViewModel viewModel;

   public InvoiceActionCallback(SalesInvoiceViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Every case except 4 returns Unit, Kotlin's value for a function with no result.
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      Event event = null;
      SalesInvoiceViewModel viewModel;
      switch(classId) {
         default:
            // Bitmap result branch, used with classId 7 in downloadInvoiceBitmap. Loading is
            // cleared first, then a null bitmap throws a NullPointerException before anything is
            // posted.
            Bitmap bitmap = (Bitmap)value;
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.loading.setValue(false);
            Intrinsics.checkNotNull(bitmap);
            viewModel.bitmapEvent.setValue(new Event(new BitmapItemList(bitmap)));
            break;
         case 1:
            File pdfFile = (File)value;
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // A null file posts nothing. If the conversion yields null, a null value is still
            // posted, because event stays null.
            if (pdfFile != null) {
               MutableLiveData pdfBitmapEvent = viewModel.bitmapEvent;
               // Page index 0, so only the first page of the PDF becomes the bitmap.
               Bitmap pdfBitmap = FunctionUtilKt.convertPdfToBitmap(pdfFile, 0);
               if (pdfBitmap != null) {
                  event = new Event(new BitmapItemList(pdfBitmap));
               }

               pdfBitmapEvent.setValue(event);
            }
            break;
         case 2:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            SalesInvoiceDetailModel invoice = viewModel.currentInvoice;
            // If no invoice has been loaded yet, no error is posted.
            if (invoice != null) {
               MutableLiveData printErrorEvent = viewModel.printErrorEvent;
               ErrorActionCategory.Print print = new ErrorActionCategory.Print();
               Throwable loadError = new Throwable("Rincian invoice belum berhasil di-load");
               printErrorEvent.setValue(new Event(new Triple(print, loadError, invoice)));
            }
            break;
         // Subscribe-time branches: shareInvoice passes 5, loadInvoiceDetail 3 and
         // downloadInvoiceBitmap 6. They only switch loading on, and other handlers switch it off
         // again.
         case 0:
         case 3:
         case 5:
         case 6:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.loading.setValue(true);
            break;
         // Used by shareInvoice through flatMap. markPrinted builds the repository request, and
         // its result is mapped through a FileIdentityFunction built around the file. The
         // downstream file handler casts what it receives to File.
         case 4:
            File file = (File)value;
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(file, "file");
            Single printed = viewModel.markPrinted();
            FileIdentityFunction fileResult = new FileIdentityFunction(file, 14);
            RxFunctionAdapter fileMapper = new RxFunctionAdapter(9, fileResult);
            return new SingleMap(printed, fileMapper);
      }

      return unit;
   }
}
