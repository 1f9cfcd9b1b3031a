/*
 * Goes from the dashboard menu to the project list. With projects switched on and two projects
 * saved, DashboardMenuHandler is invoked for a MenuCategoryP menu, and the intent it starts opens
 * ProjectListActivity. The test waits for both rows, types into the list's InlineSearch and waits
 * for a single row. It then taps that row and checks that the started intent carries an INTENT_KEY
 * extra.
 */
package com.velsalia.mobile.alpha.project.presentation.list;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.InlineSearch;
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
import dashboard.MenuCategoryP;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.ViewTree.first;

/** The dashboard's Project menu (projects on) opens the list of saved projects; its search finds one. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedProjectsAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        String db = "databaseId=" + AccurateModule.INSTANCE.getDatabaseId();
        server.admin("POST", "/admin/data", db + "&store=company/init&featureProject=true");
        for (String name : new String[]{"Renovasi Toko", "Gudang Baru"}) {
            server.admin("POST", "/accurate/api/project/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name);
        }
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // Built but not set up; it serves only as the context the handler starts from, and its
        // next started intent is read back.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // The menu's category decides which screen the handler starts.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryP.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, intent).setup().get();
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two projects");
        // Lowercase "gudang" still has to match "Gudang Baru", leaving one of the two rows.
        first(list.getWindow().getDecorView(), InlineSearch.class).binding.etInputSearch.setText("gudang");
        SignedIn.pass();
        await(() -> rows.getChildCount() == 1, "the search's project");
        // The found row opens the project's own form, filled.
        SignedIn.tap(testing.ViewTree.tappable(rows, "Gudang Baru"));
        // This form of await returns the intent once the tap has started an activity.
        Intent form = await(() -> shadowOf(list).getNextStartedActivity());
        // Passes only if the intent has extras with INTENT_KEY among them; missing extras map to
        // null instead of throwing.
        assertNotNull(form.getExtras() == null ? null : form.getExtras().get("INTENT_KEY"));
    }
}
