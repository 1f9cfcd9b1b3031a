/*
 * Checks the sales home list against invoices saved on the server rule, and the screens it opens.
 * open() initialises the static app data and asserts that the user may use the sales invoice
 * module and that the manifest resolves the activity, then builds it; the other list tests reuse
 * it as their entry point. The first test checks the day rows, the receivable cards and the
 * overdue card's intent. The second follows the search button into the invoice search. Each test
 * waits on rendered text, since the rows load after setup.
 */
package com.velsalia.mobile.alpha.sales.list;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.assertShows;
import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static com.velsalia.mobile.core.utlis.FunctionUtilKt.isAllowSalesInvoiceModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales home (menu Sales Invoice): invoices by day and the receivable overview cards from the saved invoices. */
@RunWith(RobolectricTestRunner.class)
public class SalesHomeListActivityTest {
    /**
     * A JUnit rule on an instance field, so each test method gets its own server instance.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /** The home list as the dashboard's Sales Invoice menu opens it (the user's sales invoice rights). */
    public static SalesHomeListActivity open() {
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        // Fails here, not in a later lookup, if the signed-in user lacks sales invoice rights.
        assertTrue(isAllowSalesInvoiceModule());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesHomeListActivity.class);
        // Resolves only if the activity is declared in the manifest.
        assertNotNull(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return Robolectric.buildActivity(SalesHomeListActivity.class, intent).setup().get();
    }

    @Test
    public void theHomeListShowsTheSavedInvoicesByDayAndWhatIsOwed() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        // seed returns the saved record's id, which the invoices below refer to.
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // The invoices name their payment terms; the server keeps each due date from the date and the term.
        long cod = seed(server, "payment-term", "name=C.O.D&netDays=0&cashOnDelivery=true");
        long net5 = seed(server, "payment-term", "name=Net+5&netDays=5");
        // The C1 invoice, 2 at 50000 = Rp 100.000, is dated yesterday on the cash-on-delivery term
        // with 0 net days. Its due date is therefore yesterday, so it counts as overdue.
        invoice(server, budi, today.minusDays(1), cod, 2, 50000);
        // The C2 invoice, 1 at 30000 = Rp 30.000, is dated today on a 5-day term, so it falls due
        // inside the 7-day card.
        invoice(server, sari, today, net5, 1, 30000);

        SalesHomeListActivity activity = open();
        // The overview rows arrive after setup, so the test waits for the total card's label
        // first.
        SignedIn.await(() -> texts(activity.binding.recyclerList).contains("Total Piutang"), "the overview");
        // The cards (all that is owed, due within 7 days, overdue), then the days' rows.
        assertShows(row(activity.binding.recyclerList, "Hari ini"), "Rp 30.000", "1 faktur");
        assertShows(row(activity.binding.recyclerList, "Kemarin"), "Rp 100.000", "1 faktur");
        // 100.000 + 30.000 = 130.000 over two invoices, one per customer.
        assertShows(row(activity.binding.recyclerList, "Total Piutang"), "Rp 130.000", "2 faktur", "2 Pelanggan");
        assertShows(row(activity.binding.recyclerList, "Jatuh Tempo 7 Hari"), "Rp 30.000", "1 faktur");
        assertShows(row(activity.binding.recyclerList, "Lewat Jatuh Tempo"), "Rp 100.000", "1 faktur");

        // clickable finds the tappable view that holds the card's row.
        SignedIn.tap(clickable(row(activity.binding.recyclerList, "Lewat Jatuh Tempo")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutstandingAllActivity.class.getName(), next.getComponent().getClassName());
        // The defaults are the opposite of the expected values, so a missing extra fails both
        // checks: EXTRA_OVERDUE defaults to false and EXTRA_SEVEN_OVERDUE to true.
        assertTrue(next.getBooleanExtra("EXTRA_OVERDUE", false));
        assertFalse(next.getBooleanExtra("EXTRA_SEVEN_OVERDUE", true));
    }

    /** The home's search button opens the invoice search for its branch; a typed customer finds that customer's invoice alone. */
    @Test
    public void theSearchButtonFindsAnInvoiceByItsCustomer() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // Here the due dates are given directly, 30 days out, so neither invoice is overdue.
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);

        SalesHomeListActivity home = open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(home.binding.dropSelectWithButton.getBinding().dropSelectWithButtonSearch);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InvoiceSearchActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing branch extra fail, unless the branch id is itself -1.
        assertEquals((long) StaticData.INSTANCE.getBranchSelected().getId(), next.getLongExtra("EXTRA_DATA_BRANCH_ID", -1));

        InvoiceSearchActivity search = Robolectric.buildActivity(InvoiceSearchActivity.class, next).setup().get();
        // true submits the query as well as setting it.
        search.getActivityInvoiceSearchBinding().appBarSearch.setQuery("Sari", true);
        SignedIn.await(() -> texts(search.getActivityInvoiceSearchBinding().recyclerViewHistory).contains("Toko Sari"), "Sari's invoice");
        String shown = texts(search.getActivityInvoiceSearchBinding().recyclerViewHistory);
        // The shown text is the failure message, so a failed run lists the rows found.
        assertFalse(shown, shown.contains("Toko Budi"));
    }
}
