/*
 * Saves a customer through the form's repository, then reads it back through the list view model's
 * paging fetcher and the detail view model, all taken from Koin. The id and number from the saved
 * result are compared at each step, so the three paths must agree on one record.
 */
package app.customer;

import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import analytics.Analytics;
import app.customer.detail.CustomerDetailViewModel;
import app.customer.model.CustomerDetailUiModel;
import app.customer.model.CustomerListUiModel;
import app.customer.model.CustomerSummaryUiModel;
import app.customer2.Address;
import app.customer2.CustomerSummary;
import app.customer3.CustomerSaveRepository;
import app.presets.PresetList;
import customer.list.CustomerListDataFetcher2;
import customer.list.CustomerListViewModel;
import io.reactivex.rxjava3.core.Single;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * The round trip against the stand-in: log in, open the database, save a customer from the customer
 * form's repository, find it in the customer list's pages and open it in the customer detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerRoundTripTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aCustomerSavedFromTheFormIsListedAndShownByTheDetail() {
        SignedIn.open();
        Analytics.register(PresetList.presets);

        // The id the later checks use comes from the save's result, not from this object. The
        // name, phone and bill address here are the values checked further down.
        CustomerSummary budi = new CustomerSummary(-1L, "Toko Budi", "budi@example.test", "", "", "0812555",
                new Address(0L, "", "Jl. Mawar 1", "Bandung", "40111", "Jawa Barat", "Indonesia"), 0L, "", false, 0, 0,
                BigDecimal.ZERO, BigDecimal.ZERO, "", false, List.of(), "", false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, BigDecimal.ZERO, false, null);
        CustomerSaveRepository form = KoinJavaComponent.get(CustomerSaveRepository.class);
        // The declared type of save is wider than this Single, so the cast is unchecked. A
        // different element type would only fail when the result is used.
        @SuppressWarnings("unchecked")
        Single<CustomerDetailModel> save = (Single<CustomerDetailModel>) form.save(budi);
        CustomerDetailModel saved = SignedIn.result(save);
        assertEquals("Toko Budi", saved.getName());

        CustomerListViewModel list = KoinJavaComponent.get(CustomerListViewModel.class);
        // Page 1 of the list is fetched directly, without a screen. Exactly one row means only the
        // customer saved above may be listed.
        PagingResponse<CustomerListUiModel> page = SignedIn.result(new CustomerListDataFetcher2(list).invoke(1));
        assertEquals(1, page.data.size());
        CustomerListUiModel row = page.data.get(0);
        assertEquals(saved.getId(), row.id);
        assertEquals("Toko Budi", row.name);
        assertEquals(saved.getCustomerNo(), row.number);
        assertEquals("Jl. Mawar 1", row.billAddress.street);

        CustomerDetailViewModel detail = KoinJavaComponent.get(CustomerDetailViewModel.class);
        // The row's id, set before the load starts, picks which customer the detail loads.
        detail.get_customerId().setValue(row.id);
        detail.loadCustomerDetail();
        // Waits until the detail LiveData holds a value, then checks its summary against what was
        // saved.
        CustomerDetailUiModel shown = SignedIn.await(detail.customerDetail::getValue);
        CustomerSummaryUiModel summary = shown.summaryUiModel;
        assertEquals("Toko Budi", summary.name);
        assertEquals(saved.getCustomerNo(), summary.number);
        assertEquals("0812555", summary.mobilePhoneNumber);
        assertEquals("Jl. Mawar 1", summary.billAddress.street);
        assertEquals("Bandung", summary.billAddress.city);
    }
}
