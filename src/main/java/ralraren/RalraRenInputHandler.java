/*
 * Function1 reactions for the RalraRen view model, chosen by classId. Some store input values on
 * LiveData, and some drive progress or the quantity input flag from Rx subscribe and error
 * callbacks. One maps a price model to its price, and one stores a warehouse stock result. Errors
 * go through RalraRenViewModel.handleError, and only case 3 also turns progress off.
 */
package ralraren;

import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import model.ProductPriceModel;
import stockvalue.StockValueResult;

import java.math.BigDecimal;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RalraRenInputHandler implements Function1 {
    public final /* synthetic */ int classId;
    public final RalraRenViewModel viewModel;

    public /* synthetic */ RalraRenInputHandler(RalraRenViewModel ralraRenViewModel, int classId) {
        this.classId = classId;
        this.viewModel = ralraRenViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        RalraRenViewModel ralraRenViewModel = this.viewModel;
        switch (classId) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                int activityCode = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "$this_with");
                ralraRenViewModel.unitPriceLive.setValue(bigDecimal);
                return unit;
            case 1:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                int activityCode2 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "$this_with");
                // A null total throws here.
                Intrinsics.checkNotNull(bigDecimal2);
                MutableLiveData liveData = ralraRenViewModel.totalAdditionLive;
                // The total is set only when it differs from the current value, with a null
                // current value counting as zero, so observers are not notified again with an
                // equal value. BigDecimal equality counts scale, so 1.0 replacing 1.00 still sets
                // a new value.
                if (!Intrinsics.areEqual(bigDecimal2, PrimitiveExtensionsKt.orZero((BigDecimal) liveData.getValue()))) {
                    liveData.setValue(bigDecimal2);
                }
                return unit;
            // Cases 2 and 4 show progress when the request is subscribed.
            case 2:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                ralraRenViewModel.postProgress(true);
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                Intrinsics.checkNotNull(th);
                RalraRenViewModel.handleError(ralraRenViewModel, th);
                ralraRenViewModel.postProgress(false);
                return unit;
            case 4:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                ralraRenViewModel.postProgress(true);
                return unit;
            // Unlike case 3, this does not switch progress off.
            case 5:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                Intrinsics.checkNotNull(th2);
                RalraRenViewModel.handleError(ralraRenViewModel, th2);
                return unit;
            case 6:
                ProductPriceModel productPriceModel = (ProductPriceModel) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                // Returns the price, or null when the model is null or productLive holds no
                // product; the other cases return Unit.
                return (productPriceModel == null || ralraRenViewModel.productLive.getValue() == null) ? null : productPriceModel.price;
            // Sets quantityInputLive to true on subscribe; case 8 sets it back to false once the
            // stock result arrives.
            case 7:
                Disposable loadingEvent3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                ralraRenViewModel.quantityInputLive.setValue(Boolean.TRUE);
                return unit;
            case 8:
                StockValueResult stockValueResult = (StockValueResult) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                MutableLiveData liveData2 = ralraRenViewModel.warehouseStockLive;
                // The raw stock value is set first and then replaced by the result of
                // validateWarehouseProducts(), each paired with false; active observers receive
                // both values in turn.
                liveData2.setValue(new Pair(stockValueResult.value, Boolean.FALSE));
                liveData2.setValue(new Pair(ralraRenViewModel.validateWarehouseProducts(), Boolean.FALSE));
                ralraRenViewModel.quantityInputLive.setValue(Boolean.FALSE);
                return unit;
            // Like case 5, the default error case only hands the error to handleError.
            default:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "this$0");
                Intrinsics.checkNotNull(th3);
                RalraRenViewModel.handleError(ralraRenViewModel, th3);
                return unit;
        }
    }
}
