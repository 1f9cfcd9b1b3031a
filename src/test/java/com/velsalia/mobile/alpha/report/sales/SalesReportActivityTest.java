package com.velsalia.mobile.alpha.report.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.alpha.report.sales.detailbybranch.DetailByBranchSalesActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The sales report, opened from the report menu: this year's sales per branch, and a
 * branch's sales day by day once tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReportActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Posts a form-encoded invoice with the current session, customer id 1, the branch, the date
     * as dd/MM/yyyy, and a single line of quantity × unit price; for example 2 and 50000 make a
     * line of 100000.
     */
    private void invoice(long branch, LocalDate day, int quantity, int price) throws Exception {
        server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerId=1&branchId=" + branch
                + "&transDate=" + day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price);
    }

    @Test
    public void theReportShowsEachBranchsSalesAndABranchsDays() throws Exception {
        SignedIn.open();
        long bandung = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Cabang Bandung\"}");
        long jakarta = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Cabang Jakarta\"}");
        // earlier is the month's first day, which is today itself when today is the first.
        LocalDate today = LocalDate.now(), earlier = today.withDayOfMonth(1).equals(today) ? today : today.withDayOfMonth(1);
        // Bandung gets 2 × 50000 + 1 × 30000 = 130000 this year; Jakarta gets 4 × 25000 = 100000
        // today, and its 9 × 10000 a year back falls outside this year's total.
        invoice(bandung, today, 2, 50000);
        invoice(bandung, earlier, 1, 30000);
        invoice(jakarta, today, 4, 25000);
        invoice(jakarta, today.minusYears(1), 9, 10000);

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Faktur Penjualan");
        SalesReportActivity report = Robolectric.buildActivity(SalesReportActivity.class, started).setup().get();
        // The content (charts and the by-branch list) shows once both of the report's answers are in,
        // whichever comes last: the branch list alone is not the end of the load.
        await(() -> report.profitLossBranchAdapter.getItemCount() == 2 && report.binding.scrollView.isShown(), "the report's content");
        SignedIn.pass();
        assertEquals(View.VISIBLE, report.binding.scrollView.getVisibility());
        // Every dialog shown so far must be dismissed by the time the content is visible.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse("the loading dialog stays", dialog.isShowing());
        String rows = ViewTree.texts(report.binding.recyclerView);
        // Row totals follow from the invoices above: Rp 130.000 for Bandung and Rp 100.000 for
        // Jakarta.
        assertTrue(rows, rows.contains("Cabang Bandung") && rows.contains("Rp 130.000") && rows.contains("Cabang Jakarta") && rows.contains("Rp 100.000"));

        // The row at position 0 is searched for the "Cabang Bandung" text, so Bandung must be laid
        // out first.
        View bandungRow = report.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        SignedIn.tap(ViewTree.tappable(bandungRow, "Cabang Bandung"));
        // The tap starts the detail with startActivity, which the shadow records and hands back
        // here.
        Intent detail = shadowOf(report).getNextStartedActivity();
        assertEquals(DetailByBranchSalesActivity.class.getName(), app.getPackageManager().resolveActivity(detail, 0).activityInfo.name);
        DetailByBranchSalesActivity days = Robolectric.buildActivity(DetailByBranchSalesActivity.class, detail).setup().get();
        // Waits for both conditions: the window has some text, and isLoading is false rather than
        // null.
        await(() -> !ViewTree.texts(days.getWindow().getDecorView()).isEmpty() && Boolean.FALSE.equals(days.getViewModel().isLoading.getValue()), "the branch's days");
        SignedIn.pass();
        String shown = ViewTree.texts(days.getWindow().getDecorView());
        // Day of month, a space, then the month name and year in the Indonesian locale; for
        // example day 5 gives "5 " followed by that month and year.
        String todayShown = today.getDayOfMonth() + " " + today.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", new java.util.Locale("id")));
        // The detail opens on Bandung's 130.000 and shows both invoice days: today and the month's
        // first. On the first of the month both checks match the same day.
        assertTrue(shown, shown.startsWith("130.000") && shown.contains(todayShown) && shown.contains("1 " + today.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", new java.util.Locale("id")))));
    }
}
