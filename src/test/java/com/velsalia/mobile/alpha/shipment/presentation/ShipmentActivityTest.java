/*
 * Tests the courier list reached from the dashboard's Shipment menu, together with its edit sheet.
 * Couriers are seeded straight into the server's data store, and the dashboard's menu handler
 * supplies the list's intent, from which the list activity is built. Rows, the sheet fragment and
 * its binding are then read directly. After each save the tests reload through pullToRefresh,
 * which calls the layout's refresh listener by reflection, and then wait for the changed rows.
 */
package com.velsalia.mobile.alpha.shipment.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.amount.DashboardMenuHandler;
import app.menu.ShipmentInputSheet;
import dashboard.Menu;
import dashboard.MenuCategoryAA;
import testing.SignedIn;
import testing.StandInServer;

/** Shipment couriers: the dashboard's Shipment menu opens the list of the saved ones; a tapped one is renamed in the sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShipmentActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedCouriersAndTheSheetRenamesOne() throws Exception {
        // Signing in comes first; the seed requests below read the database id from the app
        // module.
        SignedIn.open();
        for (String name : new String[]{"JNE", "Sicepat"}) {
            // Each courier is added by a form-encoded admin request naming the store and the
            // courier's name.
            server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=shipment&name=" + name);
        }
        // Built without setup(); here it is only the activity from which the menu handler starts
        // the list.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // Second argument 0 opens the menu's list; the price adjustment input test passes 1 for
        // the add entry.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryAA.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // getNextStartedActivity records any intent, so resolving it shows a manifest activity
        // answers it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        ShipmentActivity list = Robolectric.buildActivity(ShipmentActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();
        RecyclerView rows = first(screen, RecyclerView.class);
        // Rows appear only after the list's load, so the count is awaited rather than read.
        await(() -> rows.getChildCount() == 2, "two couriers");
        // The newline suffix makes contains match a whole label, not the start of a longer one
        // such as a renamed courier.
        assertTrue(texts(rows), texts(rows).contains("JNE\n"));
        assertTrue(texts(rows).contains("Sicepat\n"));
        assertTrue(texts(rows), texts(rows).contains("Aktif\n"));

        // The second row's first child is the tap target; the sheet it opens holds the first
        // seeded courier's name.
        tap(((ViewGroup) rows.getChildAt(1)).getChildAt(0));
        await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShipmentInputSheet), "the sheet");
        // Fetched again once added, to get the sheet as its own type.
        ShipmentInputSheet sheet = (ShipmentInputSheet) list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShipmentInputSheet).findFirst().get();
        SignedIn.pass();
        assertTrue(texts(sheet.getView()).contains("Nama pengiriman\n"));
        InputFieldBasicNewUi name = sheet.binding.inputFieldNewBasic;
        // The sheet opens with the tapped courier's current name in its field.
        assertEquals("JNE", name.getBinding().inputfieldBasicInputBasic.getText().toString());
        // A blank name is the mistake the sheet checks: its save button is off.
        SignedIn.type(name, " ");
        SignedIn.pass();
        assertFalse(sheet.binding.buttonEnter.isEnabled());
        SignedIn.type(name, "JNE Express");
        SignedIn.pass();
        // A non-blank name turns save back on.
        assertTrue(sheet.binding.buttonEnter.isEnabled());
        tap(sheet.binding.buttonEnter);
        // isAdded turns false once the sheet is dismissed after the save.
        await(() -> !sheet.isAdded(), "the sheet closes once saved");

        pullToRefresh(first(screen, SwipeRefreshLayout.class));
        // The count must stay 2: the save changed the courier rather than adding one.
        await(() -> texts(rows).contains("JNE Express\n") && rows.getChildCount() == 2, "the renamed courier");
    }

    /** The list's "+" opens the sheet for a new courier, which the list then shows. */
    @Test
    public void thePlusAddsACourier() throws Exception {
        SignedIn.open();
        // Only one courier is seeded, so a count going from 1 to 2 shows the added one.
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=shipment&name=JNE");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryAA.INSTANCE, 0, 0));
        ShipmentActivity list = Robolectric.buildActivity(ShipmentActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1, "the courier");
        // The list's floating action button is the plus.
        tap(first(list.getWindow().getDecorView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class));
        await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShipmentInputSheet), "the sheet");
        ShipmentInputSheet sheet = (ShipmentInputSheet) list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShipmentInputSheet).findFirst().get();
        SignedIn.pass();
        SignedIn.type(sheet.binding.inputFieldNewBasic, "Kurir Lintas Nusa");
        SignedIn.pass();
        tap(sheet.binding.buttonEnter);
        await(() -> !sheet.isAdded(), "the sheet closes once saved");
        pullToRefresh(first(list.getWindow().getDecorView(), SwipeRefreshLayout.class));
        await(() -> texts(rows).contains("Kurir Lintas Nusa\n") && rows.getChildCount() == 2, "the new courier");
    }

    /** A user's pull on the list: the layout tells its refresh listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private listener field; if the library lacks that field this
        // throws NoSuchFieldException, and with no listener set the cast value is null and the
        // call throws NullPointerException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // With the access check lifted, onRefresh is called directly, so no gesture or spinner is
        // involved, only what the listener does.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
