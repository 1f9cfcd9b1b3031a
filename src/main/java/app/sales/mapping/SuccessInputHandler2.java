/*
 * Reacts to SuccessInputActivity events by kind, opening loading and error dialogs and, for
 * printing and e-mailing a return, building RxJava Single pipelines on the activity's view model.
 * Each pipeline takes a Single from createShareObservable and passes it through
 * RxExtensionKt.threadIO. It raises loading on subscribe with an EventSubscriber around
 * InvoiceDetailHandler and lowers it with LoadingResetRunnable in doFinally. It then routes the
 * result through a ConsumerSingleObserver and registers that observer in vm.disposables. Printing
 * relies on one piece of shared state, the activity's permissionHelper.onPrinterReady, which is
 * assigned before showPrinterPicker is called.
 */
package app.sales.mapping;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.callbacks2.CallbackDispatcher;
import app.preview.BitmapPreview;
import app.preview.SalesReturnPrintBuilder;
import app.ui.base.ErrorDialogHelper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Holds several SuccessInputActivity callbacks behind one Function1 type. The kind given at
 * construction picks the body, and every branch returns the same Unit.INSTANCE value.
 */
public final class SuccessInputHandler2 implements Function1<Object, Unit> {
    // Selects which callback body invoke() runs.
    public final int kind;
    /**
     * Checked for null only when invoke runs; every branch reads it.
     */
    public final SuccessInputActivity activity;

    public SuccessInputHandler2(SuccessInputActivity sia, int i) {
        this.kind = i;
        this.activity = sia;
    }



    /**
     * obj is cast to the type its kind expects before anything is shown, so a mismatched kind
     * throws ClassCastException and no dialog opens.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // obj must be a non-null ErrorActionCategory, yet the dialog below is always
                // opened with a new Print category whatever obj holds.
                Intrinsics.checkNotNullParameter((ErrorActionCategory) obj, "it");

                ErrorDialogHelper.showEnterDialog$default(
                        this.activity,
                        (ErrorActionCategory) new ErrorActionCategory.Print(),
                        null,
                        null,
                        14
                );
                return unit;

            // obj must be a Pair whose a is a SalesReturnDetailModel and whose b is the
            // recipient address String. Other types throw ClassCastException.
            case 1:
                Pair valuePair2 = (Pair) obj;
                int i2 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair2, "it");

                SalesReturnDetailModel salesModel2 = (SalesReturnDetailModel) valuePair2.getFirst();
                SuccessInputActivity activity2 = this.activity;
                String email = (String) valuePair2.getSecond();
                Single observable2 = activity2.createShareObservable(salesModel2, 0.0f, false);
                SalesReturnViewModel2 vm = activity2.getViewModel();
                // getClass() throws NullPointerException if the activity has no view model, before
                // any pipeline is built.
                vm.getClass();
                Intrinsics.checkNotNullParameter(observable2, "prepare");
                Intrinsics.checkNotNullParameter(email, "to");

                // Wrapping order matters: threadIO is innermost, doOnSubscribe sets loading
                // through InvoiceDetailHandler kind 6, and doFinally is outermost, so
                // LoadingResetRunnable runs after the observer has received success or error, or
                // after disposal.
                Single f = new SingleDoFinally(new SingleDoOnSubscribe(RxExtensionKt.threadIO(observable2), new EventSubscriber(5, new InvoiceDetailHandler(vm, 6))), new LoadingResetRunnable(vm, 1));

                // Success goes to SalesReturnDetailHandler together with the recipient; failure
                // goes to InvoiceDetailHandler kind 7, which posts the Throwable with the Share
                // category on messageEvent.
                SalesReturnDetailHandler successHandler = new SalesReturnDetailHandler(vm, email, 0);
                EventSubscriber e = new EventSubscriber(6, successHandler);
                InvoiceDetailHandler errorHandler = new InvoiceDetailHandler(vm, 7);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(e, new EventSubscriber(7, errorHandler));
                // Subscribing starts the work at once; the observer is then added to
                // vm.disposables so the view model holds it alongside its other subscriptions.
                f.subscribe(observer);
                DisposableKt.addTo(observer, vm.disposables);
                return unit;

            case 2:
                Boolean isLoading = (Boolean) obj;
                int i3 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Auto-unboxing throws NullPointerException if obj is a null Boolean.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog$default(this.activity, null, 3);
                } else {
                    this.activity.resetDialogs();
                }
                return unit;

            // obj is read as a = ErrorActionCategory and b = Throwable, which is the order
            // InvoiceDetailHandler builds its Pair pairs in. The call passes them in the reverse
            // order.
            case 3:
                Pair valuePair = (Pair) obj;
                int i4 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                ErrorDialogHelper.showThrowableError$default(
                        this.activity,
                        (Throwable) valuePair.getSecond(),
                        (ErrorActionCategory) valuePair.getFirst(),
                        null,
                        null,
                        null,
                        28
                );
                return unit;

            case 4:
                SalesReturnDetailModel salesModel = (SalesReturnDetailModel) obj;
                int i5 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(salesModel, "it");

                SalesReturnPrintBuilder builder = new SalesReturnPrintBuilder(this.activity, salesModel);
                // When the builder reports true, the model is rendered through
                // createShareObservable into a File that InvoiceDetailHandler kind 4 turns into a
                // BitmapPreview on successEvent; otherwise the builder goes straight to the
                // printer picker.
                if (builder.hasArabicOrChineseText()) {
                    SuccessInputActivity activity = this.activity;
                    Single shareObs = activity.createShareObservable(salesModel, 2.3f, true);
                    SalesReturnViewModel2 vm2 = activity.getViewModel();
                    vm2.getClass();
                    Intrinsics.checkNotNullParameter(shareObs, "data");
                    Single withReset = new SingleDoFinally(new SingleDoOnSubscribe(RxExtensionKt.threadIO(shareObs), new EventSubscriber(2, new InvoiceDetailHandler(vm2, 3))), new LoadingResetRunnable(vm2, 0));

                    InvoiceDetailHandler onNext = new InvoiceDetailHandler(vm2, 4);
                    EventSubscriber s1 = new EventSubscriber(3, onNext);
                    InvoiceDetailHandler onError = new InvoiceDetailHandler(vm2, 5);
                    ConsumerSingleObserver observer2 = new ConsumerSingleObserver(s1, new EventSubscriber(4, onError));
                    // Kind 3 raises loading on subscribe, kind 5 posts a fixed Print error on
                    // failure, and LoadingResetRunnable kind 0 clears loading afterwards.
                    withReset.subscribe(observer2);
                    DisposableKt.addTo(observer2, vm2.disposables);
                } else {
                    final SalesReturnPrintBuilder builder2 = new SalesReturnPrintBuilder(this.activity, salesModel);
                    SuccessInputActivity host = this.activity;
                    final SuccessInputActivity context = host;
                    // Assigning onPrinterReady replaces any callback left by an earlier request,
                    // so it is set before showPrinterPicker opens the picker.
                    host.permissionHelper.onPrinterReady = new CallbackDispatcher(12, context, builder2);
                    host.permissionHelper.showPrinterPicker();
                }
                return unit;

            case 5:
                final BitmapPreview composer = (BitmapPreview) obj;
                int i6 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(composer, "composer");
                // Same order as the else branch of kind 4: the preview callback is installed
                // first, then the picker is shown.
                this.activity.permissionHelper.onPrinterReady = new CallbackDispatcher(12, this.activity, composer);
                this.activity.permissionHelper.showPrinterPicker();
                return unit;

            case 6:
                // booleanValue throws NullPointerException if obj is null.
                boolean isLoading2 = ((Boolean) obj).booleanValue();
                int i7 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isLoading2) {
                    // Unlike kind 2, the loading dialog carries the text_send_email string as its
                    // message.
                    ErrorDialogHelper.showLoadingDialog$default(this.activity, this.activity.getString(R.string.text_send_email), 2);
                } else {
                    this.activity.resetDialogs();
                }
                return unit;

            default:
                // Any kind other than 0 to 6, such as 7, expects a non-null Throwable and hands it
                // to permissionHelper.showConnectError.
                Throwable error = (Throwable) obj;
                int i8 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                this.activity.permissionHelper.showConnectError(error);
                return unit;
        }
    }
}
