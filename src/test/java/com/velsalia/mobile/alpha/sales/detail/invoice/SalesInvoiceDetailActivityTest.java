/*
 * Tests a sales invoice's detail screen reached as a user reaches it: the sales home, the day row,
 * then the invoice row. Customers and invoices are seeded through SalesData, whose helpers return
 * ids parsed from the server's answers. The first test deletes one invoice through the options
 * sheet and its confirm dialog, then checks the server's list. The other three turn on
 * sales-invoice approval via waitingInvoices, open Toko Budi's invoice with openBudi, and cover
 * withdrawal, approval history and status history. The menu helper taps the app bar button and
 * returns the options sheet, and checks read state either from the screen or back from the server.
 */
package com.velsalia.mobile.alpha.sales.detail.invoice;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog2.ConfirmDeleteDialog;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import salesinvoice.detail.SalesInvoiceDetailSheet;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales invoice's detail, opened from a day's invoices: what was saved, and its menu's delete. */
@RunWith(testing.AppRunner.class)
public class SalesInvoiceDetailActivityTest {
    /**
     * Each test gets its own server, so the invoices and settings seeded in one test do not reach
     * the next.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDetailShowsTheSavedInvoiceAndItsMenuDeletesIt() throws Exception {
        SignedIn.open();
        // Both invoices are dated today, so both fall under the day row labelled Hari ini.
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // Toko Budi's invoice is 2 × 50000 = 100000, shown later as Rp 100.000.
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        // Toko Sari's 1 × 30000 is the invoice that must survive the delete.
        invoice(server, sari, today, today.plusDays(30), 1, 30000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        // clickable searches the matched row breadth-first and taps the first view with a click
        // listener, which may be the row itself.
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        // The day list is built from the intent the home recorded, since Robolectric does not
        // launch it.
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Budi"), "the day's invoices");
        SignedIn.tap(clickable(row(day.binding.recyclerView, "Toko Budi")));
        Intent open = shadowOf(day).getNextStartedActivity();
        assertEquals(SalesInvoiceDetailActivity.class.getName(), open.getComponent().getClassName());

        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, open).setup().get();
        SignedIn.await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the invoice");
        String shown = texts(detail.getWindow().getDecorView());
        // Rp 100.000 is the 2 × 50000 total, written with a dot grouping the thousands.
        assertTrue(shown, shown.contains("Rp 100.000"));

        // The app bar's menu: delete asks first, then the invoice goes from the server.
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // The sheet is found by type among the fragments. get throws if the tap added none, which
        // fails the test.
        Fragment sheet = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SalesInvoiceDetailSheet).findFirst().get();
        SignedIn.tap(((SalesInvoiceDetailSheet) sheet).binding.buttonProductDetailDelete);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains("Toko Budi"));
        // In this dialog the negative button carries out the action, as the deletion that follows
        // shows.
        SignedIn.tap(confirm.binding.negativeButton);
        // The detail finishing marks the delete as done, so the server is queried only afterwards.
        SignedIn.await(detail::isFinishing, "the deleted invoice");
        // The list is read straight from the server with the signed-in session, not from the
        // screen.
        String left = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // rowCount 1 with Toko Sari left shows that exactly the chosen invoice was removed.
        assertTrue(left, left.contains("Toko Sari") && left.contains("\"rowCount\":1"));
        assertFalse(left, left.contains("Toko Budi"));
    }

    /** Withdraw: an invoice waiting for approval is withdrawn from its detail's menu; it is a draft again, the other one still waits. */
    @Test
    public void theMenuWithdrawsTheApprovalRequest() throws Exception {
        // ids[0] is Toko Budi's invoice and ids[1] is Toko Sari's, in save order.
        long[] ids = waitingInvoices();
        SalesInvoiceDetailSheet sheet = menu(openBudi());
        // The withdraw button must be shown before it is tapped, which the waiting invoice is
        // expected to allow.
        assertTrue(sheet.binding.buttonCancelUnapproved.isShown());
        SignedIn.tap(sheet.binding.buttonCancelUnapproved);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains("Toko Budi"));
        // As in the delete, the dialog's negative button confirms the withdrawal.
        SignedIn.tap(confirm.binding.negativeButton);
        String session = "?session=" + AccurateModule.INSTANCE.getSession();
        // Polls the server's detail until approvalStatus reads DRAFT. The IOException is rethrown
        // as an AssertionError because the polled lambda cannot throw it.
        SignedIn.await(() -> {
            try {
                return server.admin("POST", "/accurate/api/sales-invoice/detail.do" + session + "&id=" + ids[0], "").contains("\"approvalStatus\":\"DRAFT\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the request withdrawn");
        String other = server.admin("POST", "/accurate/api/sales-invoice/detail.do" + session + "&id=" + ids[1], "");
        // Toko Sari's invoice still being UNAPPROVED shows that the withdrawal touched only the
        // invoice opened.
        assertTrue(other, other.contains("\"approvalStatus\":\"UNAPPROVED\""));
    }

    /** Approval history: the detail's menu shows the invoice's approval history, its submission by whom. */
    @Test
    public void theMenuShowsTheApprovalHistory() throws Exception {
        // The returned ids are not needed here; only the waiting state of the saved invoices
        // matters.
        waitingInvoices();
        SalesInvoiceDetailActivity detail = openBudi();
        SignedIn.tap(menu(detail).binding.buttonApprovalHistory);
        SignedIn.pass();
        welvirio.history.WelviRioHistorySheet history = (welvirio.history.WelviRioHistorySheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof welvirio.history.WelviRioHistorySheet).findFirst().get();
        // One row is expected, the single submission recorded by the save.
        SignedIn.await(() -> history.binding.recyclerView.getChildCount() == 1, "the history row");
        // The submission the save recorded, by whom.
        assertTrue(texts(history.getView()), texts(history.getView()).startsWith("Diajukan oleh Ana \n"));
    }

    /** The invoice's status history: its title opens the sheet, which shows the waiting status its save set. */
    @Test
    public void theTitleShowsTheStatusHistory() throws Exception {
        waitingInvoices();
        SalesInvoiceDetailActivity detail = openBudi();
        SignedIn.tap(detail.binding.titleText);
        SignedIn.pass();
        welvirio.history.SalesInvoiceStatusHistorySheet history = (welvirio.history.SalesInvoiceStatusHistorySheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof welvirio.history.SalesInvoiceStatusHistorySheet).findFirst().get();
        SignedIn.await(() -> history.binding.statusList.getChildCount() == 1, "the status row");
        // (?s) lets .* span line breaks, so the waiting status must precede the submitter text,
        // even across separate lines.
        assertTrue(texts(history.getView()), texts(history.getView()).matches("(?s).*Menunggu Persetujuan.*Diajukan oleh Ana.*"));
    }

    /** Two invoices saved while sales invoices need approval (a test's own setting): Toko Budi's and Toko Sari's ids. */
    private long[] waitingInvoices() throws Exception {
        // The helper signs in itself, so the tests that use it start without their own
        // SignedIn.open.
        SignedIn.open();
        // Approval is turned on for sales invoices before saving, so both invoices are saved
        // waiting, as UNAPPROVED, rather than as drafts.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesInvoice\":true}");
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // The array follows the save order: Toko Budi's id first, then Toko Sari's.
        return new long[] {invoice(server, budi, today, today.plusDays(30), 2, 50000), invoice(server, sari, today, today.plusDays(30), 1, 30000)};
    }

    /** Toko Budi's invoice opened as a user does: the sales home's day, then its row. */
    private static SalesInvoiceDetailActivity openBudi() throws Exception {
        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Budi"), "the day's invoices");
        SignedIn.tap(clickable(row(day.binding.recyclerView, "Toko Budi")));
        // The detail is built from the intent the day list recorded when its row was tapped.
        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
        // Waiting for the customer's name ensures the invoice has loaded before callers open the
        // menu or the title.
        SignedIn.await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the invoice");
        return detail;
    }

    /** The app bar's menu: the options sheet. */
    private static SalesInvoiceDetailSheet menu(SalesInvoiceDetailActivity detail) {
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // pass comes before the lookup so that the sheet is among the fragments when they are
        // searched.
        SignedIn.pass();
        // get throws NoSuchElementException when no options sheet is present, which fails the
        // calling test.
        return (SalesInvoiceDetailSheet) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SalesInvoiceDetailSheet).findFirst().get();
    }
}
