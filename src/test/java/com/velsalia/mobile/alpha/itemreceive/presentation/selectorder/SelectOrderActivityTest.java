/*
 * Drives receiving against a purchase order under Robolectric, from the dashboard through the
 * order list to the receive form. The server is seeded with a vendor, two items and two purchase
 * orders, and the second order's only line is then fully received. The test invokes the
 * dashboard's menu handler and checks the target class of each intent the app starts. Each next
 * activity is built from that same intent, so its extras reach the screen the way the app passes
 * them. The test expects only the first order to be listed, and the tapped row to open the form
 * for that order.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.selectorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.amount.DashboardMenuHandler;
import dashboard.Menu;
import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * Receiving against a purchase order, its first steps: the dashboard's add on Item Receive
 * lists the orders still to receive (one fully received is not among them), and a picked order
 * opens the receive form for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDashboardsAddListsTheOrdersToReceiveAndOpensTheFormOfOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"01/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":5,\"unitPrice\":5000},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":4,\"unitPrice\":4000}]}");
        // The save's response is parsed as JSON to read the id of this order's single detail line
        // under d.detailItem. The receipt below points its purchaseOrderDetailId at that id and
        // receives 1 of the 1 ordered, so this order should no longer appear among the orders to
        // receive.
        long line = new JSONObject(SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":1,\"unitPrice\":5000}]}")).getJSONObject("d").getJSONArray("detailItem").getJSONObject(0).getLong("id");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"purchaseOrderDetailId\":" + line + "}]}");

        // The dashboard's add on Item Receive, with no receipt left to take up: the orders to receive from.
        new DashboardMenuHandler(dashboard, 1).invoke(new Menu(MenuCategoryM.INSTANCE, 0, 0));
        SignedIn.pass();
        Intent intent = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The handler must start SelectOrderActivity for a result. Building the activity from this
        // intent keeps whatever extras the handler put on it.
        assertEquals(SelectOrderActivity.class.getName(), intent.getComponent().getClassName());
        SelectOrderActivity select = Robolectric.buildActivity(SelectOrderActivity.class, intent).setup().get();
        View screen = select.getWindow().getDecorView();
        // The orders load after setup, so the test waits for the first order number before
        // matching. The DOTALL pattern then expects Velsalia, the order number and its transDate
        // 01/03/2026 rendered as 01 March 2026, in that order.
        await(() -> texts(screen).contains("PO.2026.03.00001"), "the order to receive");
        assertTrue(texts(screen), texts(screen).matches("(?s)Velsalia\\s+PO\\.2026\\.03\\.00001\\s+01 March 2026\\s.*"));
        // The second order's only line was received in full, so its number must not appear
        // anywhere on the screen.
        assertFalse(texts(screen), texts(screen).contains("PO.2026.03.00002"));

        // Drains every intent started during setup, so the first one read after the tap is the one
        // the tap started.
        while (shadowOf(select).getNextStartedActivityForResult() != null) { }
        tap(tappable(screen, "PO.2026.03.00001"));
        // Polls the started intents, treating an empty queue or an intent with no component as
        // null so that the wait keeps going.
        Intent form = await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(select).getNextStartedActivityForResult();
            return next == null || next.intent.getComponent() == null ? null : next.intent;
        });
        assertEquals(ItemReceiveInputActivity.class.getName(), form.getComponent().getClassName());
        // The picked order reaches the form as a parcelable under this extra, and its result data
        // must carry the tapped order's number.
        ItemReceiveInputDomain domain = form.getParcelableExtra("EXTRA_ITEM_RECEIVE_INPUT");
        assertEquals("PO.2026.03.00001", domain.getResultData().getNumber());
        // The form opens for it (its two-way fields no longer rebind every frame).
        ItemReceiveInputActivity input = Robolectric.buildActivity(ItemReceiveInputActivity.class, form).setup().get();
        SignedIn.pass();
        // A form opened from an order is expected to be a new receipt, not an edit of an existing
        // one.
        assertTrue(input.isNew);
    }
}
