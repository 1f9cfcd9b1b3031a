/*
 * Checks the sales order report: this year's orders totalled, then split by item and by customer,
 * with each share shown as a percentage. The test signs in and saves two customers, two items and
 * three sales orders, one of them dated 366 days back. It opens the report from the report menu,
 * confirms the intent resolves to SalesmanReportOrderActivity, waits for loading to end, and reads
 * the whole window's texts.
 */
package com.velsalia.mobile.alpha.report.salesmanreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** The sales order report, opened from the report menu: the year's orders by item and by customer. */
@RunWith(testing.AppRunner.class)
public class SalesmanReportOrderActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theReportShowsTheYearsOrdersByItemAndCustomer() throws Exception {
        SignedIn.open();
        // The returned ids are spliced into the order JSON below as customerId and itemId.
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        long sari = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Sari\"}");
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\"}");
        long gula = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\"}");
        // Budi's order: 3 Kopi × 10000 = 30000 plus 1 Gula × 15000 = 15000, so 45000.
        DashboardActivityTest.save(server, "sales-order/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":3,\"unitPrice\":10000},{\"itemId\":" + gula + ",\"quantity\":1,\"unitPrice\":15000}]}");
        // Sari's order: 2 Kopi × 10000 = 20000, bringing the year's total to 45000 + 20000 =
        // 65000.
        DashboardActivityTest.save(server, "sales-order/save.do", "{\"customerId\":" + sari + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":2,\"unitPrice\":10000}]}");
        // Dated 366 days back, this 9 × 10000 = 90000 order must stay out of the 65000 total and
        // the shares.
        DashboardActivityTest.save(server, "sales-order/save.do", "{\"customerId\":" + sari + ",\"transDate\":\"" + DashboardActivityTest.day(-366)
                + "\",\"detailItem\":[{\"itemId\":" + gula + ",\"quantity\":9,\"unitPrice\":10000}]}");

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Penjualan per Penjual");
        assertEquals(SalesmanReportOrderActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        SalesmanReportOrderActivity report = Robolectric.buildActivity(SalesmanReportOrderActivity.class, started).setup().get();
        // Only the loading flag is awaited, and a null value counts as still loading.
        await(() -> Boolean.FALSE.equals(report.getViewModel().loading.getValue()), "the year's orders");
        SignedIn.pass();
        // Runs pending main-thread work so both pages show the loaded figures before they are
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Both pages (by item, by customer) stay laid out; the year's total heads them.
        String shown = ViewTree.texts(report.getWindow().getDecorView()).replaceAll("\n+", "\n");
        assertTrue(shown, shown.contains("Total Pesanan Penjualan\nRp 65.000") && shown.contains("Barang\nPelanggan"));
        // By item: Kopi 30000 + 20000 = 50000, which is 50000 / 65000 = 76.92%; Gula 15000 / 65000
        // = 23.08%; Kopi comes first.
        assertTrue(shown, shown.contains("76.92%\nRp 50.000\nKopi Bubuk\n23.08%\nRp 15.000\nGula Pasir"));
        // By customer: Budi 45000 / 65000 = 69.23%, then Sari 20000 / 65000 = 30.77%.
        assertTrue(shown, shown.contains("69.23%\nRp 45.000\nToko Budi\n30.77%\nRp 20.000\nToko Sari"));
    }
}
