/*
 * Turns one SalesOrderSavedViewModel into single-argument callbacks for RxJava chains, with the
 * int kind picking the branch in invoke. Subscribe-time kinds (1, 4, 7, 9) receive a Disposable
 * and raise a flag. The terminal kinds publish a result or an error as an Event on one of the view
 * model's LiveData fields, and all except kind 8 lower a flag. Kinds 0 and 6 instead return a new
 * stream built from setPrintedOrder. Every branch reads and writes only the shared view model, so
 * callbacks of different kinds built on one view model drive the same loading and saving state.
 */
package salesorder.success;

import kotlin.Unit;
import kotlin.Pair;

import android.graphics.Bitmap;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import app.paymentreceipt.CallbackAdapter;

import app.deliveryorder.detail.FileIdentityFunction;

import app.bitmap4.BitmapItemList;

import app.helpers.UiHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import operators.MappedSingle;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Callbacks of SalesOrderSavedViewModel; the kind selects which one runs.
public final class PresenterCallback implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 9 have their own case; any other value, such as
     * the 10 passed by printOrder, runs the default error branch.
     */
    public final int kind;
    public final SalesOrderSavedViewModel viewModel;

    public PresenterCallback(SalesOrderSavedViewModel salesOrderSavedViewModel, int i) {
        this.kind = i;
        this.viewModel = salesOrderSavedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch except 0 and 6 returns this Unit, so only those two hand a usable value
        // back to the caller, which matters where a callback serves as a flatMap mapper.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SalesOrderSavedViewModel salesOrderSavedViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // The incoming string is only null-checked. The result is the view model's
                // observable for flagging the current order as printed.
                return salesOrderSavedViewModel.setPrintedOrder();
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                // Kinds 1 to 3 bracket a save: 1 raises savingEvent when the stream is subscribed,
                // 2 lowers it on success and 3 lowers it on failure.
                salesOrderSavedViewModel.savingEvent.setValue(new Event(Boolean.TRUE));
                return unit;
            case 2:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.savingEvent.setValue(new Event(Boolean.FALSE));
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.savingEvent.setValue(new Event(Boolean.FALSE));
                // Besides lowering the flag, the throwable is handed to UiHelper.postErrorEvent
                // together with the errorLogger LiveData.
                UiHelper.postErrorEvent(th, salesOrderSavedViewModel.errorLogger);
                return unit;
            case 4:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 5:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                // Loading is cleared before the null check, so a null bitmap still resets loading
                // before checkNotNull throws.
                salesOrderSavedViewModel.loading.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(bitmap);
                // The bitmap reaches observers of imageResult wrapped in a BitmapItemList inside
                // an Event.
                salesOrderSavedViewModel.imageResult.setValue(new Event(new BitmapItemList(bitmap)));
                return unit;
            case 6:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                // Used as the flatMap mapper in the share chain. For each rendered File it marks
                // the order printed and returns a stream built from that call and the file;
                // ResultHandler kind 0 later casts the items of that stream to File.
                Observable printedOrder = salesOrderSavedViewModel.setPrintedOrder();
                CallbackAdapter callbackAdapter = new CallbackAdapter(20, new FileIdentityFunction(file, 17));
                printedOrder.getClass();
                return new MappedSingle(printedOrder, callbackAdapter, 1);
            case 7:
                Disposable loadingEvent3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 8:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                // Share failures are reported as a (Share category, throwable) pair on errorEvent.
                // This branch leaves loading unchanged, unlike the default branch.
                salesOrderSavedViewModel.errorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th2)));
                return unit;
            case 9:
                Disposable loadingEvent4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            default:
                // The default branch, reached by kind 10 from printOrder, clears loading and posts
                // the throwable tagged with the Share category, in the same pair shape kind 8
                // uses.
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                salesOrderSavedViewModel.loading.setValue(Boolean.FALSE);
                salesOrderSavedViewModel.errorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th3)));
                return unit;
        }
    }
}
