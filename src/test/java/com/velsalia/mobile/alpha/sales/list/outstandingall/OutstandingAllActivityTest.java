/*
 * Checks the receivables-by-customer screen that the sales home's overview cards open. Each test
 * saves invoices, opens the home through SalesHomeListActivityTest.open, taps a card and builds
 * OutstandingAllActivity from the intent that tap started. The tests cover the overdue card's
 * filter, the search button into OutstandingSearchActivity, the inline search field, and the empty
 * state after the only invoice is deleted on the server. Every check waits on rendered text or
 * views, since the lists fill after setup.
 */
package com.velsalia.mobile.alpha.sales.list.outstandingall;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receivables by customer, opened from the sales home's overview cards. */
@RunWith(RobolectricTestRunner.class)
public class OutstandingAllActivityTest {
    /**
     * A JUnit rule on an instance field, so each test method gets its own server instance.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theOverdueCardListsTheCustomersWhoseInvoicesArePastDue() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // Due five days ago, 2 at 50000 = Rp 100.000, so it is overdue.
        invoice(server, budi, today.minusDays(20), today.minusDays(5), 2, 50000);
        // Due yesterday, Rp 20.000, also overdue, so the C1 customer has two overdue invoices.
        invoice(server, budi, today.minusDays(10), today.minusDays(1), 1, 20000);
        // Due in three days, so the C2 customer stays off the overdue list.
        invoice(server, sari, today, today.plusDays(3), 1, 30000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Lewat Jatuh Tempo"), "the overview");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Lewat Jatuh Tempo")));
        Intent next = shadowOf(home).getNextStartedActivity();

        OutstandingAllActivity overdue = Robolectric.buildActivity(OutstandingAllActivity.class, next).setup().get();
        // The whole window's text is read, because the header and the rows sit in different views.
        SignedIn.await(() -> texts(overdue.getWindow().getDecorView()).contains("Toko Budi"), "the overdue customers");
        String shown = texts(overdue.getWindow().getDecorView());
        // The header names the overdue list, and 2 faktur counts the C1 customer's two past-due
        // invoices.
        assertTrue(shown, shown.contains("Piutang Lewat Jatuh Tempo") && shown.contains("2 faktur"));
        assertFalse(shown, shown.contains("Toko Sari"));
    }

    /** The receivables list's search button opens the receivable search; a typed customer finds that customer alone. */
    @Test
    public void theSearchButtonFindsACustomersReceivable() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Total Piutang"), "the overview");
        // The total card lists every customer with a receivable, so both customers appear.
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Total Piutang")));
        OutstandingAllActivity all = Robolectric.buildActivity(OutstandingAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(all.getWindow().getDecorView()).contains("Toko Sari"), "the customers");
        // The search button inside the filter drop select starts the search screen.
        SignedIn.tap(all.getActivityOutstandingAllBinding().dropSelectFilter.getBinding().dropSelectWithButtonSearch);
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(OutstandingSearchActivity.class.getName(), next.getComponent().getClassName());

        OutstandingSearchActivity search = Robolectric.buildActivity(OutstandingSearchActivity.class, next).setup().get();
        // true submits the query as well as setting it.
        search.getActivityOutstandingSearchBinding().searchBar.setQuery("Sari", true);
        SignedIn.await(() -> texts(search.getActivityOutstandingSearchBinding().outstandingList).contains("Toko Sari"), "Sari's receivable");
        // The found row shows the customer (the receivable's row), not its model's text.
        String found = texts(search.getActivityOutstandingSearchBinding().outstandingList);
        assertTrue(found, found.contains("Toko Sari\n") && !found.contains("null"));
        // The C1 customer must not match the typed query.
        assertFalse(texts(search.getActivityOutstandingSearchBinding().outstandingList).contains("Toko Budi"));
    }

    /** A customer typed in the list's own search field narrows the list to that customer. */
    @Test
    public void theSearchFieldNarrowsTheList() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        // The id that seed returns goes straight into the invoice.
        invoice(server, seed(server, "customer", "name=Toko+Budi&customerNo=C1"), today, today.plusDays(30), 2, 50000);
        invoice(server, seed(server, "customer", "name=Toko+Sari&customerNo=C2"), today, today.plusDays(30), 1, 30000);
        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Total Piutang"), "the overview");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Total Piutang")));
        OutstandingAllActivity all = Robolectric.buildActivity(OutstandingAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Held as a View so texts can read it on each poll of the waits below.
        View list = all.getActivityOutstandingAllBinding().recyclerView;
        SignedIn.await(() -> texts(list).contains("Toko Budi") && texts(list).contains("Toko Sari"), "both customers");
        // Typed on the inner EditText, so the field's text listeners run as they would on input.
        all.getActivityOutstandingAllBinding().inlineSearch.getBinding().etInputSearch.setText("Sari");
        // The list may be empty between the two loads: wait for Sari's row, not only for Budi's to go.
        SignedIn.await(() -> !texts(list).contains("Toko Budi") && texts(list).contains("Toko Sari"), "the list narrowed to Sari");
    }

    /** The list loaded again with no receivable left shows the empty state (its ui state, OutstandingAllHandler 2). */
    @Test
    public void aListWithNoReceivableLeftShowsTheEmptyState() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        // The invoice's id is kept for the delete below.
        long sale = invoice(server, seed(server, "customer", "name=Toko+Sari&customerNo=C2"), today, today.plusDays(30), 1, 30000);
        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Total Piutang"), "the overview");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Total Piutang")));
        OutstandingAllActivity all = Robolectric.buildActivity(OutstandingAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(all.getWindow().getDecorView()).contains("Toko Sari"), "the customer");
        // The stub's binding stays null until the stub is inflated.
        app.databinding.internal.ViewStubProxy empty = all.getActivityOutstandingAllBinding().emptyStateStub;
        // While a receivable is shown, the empty state has not been inflated.
        assertTrue(empty.binding == null);

        // The invoice is deleted elsewhere; a word typed in the search and erased loads the whole list
        // again (a search that finds nothing keeps the empty state hidden).
        server.admin("POST", "/accurate/api/sales-invoice/delete.do", "session=" + AccurateModule.INSTANCE.getSession() + "&id=" + sale);
        all.getActivityOutstandingAllBinding().inlineSearch.setTextInputSearch("Toko");
        all.getActivityOutstandingAllBinding().inlineSearch.setTextInputSearch("");
        // Once the reload finds no receivable, the empty state is both inflated and visible.
        SignedIn.await(() -> empty.binding != null && empty.binding.getRoot().getVisibility() == View.VISIBLE, "the empty state");
    }
}
