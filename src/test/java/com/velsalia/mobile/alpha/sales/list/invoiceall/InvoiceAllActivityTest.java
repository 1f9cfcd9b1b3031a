/*
 * Checks that the sales home's see-all row opens the all-invoices screen, and that the screen
 * lists both saved invoices with the newer one first. The home is opened through
 * SalesHomeListActivityTest.open, and the next screen is built from the intent the tap started.
 */
package com.velsalia.mobile.alpha.sales.list.invoiceall;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All invoices, opened from the sales home's see-all label: every saved invoice, newest first. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAllActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSeeAllLabelListsEveryInvoice() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        // Dated three days back, so it sorts after today's invoice even though it was saved first.
        invoice(server, budi, today.minusDays(3), today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Lihat Semua")));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InvoiceAllActivity.class.getName(), next.getComponent().getClassName());

        InvoiceAllActivity all = Robolectric.buildActivity(InvoiceAllActivity.class, next).setup().get();
        // Waits for exactly two rows, one per invoice.
        SignedIn.await(() -> all.binding.recyclerView.getChildCount() == 2, "the two invoices");
        String shown = texts(all.binding.recyclerView);
        // (?s) lets .* cross line breaks. The C2 row (Rp 30.000, number ending 00002) must come
        // before the C1 row (2 at 50000 = Rp 100.000, number ending 00001).
        assertTrue(shown, shown.matches("(?s).*Toko Sari\nRp 30\\.000\nSI\\.\\d{4}\\.\\d{2}\\.00002.*Toko Budi\nRp 100\\.000\nSI\\.\\d{4}\\.\\d{2}\\.00001.*"));
    }
}
