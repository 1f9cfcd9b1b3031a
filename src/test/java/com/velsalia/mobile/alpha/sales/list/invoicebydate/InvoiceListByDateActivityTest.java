/*
 * Checks the screen that a day row on the sales home opens. Both tests save two invoices dated
 * today and one dated yesterday, open today's row and wait for its list. The first test checks the
 * header, the amounts, and that the add button shows a dialog instead of starting another
 * activity. The second narrows the list by a customer typed into the screen's own search field.
 */
package com.velsalia.mobile.alpha.sales.list.invoicebydate;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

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

/** A day's invoices, opened from the sales home's day row. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListByDateActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aDayRowListsThatDaysInvoicesAndAddTellsWhatIsMissing() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);
        // Yesterday's invoice of Rp 7.000 must not show in today's list.
        invoice(server, sari, today.minusDays(1), today.plusDays(30), 1, 7000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        // The row for today, which holds the two invoices dated today.
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InvoiceListByDateActivity.class.getName(), next.getComponent().getClassName());

        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, next).setup().get();
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Sari"), "the day's invoices");
        // The drop select's text names the day; that text is also the failure message.
        assertTrue(texts(day.binding.dropSelect), texts(day.binding.dropSelect).contains("Penjualan Hari ini"));
        String shown = texts(day.binding.recyclerView);
        // Rp 100.000 is the C1 invoice (2 at 50000), and Rp 30.000 is the C2 one.
        assertTrue(shown, shown.contains("Toko Budi") && shown.contains("Rp 100.000") && shown.contains("Rp 30.000"));
        assertFalse(shown, shown.contains("Rp 7.000"));

        // No branch and no warehouse yet: a new invoice can't be made, and the screen says why.
        SignedIn.tap(day.binding.addButton);
        // The dialog may appear after the tap returns, so its text is waited for.
        SignedIn.await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Belum ada cabang dan gudang aktif"), "the dialog");
        // No activity was started; the dialog is all the add button did.
        assertTrue(shadowOf(day).getNextStartedActivity() == null);
    }

    /**
     * The day list's search finds that day's invoice by its customer. The user searches in the
     * list's own search field: the drop select's search button stays hidden on this list (its flag,
     * salesmanFlag, is never set).
     */
    @Test
    public void theSearchFindsTheDaysInvoiceByItsCustomer() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);
        invoice(server, sari, today.minusDays(1), today.plusDays(30), 1, 7000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits for both of today's customers, so the narrowing is checked against the full list.
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Sari") && texts(day.binding.recyclerView).contains("Toko Budi"), "the day's invoices");
        // Set on the list's own search field, because the drop select's search button is hidden
        // here.
        day.binding.searchView.setTextInputSearch("Sari");
        // Waits for the C2 row to be present and the C1 row to be gone. Checking only that C1 is
        // gone could pass while the list is empty between loads.
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Sari") && !texts(day.binding.recyclerView).contains("Toko Budi"), "Sari's invoice alone");
        String shown = texts(day.binding.recyclerView);
        assertTrue(shown, shown.contains("Rp 30.000"));
        // The C2 customer's invoice from yesterday stays out, even though it matches the search.
        assertFalse(shown, shown.contains("Rp 7.000"));
    }
}
