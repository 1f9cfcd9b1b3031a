/*
 * Checks the top-items report reached from the report menu. Invoices are posted for two items
 * inside the last three months, plus one older invoice. The report must rank the recent sales by
 * value, and then by quantity once the filter's right button is tapped.
 */
package com.velsalia.mobile.alpha.report.product;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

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
 * The top-items report, opened from the report menu: the items the last three months' invoices
 * sold, the most first.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProductActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Posts a one-line sales invoice for customer 1 through the admin endpoint, with the date
     * written as dd/MM/yyyy.
     */
    private void invoice(LocalDate day, long item, int quantity, int price) throws Exception {
        server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerId=1&transDate="
                + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "&detailItem[0].itemId=" + item + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price);
    }

    @Test
    public void theReportShowsTheItemsSoldMostFirst() throws Exception {
        SignedIn.open();
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"itemType\":\"INVENTORY\"}");
        long gula = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"itemType\":\"INVENTORY\"}");
        LocalDate today = LocalDate.now();
        // Kopi Bubuk is sold 2 × 40,000 today and 1 × 40,000 five days ago, giving 120,000 over 3
        // units.
        invoice(today, kopi, 2, 40000);
        // Gula Pasir is sold 2 × 75,000 = 150,000 over 2 units.
        invoice(today.minusDays(20), gula, 2, 75000);
        invoice(today.minusDays(5), kopi, 1, 40000);
        // This 50-unit sale is five months old, outside the three months, so it must not change
        // either figure.
        invoice(today.minusMonths(5), kopi, 50, 40000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Barang Terlaris");
        ReportProductActivity report = Robolectric.buildActivity(ReportProductActivity.class, started).setup().get();
        await(() -> report.getAdapter().getItemCount() == 2, "the two items sold in three months");
        SignedIn.pass();
        String shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        // The total is 150,000 + 120,000 = 270,000, and by value Gula Pasir ranks above Kopi
        // Bubuk.
        assertTrue(shown, shown.contains("Nilai Penjualan") && shown.contains("Total Nilai Penjualan\n270.000\nGula Pasir\nRp 150.000\nKopi Bubuk\nRp 120.000"));

        // The filter's right button switches the ranking from value to quantity.
        SignedIn.tap(report.binding.filterSelect.getBinding().filterSelectedBasicRightButton);
        // Kopi Bubuk's 3 units beat Gula Pasir's 2, so the switch has taken effect once Kopi Bubuk
        // is the first item.
        await(() -> "Kopi Bubuk".equals(report.getAdapter().items.get(0).getLabel()), "the items by quantity");
        SignedIn.pass();
        shown = ViewTree.texts(report.binding.getRoot()).replaceAll("\\n+", "\n");
        // The total is 3 + 2 = 5 units.
        assertTrue(shown, shown.contains("Total Kuantitas\n5\nKopi Bubuk") && shown.indexOf("Kopi Bubuk") < shown.indexOf("Gula Pasir"));
    }
}
