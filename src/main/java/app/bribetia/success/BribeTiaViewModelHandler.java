package app.bribetia.success;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.print.ImagePrintBlock;

import app.helpers.UiHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import adapters.BindingAdapters;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sets the print view model's LiveData by branch. Branches 0 to 2 drive the print's loading
 * (loadEvent) and its failure (errorEvent, retried as a print). Branches 3 and up drive isLoading,
 * the share failure (pdfEvent) and the print paths.
 */
public final class BribeTiaViewModelHandler implements Function1 {
    public final int branch;
    public final BribeTiaPrintViewModel viewModel;

    public BribeTiaViewModelHandler(BribeTiaPrintViewModel bribeTiaPrintViewModel, int branch) {
        this.branch = branch;
        this.viewModel = bribeTiaPrintViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                viewModel.loadEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.loadEvent.setValue(new Event<>(Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // The print's loading is cleared before the error is posted, so a failure never leaves
                // the indicator on.
                viewModel.loadEvent.setValue(new Event<>(Boolean.FALSE));
                viewModel.errorEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), error)));
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                ErrorActionCategory.Share share = new ErrorActionCategory.Share();
                // This branch posts the Share error without clearing isLoading. The default branch
                // clears it first.
                viewModel.pdfEvent.setValue(new Event<>(new Pair<>(share, error)));
                return Unit.INSTANCE;
            }
            case 5: {
                viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                Bitmap bitmap = (Bitmap) obj;
                viewModel.isLoading.setValue(Boolean.FALSE);
                PrinterEntry entry = BindingAdapters.getDefaultPrinter();
                PrinterPaperType paperType;
                if (entry != null) {
                    paperType = entry.getPaperType();
                } else {
                    paperType = null;
                }
                // 48 mm paper: save the image and print it in the background; other sizes go through the composer.
                if ((paperType == null ? PrinterPaperType.SIZE_58 : paperType).getWidthMM() == 48.0F) {
                    // The bitmap must not be null here; a null fails this check.
                    Intrinsics.checkNotNull(bitmap);
                    Pair imageUri = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrintImageTask(imageUri, viewModel, null));
                } else {
                    Intrinsics.checkNotNull(bitmap);
                    viewModel.bitmapEvent.setValue(new Event<>(new ImagePrintBlock(bitmap)));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Any other branch clears isLoading, then posts a Share error pairing the category
                // with the throwable.
                viewModel.isLoading.setValue(Boolean.FALSE);
                ErrorActionCategory.Share share = new ErrorActionCategory.Share();
                viewModel.pdfEvent.setValue(new Event<>(new Pair<>(share, error)));
                return Unit.INSTANCE;
            }
        }
    }
}
