/*
 * Tests the report menu and supplies the helpers that the other report tests use to reach their
 * screens. openReports opens the menu from the dashboard's Laporan entry and checks that the
 * intent resolves to this screen. openReport scrolls the menu from the top until a title shows,
 * taps it, and returns the intent that was started. The tests check which entries an admin sees,
 * that each listed report resolves to its activity, and that the app bar's button opens the info
 * screen.
 */
package com.velsalia.mobile.alpha.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.report.info.ReportInfoActivity;
import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity;
import com.velsalia.mobile.alpha.report.cost.CostActivity;
import com.velsalia.mobile.alpha.report.product.ReportProductActivity;
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity;
import com.velsalia.mobile.alpha.report.project.ProjectReportActivity;
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The report menu, opened from the dashboard's Laporan menu: each report the user may see
 * (the admin may see all but the salesman's own sales-order report) opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Every test uses this Application to resolve started intents through the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The report menu, opened from the dashboard. */
    public static ReportActivity openReports(StandInServer server, Application app) throws Exception {
        // The returned intent is the one the dashboard started when its Laporan entry was tapped.
        Intent started = CashBankActivityTest.openMenu(server, app, "Laporan");
        // Resolving through the package manager checks that the manifest sends the intent to
        // ReportActivity, not only that the intent names that class.
        assertEquals(ReportActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        ReportActivity menu = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        // pass lets the menu's list lay out before the caller reads or scrolls it.
        SignedIn.pass();
        return menu;
    }

    /** The report menu's entry titled title, tapped: the screen it starts. */
    public static Intent openReport(ReportActivity menu, String title) {
        // The user scrolls the menu from its top until the report's row shows.
        RecyclerView list = menu.binding.recyclerView;
        // The menu only scrolls downward in the loop below, so it is reset to the top first.
        // Without the reset, an entry above a previous call's scroll position would never come
        // into view.
        list.scrollToPosition(0);
        SignedIn.pass();
        // The loop stops when the title is on screen or the list cannot scroll any further down.
        while (ViewTree.withText(list, title) == null && list.canScrollVertically(1)) {
            // Each step moves half the list's height, so no row can be skipped between two checks.
            list.scrollBy(0, list.getHeight() / 2);
            SignedIn.pass();
        }
        SignedIn.tap(ViewTree.tappable(list, title));
        // Robolectric gives back the intent of the activity the tap started, or null if the tap
        // started none.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void eachReportOfTheMenuOpensItsScreen() throws Exception {
        SignedIn.open();
        ReportActivity menu = openReports(server, app);
        String shown = ViewTree.texts(menu.binding.recyclerView);
        // The signed-in admin sees the balance sheet's description but not the sales-order report.
        assertTrue(shown, shown.contains("Aset, liabilitas dan ekuitas per tanggal") && !shown.contains("Pesanan Penjualan"));
        // LinkedHashMap keeps insertion order, so the reports are opened in the order they are put
        // in.
        Map<String, Class<?>> reports = new LinkedHashMap<>();
        reports.put("Laba Rugi", ProfitLossActivity.class);
        reports.put("Neraca", BalanceSheetActivity.class);
        reports.put("Proyek", ProjectReportActivity.class);
        reports.put("Faktur Penjualan", SalesReportActivity.class);
        reports.put("Biaya", CostActivity.class);
        reports.put("Barang Terlaris", ReportProductActivity.class);
        reports.put("Penjualan per Penjual", SalesmanReportOrderActivity.class);
        for (Map.Entry<String, Class<?>> report : reports.entrySet()) {
            Intent started = openReport(menu, report.getKey());
            // The report's title is the assert message, so a failure names the entry that resolved
            // wrongly.
            assertEquals(report.getKey(), report.getValue().getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        }
    }

    /** The menu bar's button opens the reports' info screen. */
    @Test
    public void theBarButtonOpensTheReportsInfo() throws Exception {
        SignedIn.open();
        ReportActivity menu = openReports(server, app);
        // Button one of the menu's app bar is the one that opens the info screen.
        SignedIn.tap(menu.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        Intent info = shadowOf(menu).getNextStartedActivity();
        assertEquals(ReportInfoActivity.class.getName(), app.getPackageManager().resolveActivity(info, 0).activityInfo.name);
        // Building the info screen from the started intent checks that it can start with what the
        // menu passes.
        Robolectric.buildActivity(ReportInfoActivity.class, info).setup();
    }
}
