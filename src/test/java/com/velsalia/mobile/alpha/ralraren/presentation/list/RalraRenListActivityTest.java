package com.velsalia.mobile.alpha.ralraren.presentation.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryA;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/**
 * Stock corrections: the dashboard's Stock Correction menu opens the list, one row per saved
 * correction with its item, warehouse and the stock before and after; the search keeps the rows
 * naming its keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class RalraRenListActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StandInServer from this rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedCorrections() throws Exception {
        SignedIn.open();
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        // Only Kopi Bubuk gets an opening balance: 10 units in Gudang Utama. Gula Pasir starts
        // with no stock anywhere.
        long kopi = save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unit1Name\":\"PCS\",\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":10}]}");
        long gula = save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unit1Name\":\"KG\"}");
        // An OUT correction of 4 on the 10 held leaves 6, the figure the row is expected to show.
        save(server, "item-adjustment/alpha-save.do", "{\"itemId\":" + kopi + ",\"warehouseId\":" + utama + ",\"quantity\":4,\"adjustmentType\":\"OUT\",\"transDate\":\"" + day(0) + "\"}");
        // A SET correction states Gula Pasir's stock in Gudang Toko as 7, rather than adding 7 to
        // or taking 7 from it.
        save(server, "item-adjustment/alpha-save.do", "{\"itemId\":" + gula + ",\"warehouseId\":" + toko + ",\"quantity\":7,\"adjustmentType\":\"SET\",\"transDate\":\"" + day(0) + "\"}");
        // The static data is initialised only after every save, and SignedIn.result is passed the
        // init call's result before the menu intent is built.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        // Entry 0 of menu category A must resolve to the correction list; the next line asserts
        // that by class name.
        Intent intent = SalesDocuments.menu(MenuCategoryA.INSTANCE, 0);
        assertEquals(RalraRenListActivity.class.getName(), intent.getComponent().getClassName());
        RalraRenListActivity list = Robolectric.buildActivity(RalraRenListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();
        // The lambda gives null until it is satisfied, and await keeps polling on null. It checks
        // both the adapter count and the drawn text, because a count of 2 alone does not mean the
        // rows are on screen yet. The last argument builds the failure message from the current
        // screen text.
        await(() -> list.ralraRenAdapter.getItemCount() == 2 && texts(screen).contains("Kopi Bubuk") ? true : null, 20_000, () -> " for the two corrections: " + texts(screen));
        String shown = texts(list.binding.recyclerStocks);
        // Newest first; the ten Kopi Bubuk held lose four (six left), Gula Pasir is set to seven.
        assertTrue(shown, shown.matches("(?s).*\n7\n+Gula Pasir\n7\n.*Gudang Toko.*\n6\n+Kopi Bubuk\n4\n.*Gudang Utama.*"));

        // The keyword is lower case, yet it is expected to keep the "Gula Pasir" row.
        list.getViewModel().searchAutoComplete("gula");
        // The search drops the list from two rows to one.
        await(() -> list.ralraRenAdapter.getItemCount() == 1 ? true : null, 20_000, () -> " for the search: " + texts(screen));
        assertTrue(texts(list.binding.recyclerStocks).contains("Gula Pasir"));
    }
}
