package com.velsalia.mobile.alpha.branch.presentation.list;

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
import dashboard.MenuCategoryE;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.ViewTree.first;

/** J113: the dashboard's Branch menu (multi-branch on) opens the list of saved branches; its search finds one. */
@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedBranchesAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        String db = "databaseId=" + AccurateModule.INSTANCE.getDatabaseId();
        server.admin("POST", "/admin/data", db + "&store=company/init&featureBranch=true");
        for (String name : new String[]{"Bandung", "Surabaya"}) {
            server.admin("POST", "/accurate/api/branch/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name);
        }
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryE.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        BranchActivity list = Robolectric.buildActivity(BranchActivity.class, intent).setup().get();
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two branches");
        first(list.getWindow().getDecorView(), InlineSearch.class).binding.etInputSearch.setText("sura");
        SignedIn.pass();
        await(() -> rows.getChildCount() == 1, "the search's branch");
    }
}
