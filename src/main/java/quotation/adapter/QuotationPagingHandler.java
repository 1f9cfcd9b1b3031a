/*
 * Builds the paged quotation load for the search view model and shapes each returned page. Action
 * 0 takes a page number and reads the filter suffix, query, pageNumber, selected results and
 * category from the view model. It asks the repository for that page and maps the response through
 * a new handler with action 1. Any other action reorders the page against the selected results and
 * records in hasItems whether it has rows.
 */
package quotation.adapter;

import app.purchasereturn.CallbackAdapter;

import selectors.IdSelector;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory;
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Loads a quotation page (action 0) and reorders its items by the selected ones (other actions).
public final class QuotationPagingHandler implements Function1 {
    public final int action;
    public final QuotationSearchViewModel viewModel;

    public QuotationPagingHandler(QuotationSearchViewModel quotationSearchViewModel, int i) {
        this.action = i;
        this.viewModel = quotationSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                LiveData i2 = this.viewModel.filterSuffix;
                Object value = i2.getValue();
                Intrinsics.checkNotNull(value);
                String str = null;
                // A suffix of length zero is sent as null, so only a non-empty suffix is put into
                // the filter; a null suffix already failed the checkNotNull above.
                if (((CharSequence) value).length() > 0) {
                    str = (String) i2.getValue();
                }
                String str2 = (String) this.viewModel.query.getValue();
                Long l2 = (Long) this.viewModel.pageNumber.getValue();
                ArrayList arrayList = (ArrayList) this.viewModel.searchResults.getValue();
                // The QUEUE category maps to the Queue status; any other category, including an
                // unset one, maps to All.
                QuotationStatusCategory queue = Intrinsics.areEqual(this.viewModel.category.getValue(), QuotationPageCategory.QUEUE.INSTANCE) ? new QuotationStatusCategory.Queue(null, 1, null) : new QuotationStatusCategory.All(null, 1, null);
                QuotationFilterModel quotationFilterModel = new QuotationFilterModel(str, str2, l2, null, null, null, queue, arrayList, 56, null);
                Single loadList = this.viewModel.repository.loadList(quotationFilterModel, intValue);
                QuotationPagingHandler quotationPagingHandler = new QuotationPagingHandler(this.viewModel, 1);
                CallbackAdapter callbackAdapter = new CallbackAdapter(24, quotationPagingHandler);
                // Fails with NullPointerException before wrapping if the repository returned null.
                loadList.getClass();
                // SingleMap is lazy: nothing loads until it is subscribed, and the action-1
                // handler, reached through CallbackAdapter, then shapes the response.
                return new SingleMap(loadList, callbackAdapter);
            default:
                PagingResponse pagingResponse = (PagingResponse) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                Intrinsics.checkNotNullParameter(pagingResponse, "it");
                ArrayList arrayList2 = (ArrayList) this.viewModel.searchResults.getValue();
                List list = pagingResponse.data;
                // With no selected results the page keeps its loaded order; otherwise SortingUtils
                // orders it against them, with IdSelector(8) as the key selector.
                if (!(arrayList2 == null || arrayList2.isEmpty())) {
                    list = SortingUtils.INSTANCE.sort(arrayList2, pagingResponse.data, new IdSelector(8));
                }
                // hasItems reflects only the latest page: an empty page sets it false even if
                // earlier pages had rows.
                this.viewModel.hasItems.setValue(Boolean.valueOf(!list.isEmpty()));
                // The paging part of the response is carried over; only the list is replaced.
                return new PagingResponse(list, pagingResponse.paging, null);
        }
    }
}
