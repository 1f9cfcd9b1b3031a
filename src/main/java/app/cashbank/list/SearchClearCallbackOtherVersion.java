package app.cashbank.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import app.cashbank.search.ActivityHolder;
import cashbanksearch.CashBankSearchViewModel;
import closeablelist.CloseableItemViewHolder;
import app.customer.search.LastCustomerViewHolder;
import app.adapter.LastReceiveSearchViewHolder;
import itemreceivesearch.ItemReceiveSearchViewModel;
import itemreceive.search.SearchActivityRef;
import productsearch.LastProductSearchViewHolder;
import app.purchase.adapter.OverviewsViewHolder;
import app.purchase.adapter.PurchaseActivityHolder;
import requisitionsearch.LastRequisitionSearchViewHolder;
import app.sales.invoicelist.SalesHomeListItemListener;
import app.sales.invoicelist.SalesOverviewsViewHolder;
import app.adapters.LastSalesOrderSearchViewHolder;
import app.salesorder.search.SalesOrderSearchViewModel;
import app.salesorder.search.SearchFragmentHolder;
import viewmodel.factory.LastSearchGarreDexViewHolder;
import vendorsearch.VendorSearchViewHolder;
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity;
import com.velsalia.mobile.alpha.customer.presentation.search.CustomerSearchActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity;
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity;
import com.velsalia.mobile.core.utlis.SearchUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Kinds of SearchClearCallback of another version that no file builds: the last-search clear rows of
 * another version of the cash-bank, item-receive, requisition and sales-product searches and a
 * closeable list row (0, 2, 3, 5, 6), naming view models and holders no file holds. The program
 * builds SearchClearCallback only with the kinds that stay in it.
 */
final class SearchClearCallbackOtherVersion {
    public final Object invoke() {
        switch (0) {
            case 0:
                {
                    CashBankSearchViewHolder viewHolder = (CashBankSearchViewHolder) holder;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    ActivityHolder presenter = viewHolder.presenter;
                    presenter.getClass();
                    int flag = SearchCashBankActivity.COMPANION_FLAG;
                    CashBankSearchViewModel viewModel = presenter.activity.getViewModel();
                    ArrayList value = (ArrayList) viewModel.lastSearches.getValue();
                    // Removes only when the current list has more than position entries. For
                    // example, size 3 with position 3 does nothing, so a stale or repeated tap
                    // cannot remove the wrong entry. A null list also does nothing.
                    if (value != null && value.size() > position) {
                        // Storage is changed first and then reloaded, so the observed list
                        // reflects the removal. Reloading first would show the old entry.
                        new SearchUtil().removeStringListData(position, "LAST_CASH_BANK_SEARCH");
                        viewModel.loadLastSearches();
                    }
                    return unit;
                }
            case 2:
                {
                    LastReceiveSearchViewHolder viewHolder = (LastReceiveSearchViewHolder) holder;
                    int viewType = LastReceiveSearchViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SearchActivityRef listener = viewHolder.listener;
                    listener.getClass();
                    int flag = ItemReceiveSearchActivity.COMPANION_FLAG;
                    ItemReceiveSearchViewModel viewModel = listener.activity.getViewModel();
                    ArrayList value = (ArrayList) viewModel.lastSearches.getValue();
                    if (value != null && value.size() > position) {
                        new SearchUtil().removeStringListData(position, "LAST_ITEM_RECEIVE_SEARCH");
                        viewModel.loadLastSearches();
                    }
                    return unit;
                }
            case 3:
                {
                    CloseableItemViewHolder viewHolder = (CloseableItemViewHolder) holder;
                    int viewType = CloseableItemViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // The position is handed on without a bounds check; the listener has to handle
                    // out-of-range values.
                    viewHolder.listener.onCloseButtonClick(position);
                    return unit;
                }
            case 5:
                {
                    LastRequisitionSearchViewHolder viewHolder = (LastRequisitionSearchViewHolder) holder;
                    int viewType = LastRequisitionSearchViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SearchRequisitionActivity activity = (SearchRequisitionActivity) viewHolder.listener;
                    ArrayList value = (ArrayList) activity.getViewModel().lastSearches.getValue();
                    if (value != null && value.size() > position) {
                        // The key comes from the view model rather than a fixed string, so it
                        // follows whatever key that view model saved under.
                        new SearchUtil().removeStringListData(position, activity.getViewModel().getSearchKey());
                        activity.getViewModel().loadLastSearches();
                    }
                    return unit;
                }
            case 6:
                {
                    LastProductSearchViewHolder viewHolder = (LastProductSearchViewHolder) holder;
                    int viewType = LastProductSearchViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SalesProductSearchActivity activity = (SalesProductSearchActivity) viewHolder.listener;
                    ArrayList value = (ArrayList) activity.getViewModel().lastSearches.getValue();
                    if (value != null && value.size() > position) {
                        new SearchUtil().removeStringListData(position, activity.getViewModel().getSearchKey());
                        activity.getViewModel().loadLastSearches();
                    }
                    return unit;
                }
        }
        return Unit.INSTANCE;
    }
}
