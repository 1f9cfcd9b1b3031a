/*
 * Coroutine body that reads an image file, decodes it into a Bitmap and posts it on the view
 * model's previewEvent, wrapped in BitmapHolder and Event. RequisitionViewModel.loadBitmap calls
 * invokeSuspend directly on the calling thread. invoke instead builds a fresh copy through create
 * and runs that copy's body the same way. The body has no suspension point, so it finishes in one
 * call.
 */
package app.requisition2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bitmap2.BitmapHolder;

public final class LoadBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final RequisitionViewModel viewModel;

    public LoadBitmapJob(File file, RequisitionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapJob(this.file, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBitmapJob loadBitmapJob = (LoadBitmapJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadBitmapJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; on a normal start the value is Unit.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.file));
        // BitmapFactory returns null when the bytes are not a decodable image, and that null is
        // still posted.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData previewEvent = this.viewModel.previewEvent;
        previewEvent.setValue(new Event<>(new BitmapHolder(bitmap)));
        return Unit.INSTANCE;
    }
}
