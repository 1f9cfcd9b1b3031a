/*
 * Kotlin coroutine body that reads an image file into a Bitmap. It posts the Bitmap, wrapped in
 * BitmapItemList and Event, to the purchase return view model's bitmapEvent. create builds a fresh
 * instance for each run, and invoke runs invokeSuspend at once, which returns Unit without
 * suspending.
 */
package app.purchasereturn.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;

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
import kotlin.jvm.internal.Intrinsics;

public final class LoadBitmapFromFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final PurchaseReturnDetailViewModel viewModel;

    public LoadBitmapFromFileJob(File file, PurchaseReturnDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapFromFileJob(this.file, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBitmapFromFileJob job = (LoadBitmapFromFileJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.file));
        // decodeByteArray returns null for bytes that are not a decodable image. checkNotNull then
        // throws NullPointerException and nothing is posted.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData bitmapEvent = this.viewModel.bitmapEvent;
        Intrinsics.checkNotNull(bitmap);
        BitmapItemList item = new BitmapItemList(bitmap);
        // bitmapEvent is the same LiveData the view model exposes as printPr. LiveData.setValue
        // must be called on the main thread, so this job has to run there.
        bitmapEvent.setValue(new Event<>(item));
        return Unit.INSTANCE;
    }
}
