/*
 * Checks that tapping a branch row opens BranchDetailActivity for that branch. The company
 * settings are stored with featureBranch=true and two branches are saved through the server's API.
 * SignedIn.result is then called with StaticData's getAlphaInit before the list is built. The
 * detail is built from the list's for-result intent and checked both on screen and in its view
 * model.
 */
package com.velsalia.mobile.alpha.branch.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** A row of the branch list opens that branch's detail, loaded from the saved branch. */
@RunWith(RobolectricTestRunner.class)
public class BranchDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aRowOpensItsBranchDetail() throws Exception {
        SignedIn.open();
        // This admin request is form-encoded, unlike the JSON that other tests send to the same
        // path.
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=company/init&featureBranch=true");
        for (String name : new String[]{"Bandung", "Surabaya"}) {
            server.admin("POST", "/accurate/api/branch/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name);
        }
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        BranchActivity list = Robolectric.buildActivity(BranchActivity.class).setup().get();
        // The list's RecyclerView is taken as the first one in the window's view tree.
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two branches");
        SignedIn.tap(ViewTree.tappable(rows, "Surabaya"));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BranchDetailActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        BranchDetailActivity detail = Robolectric.buildActivity(BranchDetailActivity.class, intent).setup().get();
        // The name is awaited on screen first, so getDetail is read only after the branch has been
        // shown.
        await(() -> ViewTree.withText(detail.getWindow().getDecorView(), "Surabaya") != null, "the branch's name");
        assertEquals("Surabaya", detail.getViewModel().getDetail().name);
    }
}
