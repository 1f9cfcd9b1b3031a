/*
 * Bundles three no-argument actions of the purchase input screen into one callable, chosen by the
 * variant number given at construction. Variant 0 flips the view model's expanded flag, 1 opens
 * the product search screen for a result, and any other value starts the save request. Each branch
 * reads the activity's view model at the moment of the call, acts on it, and returns Unit, so the
 * object can be passed wherever a Kotlin zero-argument function is expected.
 */
package app.dispatch3;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observers.ConsumerPair;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PurchaseInputAction implements Function0 {
    public final PurchaseInputActivity activity;
    public final int variant;

    public PurchaseInputAction(PurchaseInputActivity purchaseInputActivity, int variant) {
        this.variant = variant;
        this.activity = purchaseInputActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PurchaseInputActivity purchaseInputActivity = this.activity;
        // Any variant other than 0 and 1, not only 2, falls through to the save branch.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(purchaseInputActivity, "this$0");
                MutableLiveData expandedLiveData = purchaseInputActivity.getViewModel().isExpanded;
                Object value = purchaseInputActivity.getViewModel().isExpanded.getValue();
                // checkNotNull throws if isExpanded holds no value yet, so the flag must be set
                // before the first toggle; a stored true becomes false and false becomes true.
                Intrinsics.checkNotNull(value);
                expandedLiveData.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(purchaseInputActivity, "this$0");
                Intent intent = new Intent(purchaseInputActivity, SalesProductSearchActivity.class);
                SalesProductViewModel inputViewModel = purchaseInputActivity.getViewModel();
                ProductWarehouseListModel productWarehouseListModel = (ProductWarehouseListModel) inputViewModel.warehouse.getValue();
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) inputViewModel.branch.getValue();
                LocalDate localDate = (LocalDate) inputViewModel.transactionDate.getValue();
                // The selection model gets an empty customer from createEmpty. The items list must
                // be non-null, or checkNotNull throws before the search screen is started.
                CustomerListModel createEmpty = CustomerListModel.Companion.createEmpty();
                Object value2 = inputViewModel.getItems().getValue();
                Intrinsics.checkNotNull(value2);
                intent.putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", new SalesProductSelectModel(productWarehouseListModel, branchSelectionModel, localDate, createEmpty, (ArrayList) value2));
                // The search screen receives a purchase flag and the vendor id. The id extra is
                // null when no vendor is selected.
                intent.putExtra("EXTRA_FROM_PURCHASE", true);
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) purchaseInputActivity.getViewModel().vendor.getValue();
                intent.putExtra("EXTRA_VENDOR_ID", genericIdAndNameModel != null ? genericIdAndNameModel.getId() : null);
                // Request code 1 tags the result that the search screen sends back.
                purchaseInputActivity.launchForResult(intent, 1);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(purchaseInputActivity, "this$0");
                SalesProductViewModel saveViewModel = purchaseInputActivity.getViewModel();
                // orFalse turns a null isDraft into false. The other three arguments are fixed at
                // false, null and false, and emissions are delivered on the Android main thread.
                Observable requestSource = saveViewModel.createRequest(PrimitiveExtensionsKt.orFalse(saveViewModel.isDraft.getValue()), false, null, false).observeOn(AndroidSchedulers.mainThread());
                PurchaseInputSaveMapper saveMapper = new PurchaseInputSaveMapper(saveViewModel, 8);
                SelectorCallback selectorCallback = new SelectorCallback(4, saveMapper);
                Consumer errorCallback = Functions.ON_ERROR_MISSING;
                // Successful emissions go to the selector callback that wraps the save mapper.
                // Errors go to RxJava's missing-error consumer, which reports them as not
                // implemented through RxJava's global error handler.
                ConsumerPair observer = new ConsumerPair(selectorCallback, errorCallback);
                requestSource.subscribe(observer);
                // Registering the observer in the view model's composite lets it be disposed
                // together with the view model's other subscriptions.
                CompositeDisposable disposables = saveViewModel.disposables;
                disposables.add(observer);
                disposables.add(observer);
                return unit;
        }
    }
}
