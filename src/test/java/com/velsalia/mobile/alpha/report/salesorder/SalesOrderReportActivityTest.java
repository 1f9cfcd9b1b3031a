/*
 * Checks the sales report of a user acting as a salesman: today's invoice totals per salesman with
 * customer counts, and a tapped salesman's invoices. The test saves two salesman employees, then
 * posts company settings to the admin endpoint with every ActiveMenu field switched on, the
 * salesman feature on, and the user tied to Andi. It reinitialises StaticData so the app takes
 * those settings, then saves two invoices whose lines are split between salesman numbers. The
 * report must resolve to SalesOrderReportActivity, and tapping Andi's row must start
 * DetailBySalesmanSalesActivity.
 */
package com.velsalia.mobile.alpha.report.salesorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The salesman's sales report, opened from the report menu of a salesman user: today's
 * sales per salesman, and a salesman's invoices once tapped.
 */
@RunWith(testing.AppRunner.class)
public class SalesOrderReportActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void todaysSalesPerSalesmanAndASalesmansInvoices() throws Exception {
        SignedIn.open();
        // Andi's returned id is the one set as salesmanByUser in the settings below.
        long andi = DashboardActivityTest.save(server, "employee/save.do", "{\"name\":\"Andi\",\"number\":\"S-1\",\"salesman\":true}");
        DashboardActivityTest.save(server, "employee/save.do", "{\"name\":\"Rudi\",\"number\":\"S-2\",\"salesman\":true}");
        // The user is the salesman Andi (the database's first company settings: the menu's are laid after them).
        StringBuilder menus = new StringBuilder();
        // Reflection writes a "name":true pair for each non-static field of ActiveMenu, so every
        // menu flag is switched on without naming any of them.
        for (java.lang.reflect.Field f : com.velsalia.mobile.core.repository.company.model.ActiveMenu.class.getDeclaredFields()) {
            // Each pair starts with a comma, which menus.substring(1) below strips from the first
            // one.
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) menus.append(",\"").append(f.getName()).append("\":true");
        }
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"company/init\",\"activeMenu\":{" + menus.substring(1) + "},\"featureSalesman\":true,\"salesmanByUser\":{\"id\":" + andi + ",\"number\":\"S-1\",\"name\":\"Andi\"}}");
        // StaticData is initialised again after the post, so the app reads the new company
        // settings, and its result goes through SignedIn.result.
        SignedIn.result(StaticData.INSTANCE.init(app));
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        // First invoice: Andi (S-1) has 3 × 10000 = 30000 and Rudi (S-2) has 1 × 15000 = 15000.
        DashboardActivityTest.save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                + "\",\"detailItem\":[{\"detailName\":\"Kopi\",\"quantity\":3,\"unitPrice\":10000,\"salesmanListNumber\":\"S-1\"},{\"detailName\":\"Gula\",\"quantity\":1,\"unitPrice\":15000,\"salesmanListNumber\":\"S-2\"}]}");
        // Second invoice: Andi has 2 × 10000 = 20000, so Andi totals 50000, Rudi 15000, and the
        // day 65000.
        DashboardActivityTest.save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                + "\",\"detailItem\":[{\"detailName\":\"Kopi\",\"quantity\":2,\"unitPrice\":10000,\"salesmanListNumber\":\"S-1\"}]}");

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Pesanan Penjualan");
        assertEquals(SalesOrderReportActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        SalesOrderReportActivity report = Robolectric.buildActivity(SalesOrderReportActivity.class, started).setup().get();
        await(() -> Boolean.FALSE.equals(report.getViewModel().loading.getValue()), "today's sales per salesman");
        SignedIn.pass();
        String shown = ViewTree.texts(report.getWindow().getDecorView()).replaceAll("\n+", "\n");
        // The header carries the day's 30000 + 15000 + 20000 = 65000 and a customer count of 2.
        assertTrue(shown, shown.contains("Hari Ini\nTotal Penjualan\n2 pelanggan\nRp 65.000"));
        // Andi's 50000 / 65000 = 76.92% comes before Rudi's 15000 / 65000 = 23.08%, each counted
        // with one customer.
        assertTrue(shown, shown.contains("76.92%\nRp 50.000\nAndi\n1 pelanggan\n23.08%\nRp 15.000\nRudi\n1 pelanggan"));

        // Position 0 must hold Andi's row, because the tappable view is looked up by the "Andi"
        // text within it.
        View andiRow = report.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        SignedIn.tap(ViewTree.tappable(andiRow, "Andi"));
        Intent detail = shadowOf(report).getNextStartedActivity();
        assertEquals(DetailBySalesmanSalesActivity.class.getName(), app.getPackageManager().resolveActivity(detail, 0).activityInfo.name);
        DetailBySalesmanSalesActivity invoices = Robolectric.buildActivity(DetailBySalesmanSalesActivity.class, detail).setup().get();
        // The wait ends once any "Rp" amount appears in the detail list.
        await(() -> ViewTree.texts(invoices.binding.recyclerView).contains("Rp"), "Andi's invoices of the day");
        // Andi's part of each invoice of the day (Rudi's line of the first left out).
        String rows = ViewTree.texts(invoices.getWindow().getDecorView()).replaceAll("\n+", "\n");
        // Each of Andi's amounts, 30000 and 20000, is followed by an invoice number beginning with
        // "SI.".
        assertTrue(rows, rows.contains("Hari Ini \nAndi\nRp 30.000\nSI.") && rows.contains("Rp 20.000\nSI.") && !rows.contains("15.000"));
    }
}
