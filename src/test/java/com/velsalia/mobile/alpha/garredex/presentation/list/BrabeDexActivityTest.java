package com.velsalia.mobile.alpha.garredex.presentation.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity;
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dashboard.MenuCategoryB;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/**
 * Opname results: an order picked in the Stock Opname list opens its results, newest first; a
 * result opens its detail with the order's warehouse and the counted items; a user the order does
 * not name is told so when adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class BrabeDexActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anOrdersResultsAreListedAndOpened() throws Exception {
        SignedIn.open();
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\"}");
        save(server, "item/save.do", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unit1Name\":\"PCS\"}");
        // Opname orders are made on the web: the test's own data; only SO.00001 names this user.
        String[][] orders = {{"SO.00001", String.valueOf(utama), "[" + NucleusModule.INSTANCE.getUserId() + "]"}, {"SO.00002", String.valueOf(toko), "[]"}};
        for (String[] order : orders) {
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId() + "\",\"store\":\"stock-opname-order\",\"number\":\""
                    + order[0] + "\",\"transDate\":\"" + day(0) + "\",\"startDate\":\"" + day(0) + "\",\"warehouseId\":" + order[1] + ",\"status\":\"ONPROGRESS\",\"userList\":" + order[2] + "}");
        }
        // Two counts of SO.00001, as the result input sends them.
        save(server, "stock-opname-result/save.do", "{\"saveAsStatusType\":\"DRAFT\",\"orderNumber\":\"SO.00001\",\"transDate\":\"" + day(0) + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":12}]}");
        save(server, "stock-opname-result/save.do", "{\"saveAsStatusType\":\"APPROVED\",\"orderNumber\":\"SO.00001\",\"transDate\":\"" + day(0) + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":11},{\"itemNo\":\"A2\",\"quantity\":3}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        JalbeVioActivity home = Robolectric.buildActivity(JalbeVioActivity.class, SalesDocuments.menu(MenuCategoryB.INSTANCE, 0)).setup().get();
        await(() -> home.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two orders");

        // SO.00001 (the older, second row) opens its results, the latest first.
        tap(home.binding.recyclerView.getChildAt(1));
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(BrabeDexActivity.class.getName(), intent.getComponent().getClassName());
        BrabeDexActivity list = Robolectric.buildActivity(BrabeDexActivity.class, intent).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two results: " + texts(list.getWindow().getDecorView()));
        SignedIn.pass();
        assertTrue(texts(list.binding.searchBar), texts(list.binding.searchBar).contains("Hasil Opname SO.00001"));
        String rows = texts(list.binding.recyclerView).replaceAll("\n+", "|");
        assertTrue(rows, rows.matches("\\|?\\d\\d \\w{3} \\d{4}\\|SOR\\.\\d{4}\\.\\d{2}\\.00002\\|2 barang\\|\\d\\d \\w{3} \\d{4}\\|Draf\\|SOR\\.\\d{4}\\.\\d{2}\\.00001\\|1 barang\\|?"));

        // The search keeps the result that names it: only the approved count has Teh Manis (A2).
        list.binding.searchBar.setTextInputSearch("A2");
        await(() -> list.binding.recyclerView.getChildCount() == 1 ? true : null, 20_000, () -> " for the one result");
        SignedIn.pass();
        assertTrue(texts(list.binding.recyclerView), texts(list.binding.recyclerView).contains("2 barang"));
        list.binding.searchBar.setTextInputSearch("");
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for both results again");
        SignedIn.pass();

        // The approved count opens its detail: the order, its warehouse, and the counted items.
        tap(list.binding.recyclerView.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BrabeDexDetailActivity.class.getName(), open.getComponent().getClassName());
        BrabeDexDetailActivity detail = Robolectric.buildActivity(BrabeDexDetailActivity.class, open).setup().get();
        View screen = detail.getWindow().getDecorView();
        await(() -> texts(screen).contains("Gudang Utama") ? true : null, 20_000, () -> " for the detail: " + texts(screen));
        SignedIn.pass();
        String shown = texts(screen).replaceAll("\n+", "|");
        assertTrue(shown, shown.matches(".*\\|SO\\.00001\\|.*\\|SOR\\.\\d{4}\\.\\d{2}\\.00002\\|Gudang Utama\\|2\\|.*"));
        tap(detail.binding.tvBrabeDexAllProduct);
        SignedIn.pass();
        garredex.result.BrabeDexDetailSheet sheet = (garredex.result.BrabeDexDetailSheet) detail.getSupportFragmentManager().getFragments().get(0);
        await(() -> sheet.binding.list.getChildCount() == 2 ? true : null, 20_000, () -> " for the counted items");
        String counted = texts(sheet.binding.list).replaceAll("\n+", "|");
        assertTrue(counted, counted.matches(".*Kopi Susu.*11.*Teh Manis.*3.*"));

        // SO.00002 does not name this user: a result can't be added to it, and the screen says why.
        JalbeVioActivity again = Robolectric.buildActivity(JalbeVioActivity.class, SalesDocuments.menu(MenuCategoryB.INSTANCE, 0)).setup().get();
        await(() -> again.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two orders");
        // The newest order is the list's header row: its order, tapped, opens its results under its number.
        tap(ViewTree.tappable(again.binding.recyclerView, "SO.00002"));
        Intent opened = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(BrabeDexActivity.class.getName(), opened.getComponent().getClassName());
        BrabeDexActivity other = Robolectric.buildActivity(BrabeDexActivity.class, opened).setup().get();
        assertTrue(texts(other.binding.searchBar), texts(other.binding.searchBar).contains("Hasil Opname SO.00002"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(other.binding.fab);
        SignedIn.pass();
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Anda tidak ditugaskan pada perintah opname ini"));
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
