/*
 * Seeds two invoices dated today, one for each vendor, opens the home, follows the Hari ini row to
 * the day screen and types into its inline search. The day screen must first show both vendors and
 * then, after the query, only the matching one. Each of these states is awaited, because the list
 * changes some time after the text does.
 */
package com.velsalia.mobile.alpha.purchase.list.bydate;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.component.InlineSearch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** A day's purchase invoices, opened from the purchase home: both of the day's invoices, and the search bar keeps those that match. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseByDateActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDaysInvoicesNarrowToTheSearchedVendor() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Maju\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"UD Sinar\"}");
        // Both invoices are 1 × 7000, dated today and due in seven days, so they differ only by
        // vendor and the home's today row counts 2 faktur.
        for (String vendor : new String[] {"VEN.00001", "VEN.00002"}) {
            SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"" + vendor + "\",\"transDate\":\"" + day(0) + "\",\"dueDate\":\"" + day(7)
                    + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        }
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        // Waiting for the count rather than for a name makes sure both invoices are in the today
        // row before it is tapped.
        await(() -> texts(screen).contains("2 faktur"), "today's two invoices");
        tap(tappable(screen, "Hari ini"));
        Intent byDate = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseByDateActivity.class.getName(), byDate.getComponent().getClassName());

        PurchaseByDateActivity today = Robolectric.buildActivity(PurchaseByDateActivity.class, byDate).setup().get();
        View list = today.getWindow().getDecorView();
        await(() -> texts(list).contains("CV Maju") && texts(list).contains("UD Sinar"), "both vendors' invoices");
        // The query is lower case while the name is UD Sinar, so the test expects the match to
        // ignore case.
        first(list, InlineSearch.class).binding.etInputSearch.setText("sinar");
        SignedIn.pass();
        await(() -> !texts(list).contains("CV Maju") && texts(list).contains("UD Sinar"), "the searched vendor's invoice alone");
    }
}
