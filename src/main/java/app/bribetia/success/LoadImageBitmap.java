/*
 * Coroutine body that reads an image file, decodes it to a Bitmap and posts it to the view model's
 * bitmapEvent wrapped in an ImagePrintBlock.
 */
package app.bribetia.success;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.print.ImagePrintBlock;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoadImageBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;

    public final BribeTiaPrintViewModel viewModel;

    public LoadImageBitmap(File file, BribeTiaPrintViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same file
        // and view model.
        return new LoadImageBitmap(this.$file, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadImageBitmap lambda = (LoadImageBitmap) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes inside this call and invoke always
        // returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        // The file goes through toBase64 and then toByteArray, and those bytes are what
        // BitmapFactory decodes.
        byte[] imageBytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.$file));
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        MutableLiveData bitmapEvent = this.viewModel.bitmapEvent;
        // decodeByteArray returns null when the bytes are not a decodable image; then no event is
        // posted and the caller gets no signal.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        ImagePrintBlock block = new ImagePrintBlock(bitmap);
        bitmapEvent.setValue(new Event(block));
        return Unit.INSTANCE;
    }
}
