/*
 * Walks the warehouse list as a user would. After sign-in and init data, it adds two warehouses
 * through the input form and waits for each name to appear in the list adapter. It then taps the
 * first row and checks that the detail screen shows that warehouse's name. add drives one form
 * from the add button to a finished RESULT_OK and hands the result back to the list, and names
 * reads the adapter's current snapshot. The list starts its forms and its detail for a result, and
 * the test replays those intents by hand.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBinding;

import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;
import warehouse.ui.ProductWarehouseListUiModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The warehouses, as the dashboard's Warehouse menu opens them (DashboardMenuHandler). */
@RunWith(RobolectricTestRunner.class)
public class ProductWarehouseListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Used only to build the list's intent and to check that it resolves.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void twoWarehousesAreAddedListedAndOneIsShown() {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        Intent intent = new Intent(app, ProductWarehouseListActivity.class);
        // Fails early if no registered activity receives the intent.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        ProductWarehouseListActivity list = Robolectric.buildActivity(ProductWarehouseListActivity.class, intent).setup().get();
        SignedIn.pass();

        add(list, "Gudang Utama");
        // Waited for because the adapter's snapshot may not hold the new name right after add
        // returns.
        await(() -> names(list).contains("Gudang Utama"), "the first warehouse");
        add(list, "Gudang Toko");
        await(() -> names(list).contains("Gudang Toko"), "the second warehouse");

        // A tapped row opens its detail, loaded from the server: the list lays its rows out.
        ProductWarehouseListUiModel first = list.warehouseListAdapter.snapshot().getItems().get(0);
        // The list's layout binding is fetched from the content view's first child, which gives
        // access to the recycler and the add button.
        ActivityProductWarehouseListBinding binding = DataBindingUtil.findBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        // Items in the snapshot are not yet rows on screen; a ViewHolder at position 0 exists only
        // once the recycler has children.
        await(() -> binding.recyclerWarehouses.getChildCount() > 0, "the rows shown");
        // Position 0 matches the snapshot item read as first, so the detail should show
        // first.name.
        SignedIn.tap(binding.recyclerWarehouses.findViewHolderForAdapterPosition(0).itemView);
        SignedIn.pass();
        // The row opens its detail for a result, so the intent is taken from the
        // started-for-result queue.
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProductWarehouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProductWarehouseDetailActivity shown = Robolectric.buildActivity(ProductWarehouseDetailActivity.class, detail).setup().get();
        // Compares the title against the name read from the snapshot before the tap.
        await(() -> first.name.equals(shown.binding.textTitle.getText().toString()), "the detail of " + first.name);
    }

    /** The add button opens the form; save stays off until a name is typed; the saved form closes back to the list. */
    private void add(ProductWarehouseListActivity list, String name) {
        ActivityProductWarehouseListBinding binding = DataBindingUtil.findBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        SignedIn.tap(binding.fabAdd);
        // Reading the started-for-result entry confirms that the add button used it and keeps its
        // intent for receiveResult at the end.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ProductWarehouseInputActivity.class.getName(), next.intent.getComponent().getClassName());
        ProductWarehouseInputActivity form = Robolectric.buildActivity(ProductWarehouseInputActivity.class, next.intent).setup().get();
        SignedIn.pass();
        assertFalse(form.binding.buttonSave.isEnabled());
        SignedIn.type(form.binding.inputName, name);
        SignedIn.pass();
        SignedIn.tap(form.binding.buttonSave);
        // Each call builds a new form, so two calls store two separate warehouses.
        await(form::isFinishing, "saved " + name);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Delivered against the original intent, so the list receives it as the reply to its add
        // request.
        shadowOf(list).receiveResult(next.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static List<String> names(ProductWarehouseListActivity list) {
        List<String> names = new ArrayList<>();
        // Collects the name of each item the adapter currently holds, in list order; items not yet
        // in the snapshot are left out.
        for (ProductWarehouseListUiModel row : list.warehouseListAdapter.snapshot().getItems()) names.add(row.name);
        return names;
    }
}
