package com.velsalia.mobile.alpha.ralraren.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.velsalia.mobile.alpha.ralraren.R;
import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;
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
 * A stock correction's detail: a row picked in the list, the dial's detail action opens it; it
 * shows the item, the warehouse, the stock the warehouse holds now and the cost of what came in.
 */
@RunWith(RobolectricTestRunner.class)
public class RalraRenDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void thePickedCorrectionIsShown() throws Exception {
        SignedIn.open();
        // save returns the new record's id, which the later payloads use to tie the items and
        // corrections to this warehouse.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        // An opening balance of 10 in Gudang Utama is the base that the correction adds to.
        long kopi = save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unit1Name\":\"PCS\",\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":10}]}");
        long gula = save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unit1Name\":\"KG\"}");
        // An IN correction of 4 at 2,500 each is the one the detail shows; the SET correction for
        // Gula Pasir only gives the list its second row.
        save(server, "item-adjustment/alpha-save.do", "{\"itemId\":" + kopi + ",\"warehouseId\":" + utama + ",\"quantity\":4,\"unitCost\":2500,\"adjustmentType\":\"IN\",\"transDate\":\"" + day(0) + "\"}");
        save(server, "item-adjustment/alpha-save.do", "{\"itemId\":" + gula + ",\"warehouseId\":" + utama + ",\"quantity\":2,\"adjustmentType\":\"SET\",\"transDate\":\"" + day(0) + "\"}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        RalraRenListActivity list = Robolectric.buildActivity(RalraRenListActivity.class, SalesDocuments.menu(MenuCategoryA.INSTANCE, 0)).setup().get();
        // This await form takes a condition that yields null until it is met, a timeout of 20,000
        // ms, and a supplier for the failure message.
        await(() -> list.binding.recyclerStocks.getChildCount() == 2 ? true : null, 20_000, () -> " for the two corrections");

        // Kopi Bubuk's row (the older, second), then the dial's detail action.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(list.binding.recyclerStocks.getChildAt(1));
        // The first tap on the main button opens the dial, and the info action's own button inside
        // it starts the detail.
        tap(list.binding.speedDial.getMainFab());
        FabWithLabelView detail = list.binding.speedDial.findViewById(R.id.info);
        tap(detail.getFab());
        SignedIn.pass();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(RalraRenDetailActivity.class.getName(), intent.getComponent().getClassName());

        RalraRenDetailActivity shown = Robolectric.buildActivity(RalraRenDetailActivity.class, intent).setup().get();
        View screen = shown.getWindow().getDecorView();
        // Waiting for the warehouse name makes sure the loaded detail, not an empty layout, is
        // what gets matched.
        await(() -> texts(screen).contains("Gudang Utama") ? true : null, 20_000, () -> " for the detail: " + texts(screen));
        SignedIn.pass();
        // The number must be IA., four digits, two digits, then 00001.
        String texts = texts(screen);
        // Four came in at 2,500 each onto the ten held: fourteen now, 10,000 in all.
        assertTrue(texts, texts.matches("(?s)(.*\n)?Kopi Bubuk\nK-1\nIA\\.\\d{4}\\.\\d{2}\\.00001\nPenambahan stok\n4 PCS\n.*Gudang Utama\nTotal stok\n14 PCS\nBiaya per satuan\nRp 2\\.500\nTotal biaya\nRp 10\\.000\n.*"));
    }
}
