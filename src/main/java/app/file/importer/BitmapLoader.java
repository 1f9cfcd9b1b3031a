/*
 * Loads a picked file as a bitmap on a coroutine and, when the bytes decode, posts it wrapped in a
 * BitmapItemsSource as a one-shot Event on the item receive view model's navigationState. create
 * builds a fresh loader bound to a new continuation, invoke runs it, and invokeSuspend does all
 * the work in one step without suspending.
 */
package app.file.importer;

import app.bitmap.BitmapItemsSource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final ItemReceiveViewModel this$0;

    public BitmapLoader(File file, ItemReceiveViewModel itemReceiveViewModel, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = itemReceiveViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapLoader(this.$file, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run gets its own instance sharing the captured file and view model, and
        // invokeSuspend is then called with Unit, a success value.
        BitmapLoader loader = (BitmapLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds one; on the first run it is Unit and
        // passes.
        ResultKt.throwOnFailure(result);
        byte[] byteArray = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.$file));
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        MutableLiveData navigationState = this.this$0.navigationState;
        // decodeByteArray returns null for undecodable bytes. The file is then rejected
        // and nothing is posted.
        if (decodeByteArray == null) {
            return Unit.INSTANCE;
        }
        BitmapItemsSource source = new BitmapItemsSource(decodeByteArray);
        // setValue is LiveData's main-thread setter, so this coroutine has to run on the main
        // thread.
        navigationState.setValue(new Event<>(source));
        return Unit.INSTANCE;
    }
}
