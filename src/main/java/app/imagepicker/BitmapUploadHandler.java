/*
 * Runs as a one-argument Kotlin callback for ChooseLogoPrintSheet, with the branch chosen by kind
 * and the argument cast to the type that branch expects. Kind 0 saves a bitmap to a Uri, stores
 * its name on the view model and opens cropping. Kind 1 hands a bitmap to a background task whose
 * outcome feeds the view model, and any other kind treats the argument as a Throwable and shows an
 * error dialog. Kinds 1 and 2 are paired as the two handlers of the camera image pipeline in
 * UriSelectionListener.
 */
package app.imagepicker;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.login.FunctionDelegate;

import app.printer5.PrinterSetupViewModel;
import app.printer5.PrintSettingsAction;
import app.printer5.PreferenceValidator;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.dispatch10.BackgroundTask;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerPair;

import app.sources.Callable2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ErrorDialogHelper;

public final class BitmapUploadHandler implements Function1<Object, Unit> {
    public final int kind;
    public final ChooseLogoPrintSheet owner;

    public BitmapUploadHandler(ChooseLogoPrintSheet chooseLogoPrintSheet, int i) {
        this.kind = i;
        this.owner = chooseLogoPrintSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // kind 0 stores a picked bitmap and opens the cropper, 1 processes a camera bitmap, otherwise reports an error
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                Context requireContext = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // toUri yields the saved image's Uri first and a name second; the name goes to
                // printerName before the Uri string reaches openCropImage.
                Pair<Uri, String> uri = BitmapExtenionsKt.toUri(bitmap, requireContext);
                this.owner.getViewModel().printerName = uri.getSecond();
                String uri2 = uri.getFirst().toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                this.owner.openCropImage(uri2);
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                final PrinterSetupViewModel printerSetupViewModel = this.owner.getViewModel();
                // checkNotNull throws if the bitmap is null, before any work is queued.
                Intrinsics.checkNotNull(bitmap2);
                CompositeDisposable compositeDisposable = printerSetupViewModel.disposables;
                BackgroundTask backgroundTask = new BackgroundTask(bitmap2, 5);
                Observable threadIO = RxExtensionKt.threadIO(new Callable2(backgroundTask));
                PrintSettingsAction printSettingsAction = new PrintSettingsAction(printerSetupViewModel, 7);
                ConsumerPair subscribe = new ConsumerPair(new FunctionDelegate(21, printSettingsAction), new FunctionDelegate(22, new PreferenceValidator(18)));
                threadIO.subscribe(subscribe);
                // Adding the subscription to the view model's disposables means that disposing
                // that container cancels the background work.
                compositeDisposable.add(subscribe);
                compositeDisposable.add(subscribe);
                break;
            default:
                // Any object passed to this branch must be a Throwable, or this cast throws
                // ClassCastException before the dialog appears.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                ErrorDialogHelper.showPurchaseInputError(this.owner, "Gambar terlalu besar", new ErrorActionCategory.Process(), null, null, null, 28);
                break;
        }
        return unit;
    }
}
