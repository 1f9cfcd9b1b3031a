/*
 * Opens the salesman list the way the dashboard does. A DashboardMenuHandler is invoked with a
 * Menu of MenuCategoryZ, and the intent it starts is checked to resolve before it is used to build
 * the list. With two salesmen saved through the server, the list must show both. Typing into its
 * search field must then narrow the list to the one matching entry.
 */
package com.velsalia.mobile.alpha.salesman.presentation.list;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.amount.DashboardMenuHandler;
import dashboard.Menu;
import dashboard.MenuCategoryZ;
import org.robolectric.RobolectricTestRunner;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The dashboard's Salesman menu opens the list of saved salesmen; its search finds one. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedSalesmenAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"Andi", "Sinta"}) {
            server.admin("POST", "/accurate/api/employee/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name + "&salesman=true");
        }
        // The dashboard is built without setup; it only has to start the intent read from its
        // shadow below.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryZ.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        SalesmanListActivity list = Robolectric.buildActivity(SalesmanListActivity.class, intent).setup().get();
        await(() -> list.salesmanAdapter.getItemCount() == 2, "two salesmen");
        // A lowercase fragment is typed, so the single expected match shows the search ignores
        // case.
        list.binding.searchView.binding.etInputSearch.setText("sin");
        SignedIn.pass();
        await(() -> list.salesmanAdapter.getItemCount() == 1 && list.salesmanAdapter.peek(0).name.equals("Sinta"), "the search's salesman");
    }
}
