package com.velsalia.mobile.alpha.checkin.presentation;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.amount.DashboardMenuHandler;
import dashboard.Menu;
import dashboard.MenuCategoryG;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The dashboard's Check-in menu opens the home list of saved check-ins; its search finds one. */
@RunWith(RobolectricTestRunner.class)
public class CheckInHomeActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedCheckInsAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        // StaticData's alpha init runs through SignedIn.result before AccurateModule's session is
        // read for the save requests.
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // Each store's check-in is saved as form fields, with the name encoded, under the current
        // session.
        for (String store : new String[]{"Toko Budi", "Warung Sari"}) {
            server.admin("POST", "/accurate/api/sales-checkin/save.do", "session=" + AccurateModule.INSTANCE.getSession()
                    + "&storeName=" + StandInServer.encode(store) + "&contactName=Ana");
        }
        // The dashboard is built but not set up, because it only serves as the handler's activity.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // The handler is invoked directly with this Menu, without tapping a row, and the test
        // checks the intent it starts.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryG.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        CheckInHomeActivity home = Robolectric.buildActivity(CheckInHomeActivity.class, intent).setup().get();
        // Both saved check-ins must load before the search is tried.
        await(() -> home.checkInListAdapter.getItemCount() == 2, "two check-ins");
        // The lower-case "sari" must match only Warung Sari, leaving one item in the adapter.
        home.binding.searchView.binding.etInputSearch.setText("sari");
        SignedIn.pass();
        await(() -> home.checkInListAdapter.getItemCount() == 1, "the search's check-in");
    }
}
