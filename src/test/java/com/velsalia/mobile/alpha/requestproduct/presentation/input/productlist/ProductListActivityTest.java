/*
 * Runs the requisition flow from its home list through the input screen to the product list, and
 * checks the product list's minimum-stock tab. The test first seeds a setting, two warehouses,
 * three items with opening balances and one sales invoice through the server rule. It then loads
 * the app's static data and builds each activity by hand from the intent its predecessor recorded.
 * Between steps it calls SignedIn.pass and await before reading the screen. The private minStock
 * helper finds the tab's page among the list activity's fragments.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import app.ui.callbacks.OneLineBottomSheet;
import dashboard.MenuCategoryV;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Minimum stock: a new requisition's product button asks for the warehouse first (the code's
 * own notice); with it picked, the product list's second tab shows that warehouse's items at or
 * below their minimum, their stock computed from the saved documents.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    /**
     * Each test method gets a fresh server, and its databaseId is the database the setting below
     * is written to.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMinimumStockTabShowsTheWarehouseItemsBelowTheirMinimum() throws Exception {
        SignedIn.open();
        // The purchase-requisition feature is switched on before the static data is loaded further
        // down, so the loaded settings already include it.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        // save returns the new warehouse's id, which the items' detailOpenBalance entries refer
        // to.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long dua = save(server, "warehouse/save.do", "{\"name\":\"Gudang Dua\"}");
        // Kopi Bubuk holds 5 in Gudang Utama against a minimum of 20, so it is listed. Its 40 in
        // Gudang Dua do not count once Gudang Utama is picked.
        save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unit1Name\":\"PCS\",\"minimumQuantityReorder\":20,\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":5},{\"warehouseId\":" + dua + ",\"quantity\":40}]}");
        // Gula Pasir opens at 12 against a minimum of 10, which is above the minimum until the
        // sales invoice below.
        save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unit1Name\":\"KG\",\"minimumQuantityReorder\":10,\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":12}]}");
        // Teh Celup holds 50 against a minimum of 5, so it must stay off the list, as the first
        // assert checks.
        save(server, "item/save.do", "{\"name\":\"Teh Celup\",\"no\":\"T-1\",\"unit1Name\":\"BOX\",\"minimumQuantityReorder\":5,\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":50}]}");
        // Four Gula Pasir sold from Gudang Utama leave eight, below its minimum of ten.
        save(server, "sales-invoice/save.do", "{\"transDate\":\"02/03/2026\",\"warehouseId\":" + utama + ",\"detailItem\":[{\"itemNo\":\"G-1\",\"quantity\":4}]}");
        // Static data is loaded only after every setting and record exists, so the screens built
        // next read the seeded state.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        RequisitionHomeListActivity home = Robolectric.buildActivity(RequisitionHomeListActivity.class, SalesDocuments.menu(MenuCategoryV.INSTANCE, 0)).setup().get();
        SignedIn.pass();
        tap(home.binding.addButton);
        SignedIn.pass();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the home's shadow and the next screen is built from it.
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RequisitionInputActivity.class.getName(), add.getComponent().getClassName());
        RequisitionInputActivity input = Robolectric.buildActivity(RequisitionInputActivity.class, add).setup().get();
        SignedIn.pass();

        // No warehouse yet: the notice, whose button opens the warehouse picker.
        tap(input.binding.actionButton);
        // The notice is taken as the latest dialog shown, and its text must hold the warehouse
        // prompt before its button is used.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(notice), SignedIn.texts(notice).contains("Pilih gudang"));
        // The fragment count is taken before the tap, so the picker sheet is expected at that
        // index once it is added.
        int before = input.getSupportFragmentManager().getFragments().size();
        tap(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        SignedIn.pass();
        OneLineBottomSheet<?> warehouses = (OneLineBottomSheet<?>) input.getSupportFragmentManager().getFragments().get(before);
        // await polls until the sheet's recycler has at least one warehouse row to tap.
        await(() -> warehouses.binding.recyclerView.getChildCount() > 0, "the warehouses");
        tap(ViewTree.tappable(warehouses.binding.recyclerView, "Gudang Utama"));
        SignedIn.pass();

        // With a warehouse now picked, the same action button starts the product list instead of
        // showing the notice.
        tap(input.binding.actionButton);
        SignedIn.pass();
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        // The class is checked by resolving the intent through the package manager rather than by
        // reading its component.
        assertEquals(ProductListActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(products, 0).activityInfo.name);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, products).setup().get();
        SignedIn.pass();
        // Tab index 1 is the minimum-stock tab. Its page exists only once the pager creates it, so
        // minStock can return null until then.
        tap(list.binding.tabLayout.getTabAt(1).view);
        await(() -> minStock(list) != null && texts(minStock(list)).contains("Kopi Bubuk"), "the minimum-stock rows");
        SignedIn.pass();
        String first = texts(minStock(list));
        assertTrue(first, first.contains("Kopi Bubuk") && first.contains("5 PCS") && first.contains("20 PCS") && !first.contains("Teh Celup"));
        // The list holds the two items below their minimum; the second lies below the first on the screen, where the user scrolls.
        androidx.recyclerview.widget.RecyclerView rows = testing.ViewTree.all(minStock(list), androidx.recyclerview.widget.RecyclerView.class).get(0);
        // The adapter holds two rows: Kopi Bubuk (5 ≤ 20) and Gula Pasir (12 − 4 = 8 ≤ 10).
        assertEquals(2, rows.getAdapter().getItemCount());
        // Scrolling brings the second row into view before its text is awaited.
        rows.scrollToPosition(1);
        await(() -> texts(minStock(list)).contains("Gula Pasir"), "the second minimum-stock row");
        String second = texts(minStock(list));
        // Gula Pasir shows 12 opening minus 4 sold, which is 8 KG, against its 10 KG minimum.
        assertTrue(second, second.contains("8 KG") && second.contains("10 KG"));
    }

    /** The minimum-stock tab's page, once the pager made it. */
    private static View minStock(ProductListActivity list) {
        // Returns the view of the first MinStockProductFragment found, or null when the pager has
        // not made one yet.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.minstock.ui.MinStockProductFragment) return f.getView();
        }
        return null;
    }
}
