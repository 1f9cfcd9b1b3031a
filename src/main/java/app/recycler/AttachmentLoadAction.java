/*
 * Handles a chosen attachment and its bitmap for a pager detail row. For an image file, it posts a
 * message through the captured view model and stores the bitmap in the holder view model's
 * pendingNavigation. It then starts a BackgroundTask whose result goes to a CallbackLambda
 * carrying the attachment, and registers the subscription with that view model's disposables. Any
 * other attachment is posted unchanged as an Event on errorEvent.
 */
package app.recycler;

import android.graphics.Bitmap;

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.callbacks3.CallbackWrapper;
import app.dispatch10.ApprovalViewModel;
import app.dispatch10.BackgroundTask;
import app.dispatch10.CallbackLambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentLoadAction implements Function2 {
    public final ApprovalViewModel viewModel;
    public final ApprovalPagerDetailHolder holder;

    public AttachmentLoadAction(ApprovalViewModel approvalViewModel, ApprovalPagerDetailHolder approvalPagerDetailHolder) {
        this.viewModel = approvalViewModel;
        this.holder = approvalPagerDetailHolder;
    }

    @Override
    public final Object invoke(Object attachmentValue, Object bitmapValue) {
        Attachment attachment = (Attachment) attachmentValue;
        Bitmap bitmap = (Bitmap) bitmapValue;
        // Two view models are involved. this.viewModel receives only postMessage, while the
        // holder's own viewModel receives every other call below.
        Intrinsics.checkNotNullParameter(this.viewModel, "$this_with");
        ApprovalPagerDetailHolder approvalPagerDetailHolder = this.holder;
        Intrinsics.checkNotNullParameter(approvalPagerDetailHolder, "this$0");
        // Only the attachment is null-checked. The bitmap is passed on as given, so a null bitmap
        // is not rejected here.
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        boolean isImageFiles = attachment.isImageFiles();
        ApprovalViewModel approvalViewModel = approvalPagerDetailHolder.viewModel;
        if (isImageFiles) {
            this.viewModel.postMessage(true);
            approvalViewModel.pendingNavigation.setValue(bitmap);
            BackgroundTask backgroundTask = new BackgroundTask(approvalViewModel, 0);
            // SingleFromCallable defers the BackgroundTask until subscription. threadIO wraps the
            // Single before subscribe is called.
            Single observable = RxExtensionKt.threadIO(new SingleFromCallable(backgroundTask));
            CallbackLambda callbackLambda = new CallbackLambda(0, approvalViewModel, attachment);
            CallbackWrapper callbackWrapper = new CallbackWrapper(6, callbackLambda);
            Consumer errorHandler = Functions.ON_ERROR_MISSING;
            observable.getClass();
            ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(callbackWrapper, errorHandler);
            // Subscribing starts the work. The ConsumerSingleObserver is itself a Disposable, so
            // disposing the CompositeDisposable that holds it cancels the pending callback.
            observable.subscribe(consumerPair);
            CompositeDisposable compositeDisposable = approvalViewModel.disposables;
            compositeDisposable.add(consumerPair);
            compositeDisposable.add(consumerPair);
        } else {
            approvalViewModel.getClass();
            // Non-image attachments skip the background work entirely and are only reported
            // through errorEvent.
            approvalViewModel.errorEvent.setValue(new Event(attachment));
        }
        return Unit.INSTANCE;
    }
}
