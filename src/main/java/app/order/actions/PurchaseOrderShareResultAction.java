/*
 * Wraps ten view-model callbacks for the purchase order success screen in one Kotlin Function1, so
 * each Rx subscription can get a handler object of a single type. The constructor fixes an
 * actionId and a view model, and invoke sends its argument to the handler for that id. Most
 * handlers update the view model's LiveData: progress_event, loading_event, share_error_event or
 * bitmap_event. Two of them build a Single that marks the loaded order as printed. The
 * subscriptions in PurchaseOrderSuccessViewModel create these objects with ids 4, 5, 9 and 10.
 */
package app.order.actions;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;
import app.deliveryorder.detail.FileIdentityFunction;
import app.deliveryorder.detail.PreferenceLambda;
import app.helpers.UiHelper;
import app.listener.RxCallbackAdapter;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One instance is one callback. The same class serves onSubscribe, onSuccess and onError slots
 * because invoke takes and returns Object.
 */
public final class PurchaseOrderShareResultAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the handler in invoke: 0 to 9 each have their own case, and any other value, 10
     * included, falls to the bitmap handler.
     */
    public final int actionId;
    public final PurchaseOrderSuccessViewModel viewModel;

    /**
     * Runs with actionId 0. It builds a Single from setPurchaseOrderPrinted for the order in
     * purchaseOrderDetail and maps its success value through an RxCallbackAdapter that wraps the
     * file name.
     */
    private static Object markPrintedWithFileName(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, String file) {
        // id stays null when no order detail is loaded or when the detail has no summary, and that
        // null is passed on to setPurchaseOrderPrinted.
        Long id = null;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        Intrinsics.checkNotNullParameter(file, "file");
        SalesRepository salesRepository = SalesRepository.INSTANCE;
        PurchaseOrderDetailModel purchaseOrderDetailModel = purchaseOrderSuccessViewModel.purchaseOrderDetail;
        if (purchaseOrderDetailModel != null) {
            SummaryPurchaseOrderDetailModel summary = purchaseOrderDetailModel.getSummary();
            if (summary != null) {
                id = summary.getId();
            }
        }
        Single printed = salesRepository.setPurchaseOrderPrinted(id);
        PreferenceLambda fileLambda = new PreferenceLambda(file, 3);
        RxCallbackAdapter mapper = new RxCallbackAdapter(5, fileLambda);
        // SingleMap applies mapper to the value of printed when it is subscribed to, and passes
        // errors from printed through without mapping them.
        return new SingleMap(printed, mapper);
    }

    /**
     * Runs with actionId 1 when a subscription starts. The Disposable is not used; only
     * progress_event is set, to an Event holding true.
     */
    private static Object showProgress(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        MutableLiveData progressEvent = purchaseOrderSuccessViewModel.progress_event;
        Boolean value = Boolean.TRUE;
        progressEvent.setValue(new Event<>(value));
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 2 on success. The result string is ignored and progress is switched off.
     */
    private static Object hideProgress(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, String result) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        MutableLiveData progressEvent = purchaseOrderSuccessViewModel.progress_event;
        Boolean value = Boolean.FALSE;
        progressEvent.setValue(new Event<>(value));
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 3. Progress is cleared first so the indicator stops even when the error
     * is reported, and then the throwable goes to UiHelper.postErrorEvent with error_logger as its
     * target.
     */
    private static Object hideProgressOnError(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        MutableLiveData progressEvent = purchaseOrderSuccessViewModel.progress_event;
        Boolean value = Boolean.FALSE;
        progressEvent.setValue(new Event<>(value));
        UiHelper.postErrorEvent(th, purchaseOrderSuccessViewModel.error_logger);
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 4, on subscribe in sendShareIntent. loading_event takes a plain Boolean,
     * not an Event, so every observer sees the latest value.
     */
    private static Object showLoadingOnShare(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 5, on error in sendShareIntent. It turns loading off and then posts the
     * failure tagged with the Share category.
     */
    private static Object hideLoadingOnShareError(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.FALSE);
        ErrorActionCategory.Share share = new ErrorActionCategory.Share();
        MutableLiveData shareErrorEvent = purchaseOrderSuccessViewModel.share_error_event;
        // Pairing the category with the throwable tells the observer which action failed.
        Pair pair = new Pair<>(share, th);
        shareErrorEvent.setValue(new Event<>(pair));
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 6. It does the same as markPrintedWithFileName but for a File, and maps
     * through a FileIdentityFunction wrapped in adapter 6.
     */
    private static Object markPrintedWithFile(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, File file) {
        Long id = null;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        Intrinsics.checkNotNullParameter(file, "file");
        SalesRepository salesRepository = SalesRepository.INSTANCE;
        PurchaseOrderDetailModel purchaseOrderDetailModel = purchaseOrderSuccessViewModel.purchaseOrderDetail;
        if (purchaseOrderDetailModel != null) {
            SummaryPurchaseOrderDetailModel summary = purchaseOrderDetailModel.getSummary();
            if (summary != null) {
                id = summary.getId();
            }
        }
        Single printed = salesRepository.setPurchaseOrderPrinted(id);
        FileIdentityFunction fileFunction = new FileIdentityFunction(file, 8);
        RxCallbackAdapter mapper = new RxCallbackAdapter(6, fileFunction);
        return new SingleMap(printed, mapper);
    }

    private static Object showLoadingOnShareFile(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 8. It posts a Share error and leaves loading_event as it is.
     */
    private static Object onShareFileError(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        MutableLiveData shareErrorEvent = purchaseOrderSuccessViewModel.share_error_event;
        ErrorActionCategory.Share share = new ErrorActionCategory.Share();
        Pair pair = new Pair<>(share, th);
        shareErrorEvent.setValue(new Event<>(pair));
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 9, on subscribe in printAsImage.
     */
    private static Object showLoadingOnImagePrint(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Runs with actionId 10, on success in printAsImage. Loading is cleared before the bitmap is
     * checked, so a null bitmap still stops the loading state and then throws a
     * NullPointerException from checkNotNull.
     */
    private static Object onBitmapReady(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
        purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.FALSE);
        MutableLiveData bitmapEvent = purchaseOrderSuccessViewModel.bitmap_event;
        Intrinsics.checkNotNull(bitmap);
        BitmapItemList bitmapItem = new BitmapItemList(bitmap);
        bitmapEvent.setValue(new Event<>(bitmapItem));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its handler expects, so passing a value of the wrong
        // type throws ClassCastException. For example, id 5 given a String fails before any
        // LiveData is touched.
        switch (this.actionId) {
            case 0:
                return markPrintedWithFileName(this.viewModel, (String) obj);
            case 1:
                return showProgress(this.viewModel, (Disposable) obj);
            case 2:
                return hideProgress(this.viewModel, (String) obj);
            case 3:
                return hideProgressOnError(this.viewModel, (Throwable) obj);
            case 4:
                return showLoadingOnShare(this.viewModel, (Disposable) obj);
            case 5:
                return hideLoadingOnShareError(this.viewModel, (Throwable) obj);
            case 6:
                return markPrintedWithFile(this.viewModel, (File) obj);
            case 7:
                return showLoadingOnShareFile(this.viewModel, (Disposable) obj);
            case 8:
                return onShareFileError(this.viewModel, (Throwable) obj);
            case 9:
                return showLoadingOnImagePrint(this.viewModel, (Disposable) obj);
            default:
                return onBitmapReady(this.viewModel, (Bitmap) obj);
        }
    }

    /**
     * Holds only references. Nothing runs until invoke is called.
     */
    public PurchaseOrderShareResultAction(PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = purchaseOrderSuccessViewModel;
    }
}
