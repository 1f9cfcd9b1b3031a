/*
 * Exercises the invoice search screen's paged list under Robolectric. The first test saves 25
 * invoices through the server's admin endpoint, waits for the first page, then forces the next
 * page. It checks that the loaded states arrive in order and that every id is distinct. The second
 * test checks the status for an empty answer and, after the session is replaced, for a failed
 * call. Both tests read the status LiveData through the binder's bundle, either polling its
 * current value or recording every state with an observer.
 */
package com.velsalia.mobile.alpha.sales.search.invoice;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belbelor.DataSourceState;
import belbelor.DataSourceStatus;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

/** The sales invoice search's paged list (belbelor.DataSourceFactory) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSearchActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theFirstPageLoadsAndTheNextOnAppend() throws Exception {
        SignedIn.open();
        // Twenty-five invoices make more than one page: the first wait accepts 20 or more rows,
        // and the append must bring the count to exactly 25.
        for (int i = 1; i <= 25; i++) {
            server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerNo=C" + i);
        }
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        // The observer is registered before any wait, so INITIAL_LOADED and LOADED are recorded
        // even if the value moves on before a poll sees it.
        List<DataSourceState> states = states(activity);
        await(() -> activity.getSalesInvoiceAdapter().getItemCount() >= 20 && states.contains(DataSourceState.INITIAL_LOADED), "page 1");

        // Asking for position 19, the twentieth row at the end of the first page, makes the paged
        // list append the next page.
        activity.getSalesInvoiceAdapter().getCurrentList().loadAround(19);
        await(() -> activity.getSalesInvoiceAdapter().getItemCount() == 25 && states.contains(DataSourceState.LOADED), "page 2");
        assertTrue(states.indexOf(DataSourceState.INITIAL_LOADED) < states.indexOf(DataSourceState.LOADED));
        Set<Long> ids = new HashSet<>();
        // A set of ids catches a page loaded twice: duplicate rows would leave fewer than 25
        // distinct ids.
        for (Object invoice : activity.getSalesInvoiceAdapter().getCurrentList()) ids.add(((SalesInvoiceModel) invoice).getId());
        assertEquals(25, ids.size());
    }

    @Test
    public void anEmptyAnswerIsNoResultAndAFailedCallAnError() {
        SignedIn.open();
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        // The search always filters on outstanding invoices, so an empty page is NO_RESULT, not EMPTY.
        await(() -> status(activity).state == DataSourceState.NO_RESULT, "no result");

        // The replaced session makes the next request fail, so the search submitted below must end
        // in ERROR with the server's session message.
        AccurateModule.INSTANCE.setSession("expired");
        // Passing true submits the query, which reruns the search with the replaced session.
        activity.getActivityInvoiceSearchBinding().appBarSearch.setQuery("Toko", true);
        await(() -> status(activity).state == DataSourceState.ERROR, "error");
        assertTrue(status(activity).throwable.getMessage().contains("Data Session Key tidak tepat"));
    }

    /**
     * Returns NONE while the LiveData has no value, so callers can read state without a null
     * check.
     */
    private static DataSourceStatus status(InvoiceSearchActivity activity) {
        DataSourceStatus status = (DataSourceStatus) activity.getBinder().bundle.status.getValue();
        return status == null ? DataSourceStatus.NONE : status;
    }

    /**
     * Records each non-NONE state in arrival order. The observer is not removed here, so the list
     * keeps growing for the rest of the test.
     */
    private static List<DataSourceState> states(InvoiceSearchActivity activity) {
        List<DataSourceState> states = new ArrayList<>();
        ((LiveData<?>) activity.getBinder().bundle.status).observeForever(s -> {
            if (((DataSourceStatus) s).state != DataSourceState.NONE) states.add(((DataSourceStatus) s).state);
        });
        return states;
    }
}
