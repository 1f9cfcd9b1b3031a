/*
 * Turns values pushed to CustomerSearchActivity's observers into screen updates. One invoke method
 * switches on the classId fixed at construction and casts the incoming value to the type that case
 * expects. It then acts on the activity's adapters, binding and view model. Paging data and
 * refresh signals go to the customer adapter, and a picked customer either ends the screen with a
 * result or is saved through the view model. History and result lists set the view model's
 * visibility flags, and errors open a dialog. Each case that reads adapterCustomer,
 * adapterLastSearch or binding throws an uninitialized-property error if that field is not yet
 * set.
 */
package app.customer.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.customer.model.CustomerListUiModel;
import app.list.adapter.MultiTypeListAdapter;
import app.customer.ui.CustomerListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerSearchBinding;
import com.velsalia.mobile.alpha.customer.presentation.search.CustomerSearchActivity;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

// Callbacks of CustomerSearchActivity; classId selects which one this instance runs.
public final class CustomerSearchHandler implements Function1<Object, Object> {
    /**
     * Fixed by the creator: 0 to 5 pick the matching case below, and any other value, such as 6 or
     * -1, runs the default branch that saves a customer.
     */
    public final int classId;

    /**
     * The screen that every case reads from and writes to, held for the handler's whole life.
     */
    public final CustomerSearchActivity activity;

    public CustomerSearchHandler(CustomerSearchActivity customerSearchActivity, int i2) {
        this.classId = i2;
        this.activity = customerSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        CustomerSearchActivity customerSearchActivity = this.activity;
        // Result flag shared by cases 3 and 4; it stays false unless the incoming list is non-null
        // and has at least one entry.
        boolean z = false;
        switch (classId) {
            // Paging case: the page data is handed to adapterCustomer.submitData together with the
            // activity's lifecycle.
            case 0:
                PagingData recordListPagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                CustomerListAdapter itemOrderListAdapter = customerSearchActivity.adapterCustomer;
                // adapterCustomer is assigned after the activity is built; reaching this before it
                // is set throws instead of passing null on.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCustomer");
                    throw null;
                }
                Lifecycle lifecycle = customerSearchActivity.getLifecycle();
                Intrinsics.checkNotNull(recordListPagingData);
                itemOrderListAdapter.submitData(lifecycle, recordListPagingData);
                break;
            // Signal case: the Unit carries nothing and only its non-null check applies before
            // adapterCustomer is asked to refresh.
            case 1:
                Unit it = (Unit) obj;
                int i2 = CustomerSearchActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                CustomerListAdapter itemOrderListAdapter2 = customerSearchActivity.adapterCustomer;
                if (itemOrderListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCustomer");
                    throw null;
                }
                itemOrderListAdapter2.refresh();
                break;
            // Picked-customer case: the model goes back to the caller under
            // INTENT_KEY_SALES_SELECT_CUSTOMER with result code -1 (Activity.RESULT_OK), and
            // finish() then ends the screen.
            case 2:
                CustomerListUiModel model = (CustomerListUiModel) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_SALES_SELECT_CUSTOMER", model);
                customerSearchActivity.setResult(-1, intent);
                customerSearchActivity.finish();
                break;
            // History case: the incoming list only decides hasLastSearch; the rows shown are
            // re-read from the LAST_SALES_CUSTOMER_SEARCH preference.
            case 3:
                List<String> strings = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                MutableLiveData<Boolean> hasLastSearch = customerSearchActivity.getViewModel().hasLastSearch;
                if (strings != null) {
                    if (!strings.isEmpty()) {
                        z = true;
                    }
                }
                hasLastSearch.setValue(Boolean.valueOf(z));
                CustomerSearchViewModel viewModel = customerSearchActivity.getViewModel();
                // The stored entries are added into the list object lastSearchList already holds
                // rather than set as a new value, so observers of lastSearchList get no new
                // emission while the adapter built below shares that same list.
                ArrayList arrayList = (ArrayList) viewModel.searchUtil.readFromPreferences("LAST_SALES_CUSTOMER_SEARCH");
                List<String> list = viewModel.lastSearchList.getValue();
                // When lastSearchList holds null nothing is filled, and the non-null check further
                // down then throws.
                if (list != null) {
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    list.addAll(arrayList);
                }
                List<String> lastList = customerSearchActivity.getViewModel().lastSearchList.getValue();
                Intrinsics.checkNotNull(lastList);
                // A fresh adapter is built on each history emission, with the activity as its
                // secondary listener, and it replaces whatever adapter resultList currently has.
                customerSearchActivity.adapterLastSearch = new MultiTypeListAdapter(6, lastList);
                customerSearchActivity.adapterLastSearch.secondary = customerSearchActivity;
                ActivityCustomerSearchBinding activityCustomerSearchBinding = customerSearchActivity.binding;
                if (activityCustomerSearchBinding != null) {
                    RecyclerView recyclerView = activityCustomerSearchBinding.resultList;
                    // 1 is the vertical orientation; false keeps items in normal, not reversed,
                    // order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    MultiTypeListAdapter adapterLastSearch = customerSearchActivity.adapterLastSearch;
                    if (adapterLastSearch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                        throw null;
                    }
                    recyclerView.setAdapter(adapterLastSearch);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Result-list case: it only sets hasSearchResults, which the layout also reads as
            // resultsVisible; a null or empty list gives false.
            case 4:
                List<CustomerListUiModel> dataList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                MutableLiveData<Boolean> hasSearchResults = customerSearchActivity.getViewModel().hasSearchResults;
                if (dataList != null) {
                    if (!dataList.isEmpty()) {
                        z = true;
                    }
                }
                hasSearchResults.setValue(Boolean.valueOf(z));
                break;
            // Error case: the mask 30 sets bits 2, 4, 8 and 16, so the four null arguments after
            // the throwable take their declared defaults.
            case 5:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                ErrorDialogHelper.showThrowableError$default(customerSearchActivity, it2, null, null, null, null, 30);
                break;
            // Customer-tap case: the customer is written to the search history through the view
            // model, then customerClickEvent receives a one-shot TRUE event.
            default:
                CustomerListUiModel model2 = (CustomerListUiModel) obj;
                Intrinsics.checkNotNullParameter(customerSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(model2, "customer");
                CustomerSearchViewModel viewModel2 = customerSearchActivity.getViewModel();
                viewModel2.saveSelectedCustomer(model2);
                viewModel2.saveSelectedCustomer(model2);
                viewModel2.customerClickEvent.setValue(new Event<>(Boolean.TRUE));
                break;
        }
        // Every case returns Unit, as the Kotlin function type requires; the result carries no
        // data.
        return Unit.INSTANCE;
    }
}
