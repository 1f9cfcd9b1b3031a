/*
 * A single-run coroutine body that loads an image file, decodes it into a Bitmap and publishes it
 * on the view model's imageEvent together with a file name. invoke creates a fresh copy through
 * create and runs its body straight away. That body never suspends, so the call always finishes
 * before invoke returns Unit. The file is turned into a byte array through two extension helpers
 * and decoded in full. A successful decode is wrapped in an Event holding the bitmap list and the
 * name.
 */
package app.purchase.detail3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.FileExtenionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.bitmap4.BitmapItemList;

import java.io.File;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseInvoiceDetailViewModel viewModel;
    public final File imageFile;
    public final String fileName;

    public DecodeImageJob(final File imageFile, final PurchaseInvoiceDetailViewModel viewModel, final String fileName, final Continuation continuation) {
        // Arity 2 matches the two-argument Function2 this class implements.
        super(2, continuation);
        this.imageFile = imageFile;
        this.viewModel = viewModel;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return new DecodeImageJob(this.imageFile, this.viewModel, this.fileName, continuation);
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        final DecodeImageJob decodeImageJob = (DecodeImageJob) this.create(receiver, (Continuation<?>) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, so callers of invoke always get Unit.
        decodeImageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure, so a failed resumption never reaches the
        // decoding.
        ResultKt.throwOnFailure(result);
        // The whole file ends up in memory as one array before decoding starts.
        byte[] byteArray = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(this.imageFile));
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        MutableLiveData imageEvent = this.viewModel.imageEvent;
        // decodeByteArray returns null for data it cannot decode. imageEvent is then not set and
        // no event is published.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        BitmapItemList bitmapItemList = new BitmapItemList(bitmap);
        String fileName = this.fileName;
        // LiveData.setValue must be called on the main thread, so this body has to run there.
        imageEvent.setValue(new Event<>(new Pair<BitmapItemList, String>(bitmapItemList, fileName)));
        return Unit.INSTANCE;
    }
}
