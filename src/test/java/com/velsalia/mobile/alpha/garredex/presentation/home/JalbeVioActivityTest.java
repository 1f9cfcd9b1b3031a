/*
 * Robolectric test of the Stock Opname order list, the JalbeVioActivity. It signs in, then seeds
 * two warehouses, two ONPROGRESS opname orders posted straight into the server's
 * stock-opname-order store, two items and one saved result for SO.00001. It then opens the screen
 * from menu entry 0 of MenuCategoryB, waits for the adapter to hold both orders, and checks each
 * row's order and progress text.
 */
package com.velsalia.mobile.alpha.garredex.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryB;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/** Stock opname orders: the dashboard's Stock Opname menu lists the database's opname orders, the latest first, each with its progress. */
@RunWith(RobolectricTestRunner.class)
public class JalbeVioActivityTest {
    /**
     * Each test gets a new rule instance, so its save and admin calls write to that test's server.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheOpnameOrders() throws Exception {
        // Sign in before any seeding, because the admin posts below quote AccurateModule's
        // database id.
        SignedIn.open();
        // save returns the new record's id, which is then written unquoted as each order's
        // warehouseId.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        // Opname orders are made on the web: the test's own data.
        for (String[] order : new String[][]{{"SO.00001", String.valueOf(utama)}, {"SO.00002", String.valueOf(toko)}}) {
            // Both orders get today's transDate and startDate through day(0), so neither order's
            // date sets it apart from the other.
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId() + "\",\"store\":\"stock-opname-order\",\"number\":\""
                    + order[0] + "\",\"transDate\":\"" + day(0) + "\",\"startDate\":\"" + day(0) + "\",\"warehouseId\":" + order[1] + ",\"status\":\"ONPROGRESS\"}");
        }
        // Two items; the first order's one saved result counted one of them.
        save(server, "item/save.do", "{\"name\":\"Beras Merah\",\"no\":\"BM-7\"}");
        save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\"}");
        // This result has one line out of the two items saved, so SO.00001 should read 50% (1/2)
        // and SO.00002, with no result, 0% (0/2).
        save(server, "stock-opname-result/save.do", "{\"orderNumber\":\"SO.00001\",\"transDate\":\"" + day(0) + "\",\"detailItem\":[{\"itemNo\":\"BM-7\",\"quantity\":30}]}");
        // StaticData is initialised only after all the seeding is done.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        Intent intent = SalesDocuments.menu(MenuCategoryB.INSTANCE, 0);
        // Menu entry 0 must resolve to this screen before it is built from the same intent.
        assertEquals(JalbeVioActivity.class.getName(), intent.getComponent().getClassName());
        JalbeVioActivity list = Robolectric.buildActivity(JalbeVioActivity.class, intent).setup().get();
        // The ternary gives null until the adapter holds both orders, with a 20_000 limit; on
        // failure the message lists the window's texts.
        await(() -> list.jalbeVioAdapter.getItemCount() == 2 ? true : null, 20_000, () -> " for the two orders: " + texts(list.getWindow().getDecorView()));
        SignedIn.pass();
        // The (?s) regex below lets .* cross row breaks, and it requires SO.00002's row before
        // SO.00001's.
        String shown = texts(list.binding.recyclerView);
        // Each row reads its counted and covered items.
        assertTrue(shown, shown.matches("(?s).*SO\\.00002.*0% \\(0/2 Barang\\).*SO\\.00001.*50% \\(1/2 Barang\\).*"));
    }
}
