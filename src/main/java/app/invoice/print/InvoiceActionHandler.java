/*
 * Routes the Rx callbacks of PurchaseInvoiceViewModel through one Function1 whose fixed index
 * picks the branch, so one class can serve as a flatMap function, a subscribe hook or a result
 * handler. The hook branches (1, 6, and any index not listed, such as the 8 passed by sendInvoice)
 * raise the loading flag. Branches 3 to 5 publish a print result, branch 0 chains the printed flag
 * onto a file, and branch 7 routes a rendered bitmap by paper width. Each branch casts its input
 * to the type its caller emits, so pairing an index with the wrong stream fails with
 * ClassCastException.
 */
package app.invoice.print;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.bitmap4.BitmapItemList;
import app.deliveryorder.detail.FileIdentityFunction;
import salesorder.input.FunctionAdapter;
import adapters.BindingAdapters;
import app.helpers.UiHelper;

import kotlinx.coroutines.Dispatchers;

import java.io.File;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceActionHandler implements Function1 {
    /**
     * Fixed at construction and read once per invoke to select the branch; for example,
     * exportInvoice passes 0 for its flatMap and 1 for its subscribe hook.
     */
    public final int index;
    /**
     * Target of every branch; each branch checks it for null before use and throws if it is null.
     */
    public final PurchaseInvoiceViewModel viewModel;

    public InvoiceActionHandler(PurchaseInvoiceViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // Runs the callback selected by index.
    @Override
    public Object invoke(Object input) {
        Unit defaultResult = Unit.INSTANCE;
        int index = this.index;
        PurchaseInvoiceViewModel viewModel = this.viewModel;

        switch (index) {
            case 0: {
                // Used as exportInvoice's flatMap. The file emitted upstream is kept, and the
                // setPrinted request from markPrinted is mapped through FileIdentityFunction built
                // from it, so the downstream value is whatever that mapping yields for the
                // request's result.
                File file = (File)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                Single upstream = viewModel.markPrinted();
                FileIdentityFunction transformFn = new FileIdentityFunction(file, 5);
                return new SingleMap(upstream, new FunctionAdapter(29, transformFn));
            }
            case 1: {
                // The subscription Disposable is ignored; only the side effect of raising loading
                // matters, and Unit is returned.
                Disposable loadingEvent = (Disposable)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return defaultResult;
            }
            case 2: {
                String it = (String)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return viewModel.markPrinted();
            }
            case 3: {
                Disposable loadingEvent = (Disposable)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Takes a Disposable, so it fits an on-subscribe hook, and it reports TRUE at that
                // point, before any result arrives.
                viewModel.printCompletedEvent.setValue(new Event<>(Boolean.TRUE));
                return defaultResult;
            }
            case 4: {
                Unit unit = (Unit)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.printCompletedEvent.setValue(new Event<>(Boolean.FALSE));
                return defaultResult;
            }
            case 5: {
                // Reports failure and also forwards the error to errorLog through
                // UiHelper.postErrorEvent.
                Throwable error = (Throwable)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.printCompletedEvent.setValue(new Event<>(Boolean.FALSE));
                UiHelper.postErrorEvent(error, viewModel.errorLog);
                return defaultResult;
            }
            case 6: {
                Disposable loadingEvent = (Disposable)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return defaultResult;
            }
            case 7: {
                Bitmap bitmap = (Bitmap)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);

                // The paper type comes from the currently selected printer; with no printer or no
                // paper type set, SIZE_58's width is used.
                PrinterEntry printerEntry = BindingAdapters.currentPrinter();
                PrinterPaperType paperType = null;
                if(printerEntry != null) {
                    paperType = printerEntry.getPaperType();
                }
                float paperWidth = (paperType == null ? PrinterPaperType.SIZE_58 : paperType).getWidthMM();
                // This is an exact float comparison: only a width of exactly 48 mm takes the file
                // route, and any other width sends the bitmap to bitmapEvent.
                if (paperWidth == 48f) {
                    Intrinsics.checkNotNull(bitmap);
                    // For 48 mm paper, the bitmap is turned into a Pair by toUri with the
                    // application context, and UriFileCopier is launched on the IO dispatcher in
                    // viewModelScope, so it is cancelled together with the view model; nothing is
                    // posted from this branch.
                    Pair pair = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UriFileCopier(pair, viewModel, null));
                    return defaultResult;
                }
                MutableLiveData bitmapEvent = viewModel.bitmapEvent;
                Intrinsics.checkNotNull(bitmap);
                // For any other width, the bitmap is wrapped in a BitmapItemList and delivered
                // inside an Event on bitmapEvent.
                BitmapItemList bitmapItemList = new BitmapItemList(bitmap);
                bitmapEvent.setValue(new Event<>(bitmapItemList));
                return defaultResult;
            }
            default: {
                // Any index not matched above, including the 8 passed by sendInvoice, lands here
                // and treats the input as the subscription Disposable.
                Disposable loadingEvent = (Disposable)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return defaultResult;
            }
        }
    }
}
