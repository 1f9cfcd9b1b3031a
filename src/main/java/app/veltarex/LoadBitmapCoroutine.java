/*
 * Decodes an image file into a bitmap and posts it to the view model's bitmapEvent as a print
 * block. It is packaged as a two-argument coroutine lambda that runs straight through without
 * suspending.
 */
package app.veltarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.print.ImagePrintBlock;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final BribeTiaDetailViewModel viewModel;

    public LoadBitmapCoroutine(File file, BribeTiaDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBitmapCoroutine(file, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a fresh copy built by create, and invokeSuspend's result is dropped,
        // so the caller always gets Unit.
        LoadBitmapCoroutine coroutine = (LoadBitmapCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Decodes the file into a bitmap and publishes it as a print block
    @Override
    public final Object invokeSuspend(Object result) {
        // The bytes come from the file's Base64 form through the extension helpers, not from
        // decoding the file path.
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(file));
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData bitmapEvent = viewModel.bitmapEvent;
        // decodeByteArray returns null for bytes that are not a decodable image, and this check
        // then throws before anything is posted.
        Intrinsics.checkNotNull(bitmap);
        ImagePrintBlock block = new ImagePrintBlock(bitmap);
        // LiveData.setValue must run on the main thread, so this coroutine has to be started
        // there.
        bitmapEvent.setValue(new Event<>(block));
        return Unit.INSTANCE;
    }
}
