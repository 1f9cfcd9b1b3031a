/*
 * Suspend block that reads a file into bytes, decodes them into a Bitmap and sets it, wrapped in
 * an ImagePrintBlock inside an Event, on the view model's mutableBitmap, the same object as
 * bitmapEvent and printImageEvent. create copies the captured $file and view model into a fresh
 * instance for the given continuation. invoke builds one that way, runs its body at once with Unit
 * and returns Unit.
 */
package app.listener;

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
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.print.ImagePrintBlock;

public final class DecodeBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final ProductReceiveViewModel this$0;

    public DecodeBitmapContinuation(File file, ProductReceiveViewModel productReceiveViewModel, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = productReceiveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeBitmapContinuation(this.$file, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DecodeBitmapContinuation continuation = (DecodeBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so this check only sees the starting value.
        ResultKt.throwOnFailure(obj);
        byte[] decode = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.$file));
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        MutableLiveData mutableBitmap = this.this$0.mutableBitmap;
        // decodeByteArray returns null for bytes it cannot decode. Nothing is then posted.
        if (decodeByteArray == null) {
            return Unit.INSTANCE;
        }
        // This uses setValue, not postValue, so the body must run on the main thread or LiveData
        // throws.
        mutableBitmap.setValue(new Event(new ImagePrintBlock(decodeByteArray)));
        return Unit.INSTANCE;
    }
}
