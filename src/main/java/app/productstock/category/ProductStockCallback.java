/*
 * Serves as many callbacks of ProductStockViewModel at once; the integer passed at construction
 * picks the branch that invoke runs. Most branches write state into the view model's LiveData
 * (submitting, loading, success, save status, errors) and return Unit. Branches 1 and 2 turn a
 * page number into a Single for a page of categories or units, and branch 2 builds a branch-7
 * instance that filters each unit page against excludedNames.
 */
package app.productstock.category;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.dashboard2.ItemReceiveMapper;
import app.dbsettings.DelegatingCallback;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Single;

import belbelor.EmptyPageParamModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

// One callback class for several view model actions, selected by callbackId.
public final class ProductStockCallback implements Function1 {

    /**
     * Any value outside 0 to 10 falls to the default branch, which maps a Boolean to a save
     * status.
     */
    public final int callbackId;
    public final ProductStockViewModel viewModel;

    public ProductStockCallback(ProductStockViewModel productStockViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = productStockViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int callbackId = this.callbackId;
        ProductStockViewModel viewModelProductStock = this.viewModel;
        switch (callbackId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // The argument is ignored; only isSubmitting changes.
                viewModelProductStock.isSubmitting.setValue(Boolean.TRUE);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // The argument must be a Number page index, or the cast throws ClassCastException.
                int allPageCount = ((Number) arg).intValue();

                // The search text is read when the page is requested, so pages asked for after a
                // new query carry the new text; null becomes an empty string.
                String query = (String) viewModelProductStock.searchQuery.getValue();
                if (query == null) query = "";
                EmptyPageParamModel allPageParam = new EmptyPageParamModel(query, null, null, 6);

                // firstOrError takes the repository stream's first emission as the result and
                // fails with NoSuchElementException if the stream ends empty.
                Single observable = ProductCategoryRepository.INSTANCE
                                .getProductCategoryList(allPageParam, allPageCount).firstOrError();

                ItemReceiveMapper transformation = new ItemReceiveMapper(28);
                DelegatingCallback wrappedCallback = new DelegatingCallback(8, transformation);

                // The Single is returned without a subscription; nothing runs until the caller
                // subscribes.
                return new SingleMap(observable, wrappedCallback);
            case 2:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                int unitPageCount = ((Number) arg).intValue();
                String query_unitPage = (String) viewModelProductStock.searchQuery.getValue();
                if (query_unitPage == null) query_unitPage = "";
                EmptyPageParamModel pageParamModel_unitPage = new EmptyPageParamModel(query_unitPage, null, null, 6);
                // Unlike branch 1, the unit repository result is used as a Single directly, with
                // no firstOrError.
                Single observable_unitPage = ProductUnitRepository.INSTANCE
                                .getProductUnitList(pageParamModel_unitPage, unitPageCount);
                // A fresh branch-7 callback on the same view model is built for every unit page
                // request and handed, wrapped, to the SingleMap that maps the page.
                ProductStockCallback categoryAdapter_unitPage = new ProductStockCallback(viewModelProductStock, 7);
                DelegatingCallback wrappedCallback_unitPage = new DelegatingCallback(9, categoryAdapter_unitPage);

                    return new SingleMap(observable_unitPage, wrappedCallback_unitPage);
            case 3:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // Writes "SUCCESS" whatever the argument holds.
                viewModelProductStock.saveStatus.setValue("SUCCESS");
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                viewModelProductStock.errorEvent.setValue((Throwable) arg);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                viewModelProductStock.isSuccess.setValue((Boolean) arg);
                viewModelProductStock.isLoading.setValue(Boolean.FALSE);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // isLoading is cleared before the error is posted, so an errorEvent observer
                // already sees loading as finished; setValue delivers to active observers at once.
                viewModelProductStock.isLoading.setValue(Boolean.FALSE);
                viewModelProductStock.errorEvent.setValue((Throwable) arg);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                Intrinsics.checkNotNullParameter((PagingResponse) arg, "pagingData");

                Object pageItems = ((PagingResponse) arg).data;

                // Keep only the items whose name is not excluded.
                ArrayList filteredOut = new ArrayList();
                for (Object element : (Iterable) pageItems) {
                    Object item = element;
                    String itemName = ((GenericIdAndNameModel) item).getName();
                    // Matching uses the list's contains, so it is exact and case-sensitive: with
                    // excludedNames ["Pcs"], a page of Box, Pcs, Kg, pcs comes back as Box, Kg,
                    // pcs.
                    if (!viewModelProductStock.excludedNames.contains(itemName)) {
                        filteredOut.add(element);
                    }
                }

                // The paging data is copied unchanged, so it still describes the unfiltered page
                // even when the filtered list is shorter.
                return new PagingResponse(filteredOut, ((PagingResponse) arg).paging, null);

            case 8:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                viewModelProductStock.isSuccess.setValue((Boolean) arg);
                viewModelProductStock.isLoading.setValue(Boolean.FALSE);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                viewModelProductStock.isLoading.setValue(Boolean.FALSE);
                viewModelProductStock.errorEvent.setValue((Throwable) arg);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // Unlike branches 6 and 9, this posts the error without touching isLoading.
                viewModelProductStock.errorEvent.setValue((Throwable) arg);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(viewModelProductStock, "this$0");
                // A null argument throws NullPointerException when unboxed; true gives "SUCCESS"
                // and false gives "UNSUCCESS".
                Boolean isSuccess = (Boolean) arg;
                MutableLiveData liveData = viewModelProductStock.saveStatus;
                if (isSuccess) {liveData.setValue("SUCCESS");} else {
                    liveData.setValue("UNSUCCESS");
                }
                return unit;
        }
    }
}
