/*
 * Supplies the one-argument callbacks that DeliveryOrderPrintViewModel passes to its Rx chains for
 * printing and sharing a delivery order. One class serves every callback, and the index fixed at
 * construction picks which branch of invoke runs. Indexes 0 and 3 build a Single that marks the
 * selected order as printed and maps its result with a helper holding the file or path they
 * received. The other indexes only write to the view model's LiveData fields: deliveryDetailState,
 * shareDialogEvent, shareErrorEvent, shareSuccessEvent and navigationEvent. The argument passed in
 * must have the type its branch casts to, or invoke throws ClassCastException.
 */
package app.deliveryorder3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.Pair;

import android.graphics.Bitmap;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import app.dbsettings.DelegatingCallback;

import app.deliveryorder.detail.FileIdentityFunction;

import app.deliveryorder.detail.PreferenceLambda;

import app.bitmap3.BitmapHolder;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderLambda implements Function1 {
    /**
     * Picks the branch of invoke. Indexes 0 to 9 each have their own case, and every other value
     * falls to the default error branch.
     */
    public final int index;
    /**
     * Every branch reads or writes this view model's selected order or LiveData fields. Each
     * branch checks it for null before doing anything else.
     */
    public final DeliveryOrderPrintViewModel viewModel;

    public DeliveryOrderLambda(DeliveryOrderPrintViewModel deliveryOrderPrintViewModel, int i) {
        this.index = i;
        this.viewModel = deliveryOrderPrintViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        DeliveryOrderPrintViewModel deliveryOrderPrintViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Shared by cases 0 and 3. It stays null when no order is selected or the order has no
        // summary, and that null id is then passed to setDeliveryOrderPrinted.
        Long l = null;
        switch (i) {
            case 0:
                File file = (File) obj;
                // Throws if the view model is null, before any state is touched.
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                SalesRepository salesRepository = SalesRepository.INSTANCE;
                // Checks selectedDeliveryOrder and then its summary for null, so an empty
                // selection gives a null id instead of an exception.
                ItemDeliveryDetailModel itemDeliveryDetailModel = deliveryOrderPrintViewModel.selectedDeliveryOrder;
                if (itemDeliveryDetailModel != null) {
                    SummaryDeliveryOrderDetailModel summary = itemDeliveryDetailModel.getSummary();
                    if (summary != null) {
                        l = summary.getId();
                    }
                }
                // This only builds the request. Nothing runs until the returned SingleMap is
                // subscribed.
                Single printedRequest = salesRepository.setDeliveryOrderPrinted(l);
                FileIdentityFunction fileIdentityFunction = new FileIdentityFunction(file, 1);
                // Wraps the file holder in a DelegatingCallback with code 22, which becomes the
                // mapper applied to the printed request's result.
                DelegatingCallback mappingFunction = new DelegatingCallback(22, fileIdentityFunction);
                // Unlike the Unit-returning branches, this one hands back the mapped Single for
                // the caller to subscribe to or chain.
                return new SingleMap(printedRequest, mappingFunction);
            // Same flow as case 0, except that it takes a String path and maps with a
            // PreferenceLambda under DelegatingCallback code 23.
            case 1:
                Disposable dispatchToUi = (Disposable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                // Ignores the Disposable and sets deliveryDetailState to true. Cases 7 and 9 do
                // exactly the same.
                deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                // Posts the throwable paired with a Share error category, wrapped in an Event.
                // Unlike the default branch, it leaves deliveryDetailState unchanged.
                deliveryOrderPrintViewModel.shareErrorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Share(), throwable)));
                return unit;
            case 3:
                String file2 = (String) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                Intrinsics.checkNotNullParameter(file2, "file");
                SalesRepository salesRepository2 = SalesRepository.INSTANCE;
                ItemDeliveryDetailModel itemDeliveryDetailModel2 = deliveryOrderPrintViewModel.selectedDeliveryOrder;
                if (itemDeliveryDetailModel2 != null) {
                    SummaryDeliveryOrderDetailModel summary = itemDeliveryDetailModel2.getSummary();
                    if (summary != null) {
                        l = summary.getId();
                    }
                }
                Single printedRequest2 = salesRepository2.setDeliveryOrderPrinted(l);
                PreferenceLambda preferenceLambda = new PreferenceLambda(file2, 1);
                DelegatingCallback mappingFunction2 = new DelegatingCallback(23, preferenceLambda);
                return new SingleMap(printedRequest2, mappingFunction2);
            case 4:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                // Sets shareDialogEvent to true when given the Disposable. Cases 5 and 6 set it
                // back to false.
                deliveryOrderPrintViewModel.shareDialogEvent.setValue(new Event<>(Boolean.TRUE));
                return unit;
            case 5:
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                // The result string is never read; this branch only clears the dialog flag.
                deliveryOrderPrintViewModel.shareDialogEvent.setValue(new Event<>(Boolean.FALSE));
                return unit;
            case 6:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                deliveryOrderPrintViewModel.shareDialogEvent.setValue(new Event<>(Boolean.FALSE));
                // Clears the dialog flag first, then reports the error through navigationEvent
                // rather than shareErrorEvent.
                UiHelper.postErrorEvent(it2, (androidx.lifecycle.MutableLiveData) deliveryOrderPrintViewModel.navigationEvent);
                return unit;
            case 7:
                Disposable dispatchToUi2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                // Lowers deliveryDetailState before publishing, so the success event arrives with
                // the state already false.
                deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.FALSE);
                // A null bitmap throws here. By this point deliveryDetailState is already false,
                // and no success event has been posted yet.
                Intrinsics.checkNotNull(bitmap);
                deliveryOrderPrintViewModel.shareSuccessEvent.setValue(new Event<>(new BitmapHolder(bitmap)));
                return unit;
            case 9:
                Disposable dispatchToUi3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.TRUE);
                return unit;
            default:
                // Reached for index 10 or any value outside 0 to 9. It lowers deliveryDetailState,
                // then posts the same Share error pair as case 2.
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
                deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.FALSE);
                deliveryOrderPrintViewModel.shareErrorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Share(), it3)));
                return unit;
        }
    }
}
