/*
 * Drives the purchase screens under Robolectric against the StandInServer rule, which JUnit
 * creates anew for each test, so each test seeds its own invoices through twoInvoices before it
 * builds the home from the dashboard's menu intent. The framework does not chain the screens. Each
 * test takes the intent that a tap recorded on the current activity's shadow, checks its target
 * class and builds that activity from it by hand. Screen text arrives after setup, so every check
 * on it first waits through await before reading texts.
 */
package com.velsalia.mobile.alpha.purchase.list;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity;
import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * Purchase invoices: the dashboard's Purchase Invoice menu opens the home, whose days and
 * payable cards come from the saved invoices; a day opens its invoices, an invoice its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two vendors' invoices: yesterday's 10.000 already overdue, today's 7.000 due in three days; the first one's id. */
    public static long twoInvoices(StandInServer server) throws Exception {
        SalesDocuments.open(server);
        // The invoices name their vendors by number, so these two saves must keep this order: the
        // test expects the first vendor saved to become VEN.00001 and the second VEN.00002.
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Maju\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"UD Sinar\"}");
        // Yesterday's invoice comes to 2 × 5000 = 10.000 and falls due the day before it was made,
        // two days back, so it counts as overdue; the home is expected to show day(-1) as Kemarin.
        String first = SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"VEN.00001\",\"billNumber\":\"B-11\",\"transDate\":\"" + day(-1) + "\",\"dueDate\":\"" + day(-2)
                + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        // Today's invoice comes to 1 × 7000 = 7.000 and is due in three days, so it falls under
        // the seven-day card and not the overdue one; together the two give the 17.000 total.
        SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"VEN.00002\",\"billNumber\":\"B-12\",\"transDate\":\"" + day(0) + "\",\"dueDate\":\"" + day(3)
                + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        // The first "id" number in the first invoice's save response is taken as its id; if none
        // is found, the assertion prints the whole response.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(first);
        assertTrue(first, id.find());
        return Long.parseLong(id.group(1));
    }

    @Test
    public void theMenuOpensTheHomeWhoseDaysShowTheSavedInvoices() throws Exception {
        long first = twoInvoices(server);
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Lewat Jatuh Tempo"), "the days and the payable cards");
        // Runs of newlines are collapsed to one, so the pattern does not depend on how many empty
        // texts sit between the views.
        String shown = texts(screen).replaceAll("\n+", "\n");
        // (?s) lets the leading and trailing .* span lines; between them the day rows, today
        // first, and then the four cards must appear in exactly this order with these sums.
        assertTrue(shown, shown.matches("(?s).*Rp 7\\.000\nHari ini\n1 faktur\nRp 10\\.000\nKemarin\n1 faktur\n"
                + "2 Pemasok, 2 faktur\nTotal Hutang\nRp 17\\.000\n1 Pemasok, 1 faktur\nJatuh Tempo 7 Hari\nRp 7\\.000\n1 Pemasok, 1 faktur\nLewat Jatuh Tempo\nRp 10\\.000\n.*"));

        // Yesterday's row opens that day's invoices.
        tap(tappable(screen, "Kemarin"));
        // Robolectric only records the started intent, so the next screen is built from it below.
        Intent byDate = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseByDateActivity.class.getName(), byDate.getComponent().getClassName());
        PurchaseByDateActivity byDay = Robolectric.buildActivity(PurchaseByDateActivity.class, byDate).setup().get();
        View day = byDay.getWindow().getDecorView();
        await(() -> texts(day).contains("CV Maju"), "yesterday's invoice");
        assertTrue(texts(day), texts(day).startsWith("Faktur Kemarin\n"));
        assertTrue(texts(day), !texts(day).contains("UD Sinar"));

        // The invoice's row opens its detail screen, which starts (its binding's frame loop no longer spins).
        tap(tappable(day, "CV Maju"));
        Intent detail = shadowOf(byDay).getNextStartedActivity();
        assertEquals(PurchaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen must receive the first invoice's id, the one that twoInvoices
        // returned.
        assertEquals(first, detail.getLongExtra("EXTRA_ID_PURCHASE", 0));
        // setup() takes the detail screen through create, start and resume, so the test fails if
        // any of these steps throws.
        Robolectric.buildActivity(PurchaseDetailActivity.class, detail).setup();
        SignedIn.pass();
    }

    /** A day's invoice row keeps its vendor, and its date line tells how long the invoice is overdue. */
    @Test
    public void aDaysInvoiceRowShowsHowLongItIsOverdue() throws Exception {
        twoInvoices(server);
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Kemarin"), "the home");
        tap(tappable(home.getWindow().getDecorView(), "Kemarin"));
        PurchaseByDateActivity byDay = Robolectric.buildActivity(PurchaseByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View day = byDay.getWindow().getDecorView();
        await(() -> texts(day).contains("CV Maju"), "yesterday's invoice");
        // The invoice fell due two days ago, so its row must read two days overdue.
        assertTrue(texts(day), texts(day).contains("CV Maju\n") && texts(day).contains("Lewat jatuh tempo 2 hari"));
    }

    /**
     * The home's search opens the invoice search, which lists the branch's invoices that match
     * the typed query (one vendor's, not the other's); a picked row goes back with its number.
     */
    @Test
    public void theHomesSearchListsTheInvoicesThatMatchTheQuery() throws Exception {
        twoInvoices(server);
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Kemarin"), "the home");
        // The search button lives inside the drop-select's own binding, so the test reaches it
        // through getBinding and not by its text.
        tap(home.binding.dropSelect.getBinding().dropSelectWithButtonSearch);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseInvoiceSearchActivity.class.getName(), open.getComponent().getClassName());
        PurchaseInvoiceSearchActivity search = Robolectric.buildActivity(PurchaseInvoiceSearchActivity.class, open).setup().get();
        // Setting the text starts the search, and the result list is awaited because it becomes
        // visible and filled only afterwards.
        search.binding.searchBar.binding.appbarSearchInputSearch.setText("Sinar");
        await(() -> search.binding.resultList.getVisibility() == View.VISIBLE && texts(search.binding.resultList).contains("UD Sinar"), "the query's invoice");
        // The query Sinar matches only the second vendor, so the first vendor must be absent.
        assertTrue(texts(search.binding.resultList), !texts(search.binding.resultList).contains("CV Maju"));
        tap(tappable(search.binding.resultList, "UD Sinar"));
        assertEquals(12, shadowOf(search).getResultCode());
    }
}
