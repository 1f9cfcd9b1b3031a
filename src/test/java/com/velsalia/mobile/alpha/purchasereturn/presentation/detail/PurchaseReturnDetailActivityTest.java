package com.velsalia.mobile.alpha.purchasereturn.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.purchasereturn.detail.PurchaseInvoiceReturnDetailSheet;

import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivityTest;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import dashboard.MenuCategoryS;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** A purchase return's detail, opened from the list: its number, vendor and what it returned; its bar button's sheet of who made it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnDetailActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StandInServer rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aListedReturnShowsItsNumberVendorAndTotal() throws Exception {
        // With today in the dd/MM/yyyy form the saves use, say 05/03/2026, substring(6) gives 2026
        // and substring(3, 5) gives 03, so month is 2026.03, the period part of numbers such as
        // PR.2026.03.00001.
        String today = SalesReturnHomeActivityTest.day(LocalDate.now()), month = today.substring(6) + "." + today.substring(3, 5);
        PurchaseReturnListActivityTest.purchases(server, today);
        for (String vendor : new String[] {"1", "2"}) {
            // Vendor "1" yields VEN.00001 and invoice PI.<month>.00001, so each return points at
            // the invoice purchases() saved for the same vendor, in the same order.
            SalesDocuments.save(server, "purchase-return", "{\"vendorNo\":\"VEN.0000" + vendor + "\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"PI." + month
                    + ".0000" + vendor + "\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");
        }
        PurchaseReturnListActivity list = Robolectric.buildActivity(PurchaseReturnListActivity.class, SalesDocuments.menu(MenuCategoryS.INSTANCE, 0)).setup().get();
        View screen = list.getWindow().getDecorView();
        await(() -> texts(screen).contains("CV Maju") && texts(screen).contains("PT Sentosa"), "both returns");
        tap(tappable(screen, "CV Maju"));
        // The list starts the detail with a plain start, which Robolectric only records, so the
        // test builds the detail itself from that intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseReturnDetailActivity.class.getName(), open.getComponent().getClassName());
        PurchaseReturnDetailActivity detail = Robolectric.buildActivity(PurchaseReturnDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        await(() -> texts(shown).contains("PR." + month + ".00001"), "the return");
        // Its number, vendor and the returned 1 x 5.000 + 2 x 4.000.
        assertTrue(texts(shown), texts(shown).matches("(?s).*PR\\." + month.replace(".", "\\.") + "\\.00001\nVEN\\.00001\nCV Maju\nRp 13\\.000\n.*"));

        // The bar's button: the sheet of who made the return and when (the server's summary.lastUpdater).
        View button = detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne;
        tap(button);
        SignedIn.pass();
        Fragment sheet = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PurchaseInvoiceReturnDetailSheet).findFirst().get();
        // Made by the signed-in user today and not changed since: the last-change row stays hidden.
        String shownDay = org.threeten.bp.LocalDate.now().format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMM yyyy"));
        // Here shownDay is something like "05 Mar 2026". After the creator's name and that date
        // line, [^A]* lets no further capital A appear, which rules out a second "Ana" for a last
        // change.
        assertTrue(texts(sheet.getView()), texts(sheet.getView()).matches("(?s)Ana\n" + shownDay + "[^\n]*\n[^A]*"));
    }
}
