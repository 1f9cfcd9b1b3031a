/*
 * Checks the expense report reached from the report menu. Costs are recorded for this month and
 * last month against two expense accounts, and the report must sum this month's costs per account
 * with a total. Stepping the filter back one month must then show only last month's costs. Each
 * check first waits for the adapter's row count, then compares the screen text with newline runs
 * collapsed.
 */
package com.velsalia.mobile.alpha.report.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.report.ReportActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The expense report, opened from the report menu: this month's costs summed per expense
 * account with their total, and last month's once the filter steps back.
 */
@RunWith(RobolectricTestRunner.class)
public class CostActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theReportSumsEachExpenseAccountOfTheMonthShown() throws Exception {
        SignedIn.open();
        // The cash account is funded with 5,000,000 and pays for every cost below.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 5000000);
        long listrik = ListCostActivityTest.expense(server, "Beban Listrik");
        long sewa = ListCostActivityTest.expense(server, "Beban Sewa");
        LocalDate today = LocalDate.now();
        ListCostActivityTest.cost(server, kas, today, "Tagihan PLN", listrik, 350000);
        // One cost carries two lines: 1,200,000 to Beban Sewa and 50,000 to Beban Listrik.
        ListCostActivityTest.cost(server, kas, today, "Sewa ruko", sewa, 1200000, listrik, 50000);
        // Dated one month back, this 900,000 rent is outside the month shown first.
        ListCostActivityTest.cost(server, kas, today.minusMonths(1), "Sewa lalu", sewa, 900000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Biaya");
        CostActivity report = Robolectric.buildActivity(CostActivity.class, started).setup().get();
        await(() -> report.getAdapter().getItemCount() == 2, "this month's two expense accounts");
        SignedIn.pass();
        String shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        // The total is 1,200,000 + 350,000 + 50,000 = 1,600,000. Beban Sewa's 1,200,000 comes
        // before Beban Listrik's 400,000, and each amount precedes its account's name.
        assertTrue(shown, shown.contains("Rp 1.600.000\nRp 1.200.000\nBeban Sewa\nRp 400.000\nBeban Listrik"));

        // The filter's left button steps the period back one month.
        SignedIn.tap(report.binding.filterSelect.getBinding().filterSelectedBasicLeftButton);
        await(() -> report.getAdapter().getItemCount() == 1, "last month's one expense account");
        SignedIn.pass();
        shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        // Last month holds only the 900,000 rent, so it is both the total and Beban Sewa's sum.
        assertTrue(shown, shown.contains("Rp 900.000\nRp 900.000\nBeban Sewa") && !shown.contains("Beban Listrik"));
    }
}
