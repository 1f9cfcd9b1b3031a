package com.velsalia.mobile.alpha.itemreceive.presentation.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Item receipts, all: the home's waiting figure opens the receipts still waiting for a
 * purchase invoice (status RECEIVED); the one an invoice took is not among them.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemReceiveAllActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theWaitingFigureOpensTheReceiptsStillWaiting() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        // The two receipts are saved in date order; the assertions below expect them as
        // RI.2026.03.00001 and RI.2026.03.00002.
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        // receiveItemNumber links this invoice to the first receipt, so only the second still
        // waits.
        SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"04/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000,\"receiveItemNumber\":\"RI.2026.03.00001\"}]}");
        ItemReceiveActivity home = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        // The figure loads asynchronously; tapping before it appears would find no view.
        await(() -> texts(screen).contains("Menunggu diproses"), "the waiting figure");

        tap(tappable(screen, "Menunggu diproses"));
        // The tap only records the start; its intent is read from the shadow.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ItemReceiveAllActivity.class.getName(), open.getComponent().getClassName());
        ItemReceiveAllActivity all = Robolectric.buildActivity(ItemReceiveAllActivity.class, open).setup().get();
        View list = all.getWindow().getDecorView();
        await(() -> texts(list).contains("RI.2026.03.00002"), "the waiting receipt");
        String shown = texts(list);
        // (?s) lets . cross line breaks, so the row's vendor, number, one line ("1 Barang"), date
        // and status must appear in this order anywhere in the screen's text.
        assertTrue(shown, shown.matches("(?s).*CV Sumber\\s.*RI\\.2026\\.03\\.00002\\s+1 Barang\\s+03 Mar 2026\\s+Menunggu diproses\\s.*") && !shown.contains("RI.2026.03.00001"));
    }
}
