/*
 * Serves as one of two callbacks for SearchViewModel, chosen by classId at construction. Id 0 is
 * handed to PagingFlowFactory as the page loader: it turns a page number into a Single request for
 * outstanding transfer-outs that match the trimmed query. Id 1 receives each PagingData the flow
 * emits and stores it in the owner's mutableResult, which the owner also exposes as result.
 */
package app.obrinia;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

import app.checkin.detail.LambdaAdapter;

import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.text.StringsKt;

import app.filter5.SelectNumberFilterModel;

import io.reactivex.rxjava3.core.Single;

import app.itemtransfer.outstanding.OutstandingTransferOutRepository;

import app.stock.adjust.ProductLambda;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;

public final class SearchResultFunction implements Function1 {
    public final int classId;
    public final SearchViewModel owner;

    public SearchResultFunction(SearchViewModel searchViewModel, int i) {
        this.classId = i;
        this.owner = searchViewModel;
    }

    // classId 0 loads one page of search results, any other id publishes the loaded paging data
    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                int page = (Integer) obj;
                SearchViewModel viewModel = this.owner;
                // The filter is rebuilt on every page call, so a query changed between pages takes
                // effect on the next page fetched.
                SelectNumberFilterModel selectNumberFilterModel = new SelectNumberFilterModel(0L, StringsKt.trim(RxExtensionKt.getString(viewModel.query)).toString(), 100, null, 8);
                OutstandingTransferOutRepository outstandingTransferOutRepository = viewModel.searchUseCase;
                Single fetchOutstandingTransferOut = outstandingTransferOutRepository.fetchOutstandingTransferOut(selectNumberFilterModel, page);
                ProductLambda productLambda = new ProductLambda(24);
                // getClass() throws NullPointerException here if the repository returned null,
                // before any wrapping happens.
                fetchOutstandingTransferOut.getClass();
                return new SingleMap(fetchOutstandingTransferOut, new LambdaAdapter(25, productLambda));
            default:
                // obj must be an PagingData here, or the cast throws ClassCastException.
                this.owner.mutableResult.setValue((PagingData) obj);
                return Unit.INSTANCE;
        }
    }
}
