/*
 * Builds two warehouses, an item and two item transfers a day apart through the server rule, loads
 * the app's static data, then opens the screen that the sales menu's entry 0 starts. Each row's
 * text is flattened onto one line and matched against a pattern, and a tap on a row must start the
 * detail screen. The rows' order and numbers follow from the save order and the dates: the later
 * transfer comes first.
 */
package com.velsalia.mobile.alpha.bribetia.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryO;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/** Item transfers: the dashboard's Item Transfer menu lists the saved transfers, the latest first, each with its way and warehouses. */
@RunWith(RobolectricTestRunner.class)
public class BribeTiaActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheTransfers() throws Exception {
        SignedIn.open();
        // Each save returns a long that the transfers' JSON below uses as warehouseId or
        // referenceWarehouseId, so both warehouses are saved before any transfer.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        long kopi = save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\"}");
        // Saved first and dated a day back, this TRANSFER_OUT of 5 A1 is the transfer whose number
        // the pattern below expects to end in 00001, in the second row.
        save(server, "item-transfer/save.do", "{\"transDate\":\"" + day(-1) + "\",\"warehouseId\":" + utama + ",\"referenceWarehouseId\":" + toko + ",\"itemTransferType\":\"TRANSFER_OUT\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":5}]}");
        save(server, "item-transfer/save.do", "{\"transDate\":\"" + day(0) + "\",\"warehouseId\":" + toko + ",\"referenceWarehouseId\":" + utama + ",\"itemTransferType\":\"TRANSFER_IN\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        // StaticData's init runs only after all the saves, and SignedIn.result takes what it
        // returns.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        Intent intent = SalesDocuments.menu(MenuCategoryO.INSTANCE, 0);
        assertEquals(BribeTiaActivity.class.getName(), intent.getComponent().getClassName());
        BribeTiaActivity list = Robolectric.buildActivity(BribeTiaActivity.class, intent).setup().get();
        // The condition gives null rather than false until there are exactly two rows, and the
        // last argument builds the failure text from every text on the window.
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two transfers: " + texts(list.getWindow().getDecorView()));
        SignedIn.pass();
        // Runs of newlines between the row's texts become one bar, so a row read as a, two
        // newlines, b turns into a|b for the patterns.
        String in = texts(list.binding.recyclerView.getChildAt(0)).replaceAll("\\n+", "|");
        String out = texts(list.binding.recyclerView.getChildAt(1)).replaceAll("\\n+", "|");
        assertTrue(in, in.matches("\\|?IT\\.\\d{4}\\.\\d{2}\\.00002\\|Terima Barang\\|\\d\\d \\w{3} \\d{4}\\|Gudang Toko\\|Gudang Utama\\|?"));
        // Only this row begins with Belum Diterima, and both rows name Gudang Toko before Gudang
        // Utama even though the two transfers swap the warehouses' roles.
        assertTrue(out, out.matches("\\|?Belum Diterima\\|IT\\.\\d{4}\\.\\d{2}\\.00001\\|Kirim Barang\\|\\d\\d \\w{3} \\d{4}\\|Gudang Toko\\|Gudang Utama\\|?"));

        // A row opens its transfer's detail.
        tap(list.binding.recyclerView.getChildAt(1));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity.class.getName(), detail.getComponent().getClassName());
    }
}
