/*
 * Checks the Branch menu with multi-branch on and off. With featureBranch=true stored and two
 * branches saved, the menu's intent opens the list. The list's inline search narrows it to one
 * row, and exactly one shown text view carries the app bar's title. With only a head-office branch
 * and no stored featureBranch setting, the same menu instead shows a banner whose button opens the
 * list. Two branches are then added through the form, each result is handed back to the list, and
 * re-read settings show multi-branch on with the menu going straight to the list. In both tests
 * the menu is invoked by passing a Menu directly to a new DashboardMenuHandler.
 */
package com.velsalia.mobile.alpha.branch.presentation.list;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBinding;
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding;
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivityTest;

import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.amount.DashboardMenuHandler;
import banner.BannerDialogFragment;
import dashboard.Menu;
import dashboard.MenuCategoryE;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.ViewTree.first;

/** The dashboard's Branch menu (multi-branch on) opens the list of saved branches; its search finds one. */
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
        // The dashboard is built with get() and no setup; the handler starts the menu's activity
        // from this uncreated instance.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryE.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // The test asserts only that the intent resolves; the list is then built from it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        BranchActivity list = Robolectric.buildActivity(BranchActivity.class, intent).setup().get();
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two branches");
        // The lower-case "sura" must leave only Surabaya, so the search cannot match
        // case-sensitively.
        first(list.getWindow().getDecorView(), InlineSearch.class).binding.etInputSearch.setText("sura");
        SignedIn.pass();
        await(() -> rows.getChildCount() == 1, "the search's branch");

        // The bar's title shows once; its full-length twin stays hidden until a screen asks for it.
        String title = ((ActivityBranchBinding) BranchInputActivityTest.binding(list)).appBar.getTitle();
        // Counts shown text views whose text equals the title exactly; contentEquals compares the
        // String with any CharSequence, including styled text.
        assertEquals(1, testing.ViewTree.all(list.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .filter(t -> t.isShown() && title.contentEquals(t.getText())).count());
    }

    /**
     * Enable multi-branch: a database with its head office alone (id 50, what the form's save
     * looks for) shows the Branch menu's banner; its button opens the list, and the first branch
     * the user adds there installs multi-branch before it is saved; with the list back, the same
     * button adds a second one (it once showed GONE there), on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theFirstBranchAddedBesideTheHeadOfficeEnablesMultiBranch() throws Exception {
        // The id that SignedIn.open returns is the databaseId that the head-office record with id
        // 50 is stored under.
        long id = SignedIn.open().id;
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"branch\",\"id\":50,\"name\":\"Kantor Pusat\"}");
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(RuntimeEnvironment.getApplication());
        // Here featureBranch has not been stored, so the menu shows the banner instead of starting
        // the list.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryE.INSTANCE, 0, 0));
        SignedIn.pass();
        BannerDialogFragment banner = (BannerDialogFragment) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BannerDialogFragment).findFirst().get();
        // The button tapped is the first MaterialButton in the banner dialog's window.
        SignedIn.tap(first(banner.getDialog().getWindow().getDecorView(), MaterialButton.class));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BranchActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        BranchActivity list = Robolectric.buildActivity(BranchActivity.class, intent).setup().get();
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1, "the head office");
        String[] names = {"Surabaya", "Depok"};
        // The first pass adds a branch while multi-branch is still off, so its save installs the
        // feature; the second pass runs with the feature on.
        for (int i = 0; i < names.length; i++) {
            SignedIn.tap(((ActivityBranchBinding) BranchInputActivityTest.binding(list)).fab);
            Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
            BranchInputActivity form = Robolectric.buildActivity(BranchInputActivity.class, add).setup().get();
            ActivityBranchInputBinding fields = BranchInputActivityTest.binding(form);
            SignedIn.pass();
            // Each name is typed twice, first letter then whole name, so the form gets a report
            // after the first one it skips.
            for (String typed : new String[]{names[i].substring(0, 1), names[i]}) {
                SignedIn.type(fields.nameField, typed);
                SignedIn.pass();
            }
            SignedIn.tap(fields.confirmButton);
            await(form::isFinishing, "the saved form closing");
            // Only the form's result code goes back, with a null intent; the row count awaited
            // next depends on the list acting on this result.
            shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), null);
            // The head office plus i + 1 new branches: 2 after the first pass, 3 after the second.
            // The value is copied into an effectively final local so the lambda can read it.
            int saved = i + 2;
            await(() -> rows.getChildCount() == saved, "the head office and the new branches");
        }

        // The company's settings, as the app reads them again at its next start: multi-branch is on,
        // and the Branch menu opens the list at once.
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        assertTrue(StaticData.INSTANCE.getFeatureBranch());
        // The same dashboard and menu now start BranchActivity directly, with no banner in
        // between.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryE.INSTANCE, 0, 0));
        assertEquals(BranchActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
