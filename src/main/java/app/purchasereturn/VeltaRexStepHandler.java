/*
 * Implements single steps of the view model's print and share flows, chosen by mode. Modes 0 and 3
 * run after a file or path is produced: they chain markSummaryPrintedAndFetch and map its result
 * through a callback built around that file or path. Modes 1, 7 and 9 raise loading on subscribe,
 * while modes 2 and 8 post a Share error. Modes 4, 5 and 6 move printStatusLiveData through
 * PRINTING, then PRINTED or FAILED. Any other mode takes a Bitmap and either posts it as a
 * BitmapItemList or, on 48 mm paper, saves it and launches a coroutine.
 */
package app.purchasereturn;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import app.bitmap4.BitmapItemList;

import app.deliveryorder.detail.FileIdentityFunction;
import app.deliveryorder.detail.PreferenceLambda;
import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import adapters.BindingAdapters;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Steps of the print and share flows of the purchase return detail view model.
 */
public final class VeltaRexStepHandler implements Function1<Object, Object> {
    /**
     * Values 0 to 9 have their own branches, and any other value is the bitmap step.
     */
    public final int mode;
    public final PurchaseReturnDetailViewModel viewModel;

    public VeltaRexStepHandler(PurchaseReturnDetailViewModel purchaseReturnDetailViewModel, int i) {
        this.mode = i;
        this.viewModel = purchaseReturnDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the selected printer's device name in the bitmap step, and stays null when no
        // printer is selected.
        String str = null;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PurchaseReturnDetailViewModel purchaseReturnDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                // The file is handed on only after markSummaryPrintedAndFetch succeeds; if that
                // Single fails, the whole chain errors.
                return new SingleMap(purchaseReturnDetailViewModel.markSummaryPrintedAndFetch(), new CallbackAdapter(2, new FileIdentityFunction(file, 10)));
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                // Runs on subscription, so loading shows before any work starts.
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.TRUE));
                break;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                // Unlike mode 8, the loading flag is left as it is here. Only the Share error is
                // posted.
                purchaseReturnDetailViewModel.errorLiveData.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th)));
                break;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str2, "file");
                // Same as mode 0, but the continuation is built from a path string instead of a
                // File.
                return new SingleMap(purchaseReturnDetailViewModel.markSummaryPrintedAndFetch(), new CallbackAdapter(1, new PreferenceLambda(str2, 5)));
            case 4:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                // First of the three print states; mode 5 or mode 6 follows with PRINTED or
                // FAILED.
                purchaseReturnDetailViewModel.printStatusLiveData.setValue(new Event(new PrintStatus("PRINTING")));
                break;
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                purchaseReturnDetailViewModel.printStatusLiveData.setValue(new Event(new PrintStatus("PRINTED")));
                break;
            case 6:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                purchaseReturnDetailViewModel.printStatusLiveData.setValue(new Event(new PrintStatus("FAILED")));
                // Besides the FAILED status, the error is also posted to signatureLiveData through
                // UiHelper.
                UiHelper.postErrorEvent(th2, purchaseReturnDetailViewModel.signatureLiveData);
                break;
            case 7:
                Disposable loadingEvent3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.TRUE));
                break;
            case 8:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                // Clears loading before posting the error, which mode 2 does not do.
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.FALSE));
                purchaseReturnDetailViewModel.errorLiveData.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th3)));
                break;
            case 9:
                Disposable loadingEvent4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.TRUE));
                break;
            default:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                // Loading is cleared first, before either print path runs.
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.FALSE));
                PrinterEntry selectedPrinter = BindingAdapters.getSelectedPrinter();
                PrinterPaperType paperType = selectedPrinter != null ? selectedPrinter.getPaperType() : null;
                if (paperType == null) {
                    paperType = PrinterPaperType.SIZE_58;
                }
                // 48 mm paper is printed from a scaled image file instead of the bitmap itself.
                if (paperType.getWidthMM() == 48.0f) {
                    Intrinsics.checkNotNull(bitmap);
                    Pair uri = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    PrinterEntry selectedPrinter2 = BindingAdapters.getSelectedPrinter();
                    if (selectedPrinter2 != null) {
                        str = selectedPrinter2.getDeviceName();
                    }
                    // A literal name match. A missing printer or any other name counts as
                    // non-thermal.
                    boolean isThermalPrinter = Intrinsics.areEqual(str, "Thermal Printer");
                    // For example, a "Thermal Printer" gets 221 by 310, and every other printer
                    // gets 300 by 500.
                    int width = isThermalPrinter ? 221 : 300;
                    int height = isThermalPrinter ? 310 : 500;
                    // The coroutine is launched in viewModelScope on the IO dispatcher, so it is
                    // cancelled when the view model is cleared. Loading is already off while it
                    // runs.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(purchaseReturnDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseReturnShareFileCoroutine(uri, width, height, purchaseReturnDetailViewModel, null));
                } else {
                    Intrinsics.checkNotNull(bitmap);
                    // Other widths post the bitmap as a BitmapItemList, the same type
                    // PurchaseReturnSuccessHandler mode 5 queues for printing.
                    purchaseReturnDetailViewModel.imageLiveData.setValue(new Event(new BitmapItemList(bitmap)));
                }
                break;
        }
        return unit;
    }
}
