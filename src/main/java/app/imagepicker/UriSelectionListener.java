/*
 * Receives activity results for ChooseLogoPrintSheet's image picking, with kind choosing how the
 * result object is read. Kind 0 takes the camera's success flag, loads the image at the camera
 * requester's imageUri in a background task, and routes its outcome to BitmapUploadHandler kinds 1
 * and 2. Any other kind takes a picked Uri, rejects it when it is too large, and otherwise records
 * its file name and opens cropping. The camera subscription is kept in the sheet's disposables.
 */
package app.imagepicker;


import app.login.FunctionDelegate;

import app.dispatch5.BackgroundTask;

import app.permission.PermissionRequester;

import app.printer5.PrinterSetupViewModel;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.Result;
import kotlin.ResultKt;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import observers.ConsumerPair;

import app.sources.Callable2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ErrorDialogHelper;

public final class UriSelectionListener implements ActivityResultCallback {
    public final int kind;
    public final ChooseLogoPrintSheet owner;

    public UriSelectionListener(ChooseLogoPrintSheet chooseLogoPrintSheet, int i) {
        this.kind = i;
        this.owner = chooseLogoPrintSheet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri;
        // kind 0 handles the camera result, otherwise a picked gallery image
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(bool, "selected");
                // Work starts only when the camera reports success and the requester still holds
                // an imageUri; otherwise the result is ignored without any message.
                if (bool.booleanValue() && (uri = ((PermissionRequester) this.owner.cameraPermissions.getValue()).imageUri) != null) {
                    final ChooseLogoPrintSheet chooseLogoPrintSheet = this.owner;
                    Object result;
                    try {
                        CompositeDisposable compositeDisposable = chooseLogoPrintSheet.disposables;
                        BackgroundTask backgroundTask = new BackgroundTask(13, uri, chooseLogoPrintSheet);
                        Observable threadIO = RxExtensionKt.threadIO(new Callable2(backgroundTask));
                        ConsumerPair subscribe = new ConsumerPair(new FunctionDelegate(23, new BitmapUploadHandler(chooseLogoPrintSheet, 1)), new FunctionDelegate(24, new BitmapUploadHandler(chooseLogoPrintSheet, 2)));
                        threadIO.subscribe(subscribe);
                        result = Boolean.valueOf(compositeDisposable.add(subscribe));
                    } catch (Throwable e1) {
                        result = ResultKt.createFailure(e1);
                    }
                    if (result instanceof Result.Failure) {
                        ErrorDialogHelper.showPurchaseInputError(chooseLogoPrintSheet, "Gambar terlalu besar", new ErrorActionCategory.Process(), null, null, null, 28);
                    }
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // A null Uri leaves the sheet open and does nothing.
                if (uri2 != null) {
                    FragmentActivity activity = this.owner.getActivity();
                    // With no attached activity the size counts as 0.0 and passes. Otherwise a
                    // size of 3.5 from getSizeOfImage shows the toast and closes the sheet, while
                    // exactly 3.0 is accepted because the test is strictly greater.
                    if ((activity != null ? Utils.INSTANCE.getSizeOfImage(activity, uri2) : 0.0f) > 3.0f) {
                        String string2 = this.owner.getString(2132018637);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ErrorDialogHelper.showCustomToast(this.owner, string2, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                        this.owner.dismiss();
                    } else {
                        // The file name is stored on the view model before cropping starts,
                        // mirroring what BitmapUploadHandler kind 0 does with a bitmap.
                        this.owner.getViewModel().printerName = UriExtensionKt.getFilename(uri2, this.owner.requireContext());
                        String uri3 = uri2.toString();
                        Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                        this.owner.openCropImage(uri3);
                    }
                }
                break;
        }
    }
}
