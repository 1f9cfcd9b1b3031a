/*
 * Decodes a receipt image file into a Bitmap in a Kotlin coroutine and publishes it on the view
 * model's loadingView as an Event wrapping a BitmapItemList. invoke builds a fresh instance
 * through create and runs invokeSuspend straight through, since the body has no suspension point.
 */
package app.purchase.detail;

import app.bitmap4.BitmapItemList;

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

public final class ReceiptImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction; create copies both into each new instance, so every run reads the
     * same file and updates the same view model.
     */
    public final /* synthetic */ File $file;
    public final /* synthetic */ PurchaseInvoiceViewModel this$0;

    public ReceiptImageLoader(File file, PurchaseInvoiceViewModel purchaseInvoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = purchaseInvoiceViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        PurchaseInvoiceViewModel purchaseInvoiceViewModel = this.this$0;
        return (Continuation)new ReceiptImageLoader(this.$file, purchaseInvoiceViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke always passes Unit, which never is.
        ResultKt.throwOnFailure(object);
        File file = this.$file;
        // The file goes through toBase64 and then toByteArray, and the resulting bytes are what
        // BitmapFactory decodes.
        byte[] bytes = UriExtensionKt.toByteArray(FileExtenionsKt.toBase64(file));
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        MutableLiveData loadingView = this.this$0.loadingView;
        // decodeByteArray returns null for bytes it cannot decode. Nothing is then published.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        BitmapItemList bitmapItemList = new BitmapItemList(bitmap);
        // LiveData.setValue must run on the main thread, so this coroutine has to run on a main
        // dispatcher or the call throws.
        loadingView.setValue(new Event<BitmapItemList>(bitmapItemList));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ReceiptImageLoader receiptImageLoader = (ReceiptImageLoader)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        receiptImageLoader.invokeSuspend(unit);
        return unit;
    }
}
