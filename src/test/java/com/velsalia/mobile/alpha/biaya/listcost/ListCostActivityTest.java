/*
 * Seeds costs into the server and checks how the cost list groups them by month. The static
 * helpers expense and cost post JSON save requests through DashboardActivityTest.save and return
 * the new record's id. An expense id is then passed to cost as the account of a line, and the
 * other cost tests reuse both helpers. The test stores costs in this month and in the last, opens
 * the list through the Biaya menu intent, and checks the order of month headers, totals and
 * amounts in the rows' text.
 */
package com.velsalia.mobile.alpha.biaya.listcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import testing.SignedIn;
import testing.StandInServer;

/**
 * The cost list, opened from the dashboard's Biaya menu: the test's costs of this month and the
 * last, newest first under a header per month with that month's total.
 */
@RunWith(RobolectricTestRunner.class)
public class ListCostActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A cost paid from bank on the day, one line per expense account and amount; its id. */
    public static long cost(StandInServer server, long bank, LocalDate day, String description, Object... accountAndAmount) throws Exception {
        // accountAndAmount is read in pairs: account id, then amount. An odd count makes
        // accountAndAmount[i + 1] throw ArrayIndexOutOfBoundsException on the last pair.
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < accountAndAmount.length; i += 2) {
            // A comma goes before every entry but the first. So (sewa, 1200000, listrik, 50000)
            // gives two objects in detailAccount, one with amount 1200000 and one with amount
            // 50000.
            lines.append(i == 0 ? "" : ",").append("{\"accountId\":").append(accountAndAmount[i]).append(",\"amount\":").append(accountAndAmount[i + 1]).append('}');
        }
        // The date is sent as dd/MM/yyyy, payee and chequeNo are sent empty, and the returned id
        // is the saved cost's id.
        return DashboardActivityTest.save(server, "other-payment/save.do", "{\"bankId\":" + bank + ",\"transDate\":\"" + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                + "\",\"description\":\"" + description + "\",\"payee\":\"\",\"chequeNo\":\"\",\"detailAccount\":[" + lines + "]}");
    }

    /**
     * Saves a general-ledger account of type EXPENSE and returns its id, which cost then uses as a
     * line's account.
     */
    public static long expense(StandInServer server, String name) throws Exception {
        return DashboardActivityTest.save(server, "glaccount/alpha2/save.do", "{\"name\":\"" + name + "\",\"accountType\":\"EXPENSE\"}");
    }

    @Test
    public void theListShowsEachMonthsCostsUnderItsTotal() throws Exception {
        SignedIn.open();
        long kas = CashBankActivityTest.account(server, "Kas Toko", 5000000);
        long listrik = expense(server, "Beban Listrik");
        long sewa = expense(server, "Beban Sewa");
        // minusMonths(1) moves to the last valid day when the previous month is shorter, so the
        // third cost always lands in the previous month.
        LocalDate today = LocalDate.now(), lastMonth = today.minusMonths(1);
        cost(server, kas, today, "Tagihan PLN", listrik, 350000);
        cost(server, kas, today, "Sewa ruko", sewa, 1200000, listrik, 50000);
        cost(server, kas, lastMonth, "Tagihan PLN lalu", listrik, 300000);

        Intent started = CashBankActivityTest.openMenu(server, app, "Biaya");
        assertEquals(ListCostActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        ListCostActivity list = Robolectric.buildActivity(ListCostActivity.class, started).setup().get();
        // Two month headers plus three costs: 5.
        await(() -> list.costAdapter.getItemCount() == 5, "two month headers and three costs");
        SignedIn.pass();
        String rows = DashboardActivityTest.texts(list.binding.recyclerView);
        // Month headers are matched by Indonesian month names, so the formatter uses the "id"
        // locale.
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id"));
        // Checks the order of the rows. This month's header comes before the 1,250,000 cost, and
        // this month's total is 1,600,000 (350,000 + 1,250,000). That total comes before last
        // month's header, which comes before the 300,000 row. lastIndexOf is used because 300.000
        // also shows as last month's total.
        assertTrue(rows, rows.indexOf(today.format(month)) < rows.indexOf("1.250.000") && rows.contains("1.600.000")
                && rows.indexOf("1.600.000") < rows.indexOf(lastMonth.format(month)) && rows.indexOf(lastMonth.format(month)) < rows.lastIndexOf("300.000"));
        // A row for a cost with two lines joins its accounts' names with ", ".
        assertTrue(rows, rows.contains("Beban Sewa, Beban Listrik") && rows.contains("350.000"));
    }
}
