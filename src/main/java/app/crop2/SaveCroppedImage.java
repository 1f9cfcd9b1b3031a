/*
 * Returns a cropped image file to the caller. Its file URI string goes into the intent under
 * INTENT_KEY along with an EXTRA_EDIT_LOGO marker, the result is set to RESULT_OK (-1), and the
 * activity finishes. The class has the shape of a two-argument suspend lambda, but invokeSuspend
 * has no suspension point, so calling it directly runs the whole step at once.
 */
package app.crop2;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.cropimage.CropImageActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambda.internal.ArityLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SaveCroppedImage extends ArityLambda implements Function2<Object, Object, Object> {
    public final File croppedImage;
    public final Intent intent;
    public final CropImageActivity activity;

    public SaveCroppedImage(File file, Intent intent, CropImageActivity cropImageActivity, Continuation continuation2) {
        super(2, continuation2);
        this.croppedImage = file;
        this.intent = intent;
        this.activity = cropImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the file, intent and activity into a fresh instance bound to the given
        // continuation; the first argument is ignored.
        return new SaveCroppedImage(this.croppedImage, this.intent, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCroppedImage lambda = (SaveCroppedImage) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and invoke always answers Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any extras are written.
        ResultKt.throwOnFailure(obj);
        String croppedImageUri = Uri.fromFile(this.croppedImage).toString();
        Intrinsics.checkNotNullExpressionValue(croppedImageUri, "toString(...)");
        this.intent.putExtra("INTENT_KEY", croppedImageUri);
        this.intent.putExtra("EXTRA_EDIT_LOGO", "EXTRA_EDIT_LOGO");
        this.activity.setResult(-1, this.intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
