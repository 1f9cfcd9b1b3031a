/*
 * Checks that the dashboard's vendor menu opens the vendor list and that the list's search narrows
 * it. The test saves two vendors through the server, has a menu handler on the dashboard start the
 * list, then builds the list from that intent, waits for both vendors and types a search term.
 */
package com.velsalia.mobile.alpha.vendor.presentation.list;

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
import dashboard.MenuCategoryC;
import testing.AppRunner;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The dashboard's Vendor menu opens the list of saved vendors; its search bar filters them. */
@RunWith(AppRunner.class)
public class VendorActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedVendorsAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"CV Maju", "PT Sentosa"}) {
            server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode(name));
        }
        // The dashboard is only created, not set up, since the test uses it only as the context
        // the handler starts the list from.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // The menu handler starts the vendor list through the dashboard, so the intent under test
        // is the one the app builds itself.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryC.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        VendorActivity list = Robolectric.buildActivity(VendorActivity.class, intent).setup().get();
        assertEquals("Pemasok", list.getBinding().appBar.getTitle());
        await(() -> list.vendorAdapter.getItemCount() == 2, "two vendors");
        // The term is lowercase while the saved name is "PT Sentosa", so the single result shows
        // the search matches regardless of case.
        list.getBinding().searchView.binding.etInputSearch.setText("sentosa");
        SignedIn.pass();
        await(() -> list.vendorAdapter.getItemCount() == 1, "the search's vendor");
    }
}
