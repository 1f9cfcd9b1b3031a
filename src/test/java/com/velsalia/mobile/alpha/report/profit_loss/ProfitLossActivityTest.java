package com.velsalia.mobile.alpha.report.profit_loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Profit and loss, opened from the report menu: this month's sales as income, its costs as
 * expense, and the profit between them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitLossActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Posts a one-line sales invoice for customer 1 without an item, dated dd/MM/yyyy.
     */
    private void invoice(LocalDate day, int quantity, int price) throws Exception {
        server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerId=1&transDate="
                + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price);
    }

    @Test
    public void theReportShowsTheMonthsIncomeExpenseAndProfit() throws Exception {
        SignedIn.open();
        // Indonesian, as the login screen's language pick stores it.
        com.velsalia.mobile.core.utlis.PreferenceUtil.INSTANCE.setPreferencesString("LANGUAGE_KEY", "in", false);
        long kas = CashBankActivityTest.account(server, "Kas Toko", 5000000);
        long listrik = ListCostActivityTest.expense(server, "Beban Listrik");
        LocalDate today = LocalDate.now();
        // Together with the next invoice, this month's income is 2 × 500,000 + 1 × 250,000 =
        // 1,250,000.
        invoice(today, 2, 500000);
        invoice(today, 1, 250000);
        // This month's only expense is 350,000 of electricity.
        ListCostActivityTest.cost(server, kas, today, "Tagihan PLN", listrik, 350000);
        // The 900,000 sale two months back lies outside both the current month and the previous
        // one.
        invoice(today.minusMonths(2), 9, 100000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Laba Rugi");
        ProfitLossActivity report = Robolectric.buildActivity(ProfitLossActivity.class, started).setup().get();
        await(() -> ViewTree.texts(report.binding.getRoot()).contains("Rp 1.250.000"), "this month's income");
        SignedIn.pass();
        String shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        // The profit is 1,250,000 − 350,000 = 900,000. The 28 equals 350,000 / 1,250,000 expressed
        // as a percentage.
        assertTrue(shown, shown.contains("Rp 900.000\n28\nRp 350.000") && shown.contains("Rp 1.250.000"));
        // The month filter names the month in Indonesian, as the lists do.
        String month = today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("in", "ID")) + " " + today.getYear();
        assertTrue(shown, shown.contains(month));

        // The filter's left button steps back one month, to a month with neither sales nor costs.
        SignedIn.tap(report.binding.filterSelect.getBinding().filterSelectedBasicLeftButton);
        // The test waits both for this month's income to disappear and for loading to end, so it
        // does not assert on a half-refreshed screen.
        await(() -> !ViewTree.texts(report.binding.getRoot()).contains("Rp 1.250.000") && Boolean.FALSE.equals(report.getViewModel().loading.getValue()), "last month's figures");
        SignedIn.pass();
        shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        assertTrue(shown, !shown.contains("Rp 350.000") && shown.contains("Rp 0"));
    }

    /** A branch's row opens its own profit and loss, with its icons. */
    @Test
    public void aBranchRowOpensThatBranchsReport() throws Exception {
        SignedIn.open();
        // Two branches are stored straight into the server's branch data.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Cabang Depok\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Cabang Bekasi\"}");
        invoice(LocalDate.now(), 2, 500000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Laba Rugi");
        ProfitLossActivity report = Robolectric.buildActivity(ProfitLossActivity.class, started).setup().get();
        // The branch rows come in asynchronously, so the test waits for Cabang Bekasi before
        // tapping it.
        await(() -> ViewTree.texts(report.binding.recyclerView).contains("Cabang Bekasi"), "the branch rows");
        SignedIn.tap(ViewTree.tappable(report.binding.recyclerView, "Cabang Bekasi"));
        // The tap must start the branch detail screen; the next line checks that the intent
        // resolves to it.
        Intent detail = org.robolectric.Shadows.shadowOf(report).getNextStartedActivity();
        assertEquals(DetailByBranchActivity.class.getName(), app.getPackageManager().resolveActivity(detail, 0).activityInfo.name);
        DetailByBranchActivity branch = Robolectric.buildActivity(DetailByBranchActivity.class, detail).setup().get();
        // The detail screen loads on its own, and it is expected to show the branch's name.
        await(() -> ViewTree.texts(branch.binding.getRoot()).contains("Cabang Bekasi"), "the branch's report");
    }

    /** The filter's year shows the whole year's figures, with the year as the period. */
    @Test
    public void theYearFilterShowsTheYearsFigures() throws Exception {
        SignedIn.open();
        com.velsalia.mobile.core.utlis.PreferenceUtil.INSTANCE.setPreferencesString("LANGUAGE_KEY", "in", false);
        LocalDate today = LocalDate.now();
        invoice(today, 2, 500000);
        // The year's first day adds 3 × 100,000 = 300,000, so the year's income is 1,300,000.
        invoice(today.withDayOfYear(1), 3, 100000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Laba Rugi");
        ProfitLossActivity report = Robolectric.buildActivity(ProfitLossActivity.class, started).setup().get();
        // Matching the prefix Rp 1. accepts this month's 1,000,000 and also 1,300,000, which is
        // what the month shows when today falls in January.
        await(() -> Boolean.FALSE.equals(report.getViewModel().loading.getValue()) && ViewTree.texts(report.binding.getRoot()).contains("Rp 1."), "this month's income");
        // The filter's text button opens the filter sheet.
        SignedIn.tap(report.binding.filterSelect.getBinding().filterSelectedBasicTextButton);
        // The sheet is looked for by type among the fragments, since other fragments can sit
        // before it.
        await(() -> report.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.filter.dialog.ProfitLossFilterSheet), "the filter sheet");
        app.filter.dialog.ProfitLossFilterSheet sheet = (app.filter.dialog.ProfitLossFilterSheet) report.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.filter.dialog.ProfitLossFilterSheet).findFirst().get();
        // The sheet's third option must leave the view model's filter at YEAR, which is asserted
        // below.
        SignedIn.tap(sheet.binding.thirdText);
        await(() -> ViewTree.texts(report.binding.getRoot()).contains("Rp 1.300.000"), "the year's income");
        SignedIn.pass();
        assertEquals(com.velsalia.mobile.core.utlis.BarFilterType.YEAR, report.getViewModel().selectedFilter());
        // In year mode the period shown on screen includes the current year number.
        assertTrue(ViewTree.texts(report.binding.getRoot()), ViewTree.texts(report.binding.getRoot()).contains(String.valueOf(today.getYear())));
    }
}
