/*
 * Coroutine body that turns a file into a Bitmap and publishes it on the detail view model's
 * imageLiveData as a one-shot Event wrapping a BitmapItemList.
 */
package app.purchasereturn;

import kotlin.ResultKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.bitmap4.BitmapItemList;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FileBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final PurchaseReturnDetailViewModel this$0;

    public FileBitmapLoader(File file, PurchaseReturnDetailViewModel purchaseReturnDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = purchaseReturnDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileBitmapLoader(this.$file, this.this$0, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once; the body
     * never suspends, so Unit is returned every time.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        FileBitmapLoader loader = (FileBitmapLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any file is read.
        ResultKt.throwOnFailure(result);
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.$file));
        // decodeByteArray returns null when the bytes are not a decodable image, and that null is
        // wrapped and posted as it is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData liveData = this.this$0.imageLiveData;
        BitmapItemList bitmapItemList = new BitmapItemList(bitmap);
        // LiveData.setValue works only on the main thread, so this coroutine has to run on a
        // main-thread dispatcher.
        liveData.setValue(new Event<>(bitmapItemList));
        return Unit.INSTANCE;
    }
}
