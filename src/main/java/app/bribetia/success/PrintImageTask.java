package app.bribetia.success;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The 48 mm print of a rendered transfer image: the saved image (its uri and file name) is copied
 * for the printer (uploadFile), and the view model prints the copy.
 */
public final class PrintImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair imageUri;
    public final BribeTiaPrintViewModel viewModel;
    /** 0 before the copy starts, 1 once it has been started (a resumed run only finishes). */
    public int label;

    public PrintImageTask(Pair imageUri, BribeTiaPrintViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.imageUri = imageUri;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrintImageTask(this.imageUri, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrintImageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object copied = UploadFileCoroutineKt.uploadFile(this.imageUri, this.viewModel, this);
            if (copied == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return copied;
            }
        }
        return Unit.INSTANCE;
    }
}
