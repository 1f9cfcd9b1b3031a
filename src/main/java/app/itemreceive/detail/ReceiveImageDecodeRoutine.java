/*
 * A coroutine body with no suspension point that turns the image file held at construction into a
 * Bitmap. invokeSuspend runs straight through and posts the result on the view model's
 * defaultState, wrapped in BitmapItemsSource and Event. Because it calls LiveData.setValue, it
 * must run on the main thread.
 */
package app.itemreceive.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.bitmap.BitmapItemsSource;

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

/**
 * Decodes the given file into a bitmap and publishes it on the view model's
 * {@code defaultState}.
 */
public final class ReceiveImageDecodeRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File imageFile;
    public final ReceiveDetailViewModel viewModel;

    public ReceiveImageDecodeRoutine(File imageFile, ReceiveDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.imageFile = imageFile;
        this.viewModel = viewModel;
    }

    /**
     * Ignores the incoming value; each new copy gets the same file and view model.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReceiveImageDecodeRoutine(imageFile, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh copy through create and runs it at once, with Unit as the
        // resume value.
        return ((ReceiveImageDecodeRoutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure result, the standard first step of a
        // coroutine body.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(imageFile));
        // decodeByteArray returns null when the bytes are not a decodable image; nothing is then
        // published.
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData mutableLiveData = viewModel.defaultState;
        if (bmp == null) {
            return Unit.INSTANCE;
        }
        // setValue must be called on the main thread, so the dispatcher running this routine has
        // to be a main-thread one.
        mutableLiveData.setValue(new Event(new BitmapItemsSource(bmp)));
        return Unit.INSTANCE;
    }
}
