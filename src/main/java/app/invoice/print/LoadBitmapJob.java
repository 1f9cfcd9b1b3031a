/*
 * Decodes a file's image into a Bitmap and, when decoding succeeds, posts it on the view model's
 * bitmapEvent. create makes a fresh instance bound to the given continuation; invoke builds one
 * and runs invokeSuspend once. invokeSuspend does all its work in one step, without suspending.
 */
package app.invoice.print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.bitmap4.BitmapItemList;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoadBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final PurchaseInvoiceViewModel viewModel;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public LoadBitmapJob(File file, PurchaseInvoiceViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new LoadBitmapJob(this.file, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadBitmapJob job = (LoadBitmapJob)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any decoding starts.
        ResultKt.throwOnFailure(result);

        // The file goes through toBase64 and then toByteArray to produce the bytes that
        // BitmapFactory decodes.
        byte[] byteArray = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.file));
        MutableLiveData bitmapEvent = this.viewModel.bitmapEvent;

        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // decodeByteArray returns null when the bytes are not a decodable image; the job then ends
        // without posting anything.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        BitmapItemList bitmapItemList = new BitmapItemList(bitmap);
        // LiveData.setValue must be called on the main thread, so this job has to be dispatched
        // there.
        bitmapEvent.setValue(new Event<>(bitmapItemList));
        return Unit.INSTANCE;
    }
}
