/*
 * Runs as a coroutine body that reads a file, converts it to bytes by way of a Base64 string,
 * decodes those bytes as a bitmap and posts it, wrapped in an Event, to the view model's preview
 * event. invoke makes a fresh copy through create and runs its body once, with Unit as the resumed
 * result.
 */
package app.upload;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.bitmap2.BitmapHolder;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class Base64BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final RequisitionSavedSuccessViewModel viewModel;

    public Base64BitmapLoader(final File file, final RequisitionSavedSuccessViewModel viewModel,
            final Continuation completion) {
        super(2, completion);
        this.file = file;
        this.viewModel = viewModel;
    }

    /**
     * Each start gets its own instance carrying the same file and view model; only the
     * continuation differs.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new Base64BitmapLoader(this.file, this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Base64BitmapLoader loader = (Base64BitmapLoader) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows when resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(result);
        final String str = FileExtenionsKt.toBase64(this.file);
        final byte[] bytes = UriExtensionKt.toByteArray(str);
        // decodeByteArray returns null for bytes it cannot decode, so the holder can wrap null.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        this.viewModel.previewBitmapEvent.setValue(new Event<>(new BitmapHolder(bitmap)));
        return Unit.INSTANCE;
    }
}
