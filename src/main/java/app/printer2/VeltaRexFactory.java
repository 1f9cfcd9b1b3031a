/*
 * Provides static builders for printing and sharing. The PDF builders all end in the
 * eight-argument createPrintTask, which fills defaults from the mask bits. It returns a Single
 * that runs PrintToFileCallable on the io scheduler and yields the written File. The other
 * builders create a product detail fragment with its page in the arguments bundle and a blank
 * Bluetooth printer with a fresh id.
 */
package app.printer2;

import android.content.Context;
import android.os.Bundle;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import app.imagedetail.ProductDetailFragment;
import app.imagedetail.ProductDetailsPageDomain;
import app.printer3.PrinterUiModel;

import io.reactivex.rxjava3.schedulers.Schedulers;
import print.share.VeltaRexTemplate;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

public final class VeltaRexFactory {
    // Bits of mask select defaults: 1 = app context, 16 = margin, 32 = fitPage, 64 = dpi
    public static io.reactivex.rxjava3.core.Single createPrintTask(Context context, PrinterPaperType printerPaperType, VeltaRexTemplate veltaRexTemplate, String fileName, float margin, boolean fitPage, float dpi, int mask) {
        // A set bit discards the value passed in. For example, mask 17 = 1 + 16 uses the app
        // context and margin 0, while fitPage and dpi come from the caller.
        Context context1 = (mask & 1) != 0 ? AppModuleKt.app().getContext() : context;
        final float f4 = (mask & 16) != 0 ? 0.0f : margin;
        final boolean z2 = (mask & 32) != 0 ? false : fitPage;
        final float f5 = (mask & 64) != 0 ? 72.0f : dpi;
        // The null checks run after the defaults are applied, so a null context is accepted when
        // bit 1 is set.
        Intrinsics.checkNotNullParameter(context1, "context");
        Intrinsics.checkNotNullParameter(printerPaperType, "paperType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        final PrintToFileCallable printToFileCallable = new PrintToFileCallable(context1, fileName, veltaRexTemplate, f4, z2, f5);
        // Nothing runs until subscription. The file is then written on an io thread, and a failure
        // such as an IOException reaches the subscriber as an error.
        return new SingleFromCallable(printToFileCallable).subscribeOn(Schedulers.io());
    }

    public static ProductDetailFragment createProductDetailFragment(ProductDetailsPageDomain productDetailsPageDomain) {
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // The page is stored as a Parcelable under "ARG_PRODUCT_DETAIL_PAGE", so it stays in the
        // arguments if the fragment is recreated.
        bundle.putParcelable("ARG_PRODUCT_DETAIL_PAGE", productDetailsPageDomain);
        productDetailFragment.setArguments(bundle);
        return productDetailFragment;
    }

    public static PrinterUiModel createDefaultPrinter() {
        PrinterSystem system = PrinterSystem.BLUETOOTH;
        Intrinsics.checkNotNullParameter(system, "system");
        // A random UUID gives each new printer a distinct id. The three string fields start empty
        // and the paper size is 58 mm.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        PrinterPaperType paperType = PrinterPaperType.SIZE_58;
        PrinterUiModel printerUiModel = new PrinterUiModel(system, uuid, "", "", "", paperType, null, null, 192);
        return printerUiModel;
    }

    /** The document rendered to a PDF file, under the name the share handlers call (same mask bits). */
    public static io.reactivex.rxjava3.core.Single createPdfFile(Context context, PrinterPaperType printerPaperType, VeltaRexTemplate veltaRexTemplate, String fileName, float margin, boolean fitPage, float dpi, int mask) {
        return createPrintTask(context, printerPaperType, veltaRexTemplate, fileName, margin, fitPage, dpi, mask);
    }

    /** The same PDF task under the name the delivery order detail's share calls. */
    public static io.reactivex.rxjava3.core.Single createPdf(Context context, PrinterPaperType printerPaperType, VeltaRexTemplate veltaRexTemplate, String fileName, float margin, boolean fitPage, float dpi, int mask) {
        return createPrintTask(context, printerPaperType, veltaRexTemplate, fileName, margin, fitPage, dpi, mask);
    }

    /** The print task with the default margin, fit and dpi, as the purchase order detail's share calls it. */
    public static io.reactivex.rxjava3.core.Single createPrintTask(Context context, PrinterPaperType printerPaperType, VeltaRexTemplate veltaRexTemplate, String fileName) {
        // Mask 112 = 16 + 32 + 64 forces margin 0, fitPage false and dpi 72, so the 0.0f and false
        // passed here are ignored. Bit 1 is clear, so the given context is used.
        return createPrintTask(context, printerPaperType, veltaRexTemplate, fileName, 0.0f, false, 0.0f, 112);
    }
}
