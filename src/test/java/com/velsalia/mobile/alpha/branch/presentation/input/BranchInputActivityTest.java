/*
 * Checks that the branch form saves a new branch and returns to the list. The list's fab starts
 * BranchInputActivity for result. The static binding helper fetches each activity's data binding,
 * and BranchActivityTest uses it too. The form's confirm button starts off and is turned on by
 * typing a name. Tapping it finishes the form with result code 10, and the server's branch list is
 * then read to find both branches.
 */
package com.velsalia.mobile.alpha.branch.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

/** The branch list's add button opens the branch form, which saves the new branch. */
@RunWith(RobolectricTestRunner.class)
public class BranchInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    public static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        // Takes the first child of android.R.id.content, the root view the activity set as its
        // content, and returns its binding through DataBindingUtil.getBinding. The caller chooses
        // T, so a wrong binding class fails only where the result is used.
        return androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void theFormSavesANewBranch() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=company/init&featureBranch=true");
        server.admin("POST", "/accurate/api/branch/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=Bandung");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        BranchActivity list = Robolectric.buildActivity(BranchActivity.class).setup().get();
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1, "the saved branch");
        SignedIn.tap(((com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBinding) binding(list)).fab);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BranchInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        BranchInputActivity form = Robolectric.buildActivity(BranchInputActivity.class, intent).setup().get();
        com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding fields = binding(form);
        // No name yet: the form keeps its save button off; a name for all users turns it on.
        SignedIn.pass();
        assertFalse(fields.confirmButton.isEnabled());
        // Typed key by key: the form skips the field's first report, its initial value.
        for (String typed : new String[]{"S", "Sura", "Surabaya"}) {
            SignedIn.type(fields.nameField, typed);
            SignedIn.pass();
        }
        assertTrue(fields.confirmButton.isEnabled());
        SignedIn.tap(fields.confirmButton);
        await(form::isFinishing, "the saved form closing");
        // 10 is the result code the form sets after a save; the list receives it.
        assertEquals(10, shadowOf(form).getResultCode());
        String saved = server.admin("POST", "/accurate/api/branch/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // The branch saved before the form opened must still be there beside the new one.
        assertTrue(saved, saved.contains("\"name\":\"Surabaya\"") && saved.contains("\"name\":\"Bandung\""));
    }
}
