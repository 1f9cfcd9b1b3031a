package com.velsalia.mobile.alpha.itemreceive.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Item receipt detail: a receipt of the waiting list opens its detail, computed from what was
 * saved: its vendor, both lines with what their purchase order asked for, and the order it received.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemReceiveDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aListedReceiptOpensItsDetail() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        JSONArray ordered = new JSONObject(SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"01/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":5,\"unitPrice\":5000},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":4,\"unitPrice\":4000}]}"))
                .getJSONObject("d").getJSONArray("detailItem");
        // What the item receive input's save sends: each line against its order line.
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2,\"purchaseOrderDetailId\":" + ordered.getJSONObject(0).getLong("id") + "},"
                + "{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":3,\"purchaseOrderDetailId\":" + ordered.getJSONObject(1).getLong("id") + "}]}");
        ItemReceiveActivity home = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Menunggu diproses"), "the waiting figure");
        tap(tappable(screen, "Menunggu diproses"));
        ItemReceiveAllActivity all = Robolectric.buildActivity(ItemReceiveAllActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        View list = all.getWindow().getDecorView();
        await(() -> texts(list).contains("RI.2026.03.00001"), "the receipt");

        tap(tappable(list, "RI.2026.03.00001"));
        Intent open = shadowOf(all).getNextStartedActivityForResult().intent;
        assertEquals(ItemReceiveDetailActivity.class.getName(), open.getComponent().getClassName());
        ItemReceiveDetailActivity detail = Robolectric.buildActivity(ItemReceiveDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        await(() -> texts(shown).contains("Gula"), "the receipt's lines");
        String page = texts(shown);
        assertTrue(page, page.matches("(?s)Velsalia\\s+RI\\.2026\\.03\\.00001\\s+02 March 2026\\s+CV Sumber\\s+.*"));
        assertTrue(page, page.matches("(?s).*\\s2\\s+Dipesan: 5\\s+Beras\\s+\\[A1\\]\\s+3\\s+Dipesan: 4\\s+Gula\\s+\\[B2\\]\\s+VEN\\.00001\\s.*"));
        assertTrue(page, page.matches("(?s).*2 Barang \\(5\\).*Tanggal PO\\s+01 Mar 2026\\s+No\\. PO\\s+PO\\.2026\\.03\\.00001\\s.*"));

        // The bar's button opens the options; their print lays the receipt out for the saved LAN printer.
        try (printer.LanPrinter printer = new printer.LanPrinter()) {
            adapters.BindingAdapters.savePrinter(new com.velsalia.mobile.veltarex.attributes.PrinterEntry(com.velsalia.mobile.veltarex.attributes.PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1",
                    com.velsalia.mobile.veltarex.attributes.PrinterPaperType.SIZE_58, null, printer.port(), com.velsalia.mobile.veltarex.attributes.PrinterDriver.Universal, false));
            tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
            testing.SignedIn.pass();
            androidx.fragment.app.Fragment options = detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.itemreceive.detail.ReceiveDetailOtherSheet).findFirst().get();
            tap(tappable(options.requireView(), "Cetak"));
            await(() -> printer.text().contains("Gula"), "the receipt on the printer");
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*RI\\.2026\\.03\\.00001\\s.*Beras.*Gula.*"));
        }
    }
}
