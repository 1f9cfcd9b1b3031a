/*
 * Turns a finished PDF or bitmap into a bitmapEvent on the owning SalesPrintViewModel, tagged with
 * flag. kind 0 expects a File and converts it with convertPdfToBitmap. Any other kind expects a
 * Bitmap, clears loading and posts the bitmap directly. Both paths wrap the bitmap in
 * BitmapItemList, pair it with flag and wrap the pair in an Event.
 */
package app.paymentreceipt;

import kotlin.Unit;
import kotlin.Pair;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.File;

    public final class PrintBitmapHandler implements Function1<Object, Unit> {
        public final int kind;
        public final SalesPrintViewModel owner;
        public final String flag;

        /**
         * Parameter order (view model, flag, kind) differs from field order. loadInvoicePdf builds
         * kind 0 and loadReceiptPdf builds kind 1.
         */
        public PrintBitmapHandler(SalesPrintViewModel salesPrintViewModel, String str, int i) {
            this.kind = i;
            this.owner = salesPrintViewModel;
            this.flag = str;
        }

        @Override // function.Function1
        public final Unit invoke(Object obj) {
            int i = this.kind;
            SalesPrintViewModel viewModel = this.owner;
            String flag = this.flag;
            switch (i) {
                case 0:
                    File pdfFile = (File) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(flag, "$flag");
                    // A null file leaves bitmapEvent untouched. If the converter returns null,
                    // bitmapEvent is set to null rather than to an Event, so observers must accept
                    // a null value.
                    if (pdfFile != null) {
                        MutableLiveData target = viewModel.bitmapEvent;
                        Bitmap convertPdfToBitmap = FunctionUtilKt.convertPdfToBitmap(pdfFile, 0);
                        target.setValue(convertPdfToBitmap != null ? new Event(new Pair(new BitmapItemList(convertPdfToBitmap), flag)) : null);
                    }
                    return Unit.INSTANCE;
                default:
                    Bitmap bitmap = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(flag, "$flag");
                    viewModel.loading.setValue(Boolean.FALSE);
                    MutableLiveData bitmapTarget = viewModel.bitmapEvent;
                    // Throws on a null bitmap after loading has already been set to false, so
                    // bitmapEvent keeps its old value.
                    Intrinsics.checkNotNull(bitmap);
                    bitmapTarget.setValue(new Event(new Pair(new BitmapItemList(bitmap), flag)));
                    return Unit.INSTANCE;
            }
        }
    }
