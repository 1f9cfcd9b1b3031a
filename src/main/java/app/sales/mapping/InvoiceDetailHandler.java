/*
 * Turns RxJava lifecycle signals into updates on a SalesReturnViewModel2. Subscribe signals (a
 * Disposable) raise a flag, success values become preview events, and Throwables become error or
 * message events. SuccessInputHandler2 builds the print pipeline from kinds 3, 4 and 5 and the
 * email pipeline from kinds 6 and 7, each wrapped in EventSubscriber. In those pipelines the
 * loading flag is lowered by LoadingResetRunnable rather than here. The type obj is cast to is
 * fixed by kind, so pairing a kind with the wrong signal throws ClassCastException.
 */
package app.sales.mapping;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;
import app.preview.BitmapPreview;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.io.File;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds several SalesReturnViewModel2 callbacks behind one Function1 type, and kind picks the body.
 * Each one calls LiveData.setValue, which must run on the main thread.
 */
public final class InvoiceDetailHandler implements Function1<Object, Unit> {
    // Selects which callback body invoke() runs.
    public final int kind;
    public final SalesReturnViewModel2 viewModel;

    public InvoiceDetailHandler(SalesReturnViewModel2 vm, int i) {
        this.kind = i;
        this.viewModel = vm;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays null unless kind 4 manages to build a bitmap, and in that case null is what gets
        // posted.
        Event event = null;

        SalesReturnViewModel2 vm = this.viewModel;

        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // navigationEvent goes true on subscribe here and back to false on success in kind
                // 1 or on failure in kind 2.
                vm.navigationEvent.setValue(new Event<>(Boolean.TRUE));
                return unit;

            case 1:
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.navigationEvent.setValue(new Event<>(Boolean.FALSE));
                return unit;

            case 2:
                Throwable emailError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.navigationEvent.setValue(new Event<>(Boolean.FALSE));
                UiHelper.postErrorEvent(emailError, vm.toastEvent);
                return unit;

            case 3:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.TRUE);
                return unit;

            case 4:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                if (file != null) {
                    MutableLiveData<Event<BitmapPreview>> mutableLiveData = vm.getSuccessEvent();
                    Bitmap bitmapConvertPdfToBitmap = FunctionUtilKt.convertPdfToBitmap(file, 0);
                    // When conversion returns null, successEvent is still set, to null, so its
                    // observers must accept a null event; a null file instead skips the update
                    // entirely.
                    if (bitmapConvertPdfToBitmap != null) {
                        event = new Event<>(new BitmapPreview(bitmapConvertPdfToBitmap));
                    }
                    mutableLiveData.setValue(event);
                }
                return unit;

            case 5:
                Throwable error5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // Observers receive the Print category with a fixed message, not the text of
                // error5.
                vm.getErrorEvent().setValue(new Event<>(new Pair(
                        new ErrorActionCategory.Print(),
                        new Throwable("Rincian invoice belum berhasil di-load")
                )));
                return unit;

            case 6:
                Disposable disposable6 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.TRUE);
                return unit;

            case 7:
                Throwable error7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // Unlike kind 9, the loading flag is not cleared here; the email pipeline relies
                // on its doFinally action for that.
                vm.messageEvent.setValue(new Event<>(new Pair(
                        new ErrorActionCategory.Share(),
                        error7
                )));
                return unit;

            case 8:
                Disposable disposable8 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.TRUE);
                return unit;

            case 9:
                Throwable error9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.FALSE);
                vm.messageEvent.setValue(new Event<>(new Pair(
                        new ErrorActionCategory.Share(),
                        error9
                )));
                return unit;

            case 10:
                Disposable disposable10 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.TRUE);
                return unit;

            default:
                // Any kind outside 0 to 10, such as 11, lands here and expects a Bitmap, clearing
                // the loading flag before posting the preview.
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.FALSE);
                vm.getSuccessEvent().setValue(new Event<BitmapPreview>(new BitmapPreview(bitmap)));
                return unit;
        }
    }
}
