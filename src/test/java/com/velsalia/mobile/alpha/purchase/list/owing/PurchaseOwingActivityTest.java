/*
 * Opens the purchase home over the invoices from PurchaseActivityTest.twoInvoices and follows its
 * payable cards to the owing screen. The Total Hutang card leads to both vendors with their
 * amounts, and its search screen narrows the list to the typed vendor. The Lewat Jatuh Tempo card,
 * tapped afterwards on the same home, leads to the overdue vendor alone.
 */
package com.velsalia.mobile.alpha.purchase.list.owing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.alpha.purchase.search.owing.SearchPurchaseOwingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Payables: the purchase home's payable cards open what is owed per vendor, computed by the
 * stand-in from the saved invoices: all of it, or only what is overdue.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOwingActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void thePayableCardsOpenWhatEachVendorIsOwed() throws Exception {
        PurchaseActivityTest.twoInvoices(server);
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Lewat Jatuh Tempo"), "the payable cards");

        // All that is owed: both vendors.
        tap(tappable(screen, "Total Hutang"));
        PurchaseOwingActivity owing = open(shadowOf(home).getNextStartedActivity());
        View all = owing.getWindow().getDecorView();
        await(() -> texts(all).contains("UD Sinar"), "the vendors owed");
        String shown = texts(all).replaceAll("\n+", "\n");
        // With no .* around it, the pattern must match the whole text: CV Maju with 10.000 and UD
        // Sinar with 7.000, one invoice each, in this order.
        assertTrue(shown, shown.matches("(?s)Semua Hutang\nSemua cabang\nRp 10\\.000\nCV Maju\n1 faktur\nRp 7\\.000\nUD Sinar\n1 faktur\n"));

        // The search finds a vendor by name.
        tap(owing.binding.dropSelect.getBinding().dropSelectWithButtonSearch);
        // Intents started from the owing screen go to its own shadow, so taking this one leaves
        // the home's queue free for the next card tap.
        Intent search = shadowOf(owing).getNextStartedActivity();
        assertEquals(SearchPurchaseOwingActivity.class.getName(), search.getComponent().getClassName());
        View found = Robolectric.buildActivity(SearchPurchaseOwingActivity.class, search).setup().get().getWindow().getDecorView();
        // The search screen's first EditText takes the query, and the lower-case sinar must still
        // find UD Sinar.
        first(found, EditText.class).setText("sinar");
        await(() -> texts(found).contains("UD Sinar"), "the vendor found");
        assertTrue(texts(found), !texts(found).contains("CV Maju"));

        // Overdue only: yesterday's invoice, due two days ago.
        tap(tappable(screen, "Lewat Jatuh Tempo"));
        View late = open(shadowOf(home).getNextStartedActivity()).getWindow().getDecorView();
        await(() -> texts(late).contains("CV Maju"), "the overdue vendor");
        // UD Sinar's invoice is due in three days, so it is not overdue and must not be listed.
        assertTrue(texts(late), !texts(late).contains("UD Sinar"));
    }

    /**
     * Checks that the intent targets the owing screen before building that screen from it; both
     * card taps use this check.
     */
    private static PurchaseOwingActivity open(Intent intent) {
        assertEquals(PurchaseOwingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PurchaseOwingActivity.class, intent).setup().get();
    }
}
