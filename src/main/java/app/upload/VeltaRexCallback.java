/*
 * Serves as many small view model callbacks in one Function1 type, with the action code passed to
 * the constructor choosing the behavior. Codes 0 and 3, and any code outside 0 to 7, turn loading
 * on. Code 1 handles a rendered print bitmap. Codes 2 and 4 return receipt request Singles to the
 * operators that call them. Codes 5, 6 and 7 post confirmation results, and 7 also posts the
 * error.
 */
package app.upload;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;

import android.graphics.Bitmap;

import app.bitmap2.BitmapHolder;
import app.deliveryorder.detail.FileIdentityFunction;
import belbelor.CallbackDispatcher;
import app.helpers.UiHelper;
import adapters.BindingAdapters;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VeltaRexCallback implements Function1 {

    public final RequisitionSavedSuccessViewModel viewModel;
    public final int action;

    public VeltaRexCallback(RequisitionSavedSuccessViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Unit unit = Unit.INSTANCE;
        int argumentCount = action;

        final RequisitionSavedSuccessViewModel viewModel = this.viewModel;
        switch (argumentCount) {
            case 0:
                viewModel.setLoading(true);
                return unit;
            // Loading ends as soon as the bitmap arrives, before any preview work.
            case 1: {
                Bitmap bitmap = (Bitmap) p0;
                viewModel.setLoading(false);
                PrinterEntry entry = BindingAdapters.getActivePrinter();
                PrinterPaperType paperType;
                // No active printer counts as SIZE_58 paper for the width check below.
                if (entry != null) {
                    paperType = entry.getPaperType();
                } else {
                    paperType = null;
                }
                // 48 mm paper goes through a saved image URI before the preview
                if ((paperType == null ? PrinterPaperType.SIZE_58 : paperType).getWidthMM() == 48.0F) {
                    Pair uri = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    // The saved URI pair goes to UriBitmapLoader, launched on the IO dispatcher in
                    // the view model's scope, which is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UriBitmapLoader(uri, viewModel, null));
                } else {
                    viewModel.previewBitmapEvent.setValue(new Event<>(new BitmapHolder(bitmap)));
                }
                return unit;
            }
            case 2: {
                File file = (File) p0;
                // Calling createReceiptRequest here marks the stored requisition printed when the
                // file arrives; the returned Single is what shareRequisition's flatMap continues
                // with.
                Single receipt = viewModel.createReceiptRequest();
                FileIdentityFunction fileFunction = new FileIdentityFunction(file, 12);
                CallbackDispatcher mapper = new CallbackDispatcher(14, fileFunction);
                return new SingleMap(receipt, mapper);
            }
            case 3:
                viewModel.setLoading(true);
                return unit;
            case 4:
                // Returns the Single instead of Unit, like action 2.
                return viewModel.createReceiptRequest();
            case 5:
                viewModel.confirmationEvent.setValue(new Event<>(Boolean.TRUE));
                return unit;
            case 6:
                viewModel.confirmationEvent.setValue(new Event<>(Boolean.FALSE));
                return unit;
            case 7: {
                Throwable error = (Throwable) p0;
                // Posts the same FALSE as action 6, then hands the error to UiHelper for
                // errorEvent.
                viewModel.confirmationEvent.setValue(new Event<>(Boolean.FALSE));
                UiHelper.postError(error, viewModel.errorEvent);
                return unit;
            }
            default:
                // Any code not listed, such as the 8 used by fetchReceipt, turns loading on.
                viewModel.setLoading(true);
                return unit;
        }
    }
}
