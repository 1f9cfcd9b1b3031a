/*
 * Runs a deferred action for one RecyclerView row, chosen by an integer kind. It casts the stored
 * holder to the row class for that kind and acts on that row's screen. Search-history rows delete
 * the stored entry at the row position and reload the list. Overview rows open the owing or
 * outstanding screen with flags picked by position. Callers create one instance per row and invoke
 * it with no arguments, and every branch returns Unit.
 */
package app.cashbank.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.search.LastCustomerViewHolder;
import app.purchase.adapter.OverviewsViewHolder;
import app.purchase.adapter.PurchaseActivityHolder;
import app.sales.invoicelist.SalesHomeListItemListener;
import app.sales.invoicelist.SalesOverviewsViewHolder;
import app.adapters.LastSalesOrderSearchViewHolder;
import app.salesorder.search.SalesOrderSearchViewModel;
import app.salesorder.search.SearchFragmentHolder;
import viewmodel.factory.LastSearchGarreDexViewHolder;
import vendorsearch.VendorSearchViewHolder;

import com.velsalia.mobile.alpha.customer.presentation.search.CustomerSearchActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Implements Kotlin's Function0 so it can be passed where a no-argument callback is expected; all
 * three fields are fixed at construction.
 */
public final class SearchClearCallback implements Function0 {

    /**
     * Selects the branch in invoke, and the holder must be of the class that branch casts to,
     * otherwise invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * For search kinds this is an index into the stored history list; for overview kinds it only
     * decides whether position 2 or any other position was tapped.
     */
    public final int position;

    public final RecyclerView.ViewHolder holder;

    /**
     * Takes position, holder, kind in that order; the second constructor takes holder first and
     * sets the same fields.
     */
    public SearchClearCallback(int position, RecyclerView.ViewHolder holder, int kind) {

        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Function0 must return a value, so each branch returns Unit.INSTANCE after its side effect.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        // Kinds 1, 4 and 7 to 9 are matched explicitly. Any other value is treated as a vendor
        // search row.
        switch (kind) {
            case 1:
                {
                    LastCustomerViewHolder viewHolder = (LastCustomerViewHolder) holder;
                    int viewType = LastCustomerViewHolder.$stable;
                    // Rejects a null holder before the customer search screen is reached through
                    // the holder's listener.
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    CustomerSearchActivity activity = (CustomerSearchActivity) viewHolder.listener;
                    ArrayList value = (ArrayList) activity.getViewModel().lastSearchList.getValue();
                    // Guards against a stale index: with three stored searches, position 2 is
                    // removed but position 3 is ignored, and a null history skips removal
                    // entirely.
                    if (value != null && value.size() > position) {
                        SearchUtil util = new SearchUtil();
                        activity.getViewModel().getClass();
                        // Deletes the entry under the customer-search key; loadLastSearch then
                        // re-reads storage so the shown list loses that row.
                        util.removeStringListData(position, "LAST_SALES_CUSTOMER_SEARCH");
                        activity.getViewModel().loadLastSearch();
                    }
                    return unit;
                }
            case 4:
                {
                    OverviewsViewHolder viewHolder = (OverviewsViewHolder) holder;
                    int viewType = OverviewsViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    PurchaseActivityHolder listener = viewHolder.listener;
                    // Position 2 and every other position open the owing list with opposite flag
                    // pairs.
                    if (position == 2) {
                        listener.getClass();
                        Boolean enabled = Boolean.TRUE;
                        int flag = PurchaseActivity.DEFAULT_STATE;
                        // Position 2 passes TRUE then false; any other position passes FALSE then
                        // true.
                        listener.activity.openOwingActivity(enabled, false);
                    } else {
                        PurchaseActivity activity = listener.activity;
                        int flag = PurchaseActivity.DEFAULT_STATE;
                        activity.openOwingActivity(Boolean.FALSE, true);
                    }
                    return unit;
                }
            case 7:
                {
                    SalesOverviewsViewHolder viewHolder = (SalesOverviewsViewHolder) holder;
                    int viewType = SalesOverviewsViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SalesHomeListItemListener listener = viewHolder.listener;
                    if (position == 2) {
                        listener.getClass();
                        // Only this path turns off refresh-on-resume, then starts the outstanding
                        // screen with FALSE, TRUE; other positions leave that setting and pass
                        // TRUE, FALSE.
                        OutstandingAllActivity.Companion.setRefreshOnResume(false);
                        Boolean enabled = Boolean.TRUE;
                        SalesHomeListActivity.startOutstandingAllActivity(listener.activity, Boolean.FALSE, enabled);
                    } else {
                        Boolean enabled = Boolean.TRUE;
                        SalesHomeListActivity.startOutstandingAllActivity(listener.activity, enabled, Boolean.FALSE);
                    }
                    return unit;
                }
            case 8:
                {
                    LastSalesOrderSearchViewHolder viewHolder = (LastSalesOrderSearchViewHolder) holder;
                    int viewType = LastSalesOrderSearchViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SearchFragmentHolder listener = viewHolder.listener;
                    listener.getClass();
                    // Sales order history is read from the fragment's search view model, with the
                    // same bounds check and its own storage key.
                    SalesOrderSearchViewModel viewModel = listener.fragment.getSearchViewModel();
                    ArrayList value = (ArrayList) viewModel.searchHistory.getValue();
                    if (value != null && value.size() > position) {
                        new SearchUtil().removeStringListData(position, "LAST_SALES_ORDER_SEARCH");
                        viewModel.loadLastSearch();
                    }
                    return unit;
                }
            case 9:
                {
                    LastSearchGarreDexViewHolder viewHolder = (LastSearchGarreDexViewHolder) holder;
                    int viewType = LastSearchGarreDexViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    SearchGarreDexOrderActivity activity = (SearchGarreDexOrderActivity) viewHolder.listener;
                    ArrayList value = (ArrayList) activity.getViewModel().lastSearchList.getValue();
                    if (value != null && value.size() > position) {
                        SearchUtil util = new SearchUtil();
                        activity.getViewModel().getClass();
                        // Removes under the GarreDex history key and reloads through
                        // loadLastSearchState rather than loadLastSearch.
                        util.removeStringListData(position, "LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
                        activity.getViewModel().loadLastSearchState();
                    }
                    return unit;
                }
            default:
                {
                    // Any unmatched kind, including 0, lands here, so the holder must then be a
                    // VendorSearchViewHolder whose callback is the vendor search screen.
                    VendorSearchViewHolder viewHolder = (VendorSearchViewHolder) holder;
                    int viewType = VendorSearchViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    VendorSearchActivity activity = (VendorSearchActivity) viewHolder.callback;
                    ArrayList value = (ArrayList) activity.getViewModel().recentSearches.getValue();
                    if (value != null && value.size() > position) {
                        SearchUtil util = new SearchUtil();
                        activity.getViewModel().getClass();
                        util.removeStringListData(position, "LAST_VENDOR_SEARCH");
                        // restoreLastSearch re-reads the vendor history after the removal.
                        activity.getViewModel().restoreLastSearch();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor with holder and position swapped in the parameter list;
     * both orders behave identically.
     */
    public SearchClearCallback(RecyclerView.ViewHolder holder, int position, int kind) {

        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

}
