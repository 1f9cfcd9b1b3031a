/*
 * Checks the project form from two entry points on the project list, with projects switched on for
 * the company. Both tests sign in, write a company/init record with featureProject=true through
 * the server's admin data call, save projects through project/save.do, load the alpha init and
 * wait for the list rows. The first test taps the add button and shows that an already saved name
 * keeps save off while a new name enables it. It then reads the server's project list after
 * saving. The second test taps a row and checks that the form is filled from that project.
 */
package com.velsalia.mobile.alpha.project.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivityTest;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBinding;
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity;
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

/** The project list's add button opens the project form, which saves the new project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theFormSavesANewProject() throws Exception {
        SignedIn.open();
        // The company flag is stored under the signed-in database id, while projects are saved
        // under the session.
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=company/init&featureProject=true");
        server.admin("POST", "/accurate/api/project/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=Renovasi Toko");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class).setup().get();
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        // The single pre-saved project must be listed before the add button is tapped.
        await(() -> rows.getChildCount() == 1, "the saved project");
        SignedIn.tap(list.binding.fab);
        // The add button may start the form plainly or for a result, and either queue is accepted.
        // resolveActivity then checks that the intent reaches ProjectInputActivity.
        Intent intent = shadowOf(list).getNextStartedActivity();
        if (intent == null) intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProjectInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        ProjectInputActivity form = Robolectric.buildActivity(ProjectInputActivity.class, intent).setup().get();
        // The form's binding is fetched through the branch test's helper.
        ActivityProjectInputBinding fields = BranchInputActivityTest.binding(form);
        SignedIn.pass();
        assertFalse(fields.submitButton.isEnabled());
        // A name the database already holds: the form's own check keeps save off.
        for (String typed : new String[]{"R", "Renovasi Toko"}) {
            SignedIn.type(fields.nameInputField, typed);
            SignedIn.pass();
        }
        // The view model's enabled value must settle to false before the button itself is checked.
        await(() -> Boolean.FALSE.equals(form.getViewModel().enabled.getValue()), "the taken name's check");
        assertFalse(fields.submitButton.isEnabled());
        SignedIn.type(fields.nameInputField, "Gudang Baru");
        SignedIn.pass();
        // Awaited, since the button may not turn on at once after typing.
        await(() -> fields.submitButton.isEnabled(), "the free name's check");
        SignedIn.tap(fields.submitButton);
        await(form::isFinishing, "the saved form closing");
        String saved = server.admin("POST", "/accurate/api/project/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // Both the new project and the pre-saved one must appear in the server's list.
        assertTrue(saved, saved.contains("\"name\":\"Gudang Baru\"") && saved.contains("\"name\":\"Renovasi Toko\""));
    }

    /** A row of the project list opens the form filled from that project's saved detail. */
    @Test
    public void aRowOpensTheFormWithItsProject() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=company/init&featureProject=true");
        for (String name : new String[]{"Renovasi Toko", "Gudang Baru"}) {
            // The contact name is "Pak " plus the first word of the name: "Gudang Baru" gives "Pak
            // Gudang" and "Renovasi Toko" gives "Pak Renovasi".
            server.admin("POST", "/accurate/api/project/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name + "&contactName=Pak " + name.split(" ")[0]);
        }
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class).setup().get();
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        // Both saved projects must be on screen before a row is looked up by its text.
        await(() -> rows.getChildCount() == 2, "the saved projects");
        SignedIn.tap(ViewTree.tappable(rows, "Gudang Baru"));
        // Peeked rather than taken, so the wait leaves the started intent in place for the next
        // line.
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null, "the project's detail");
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProjectInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        ProjectInputActivity form = Robolectric.buildActivity(ProjectInputActivity.class, intent).setup().get();
        ActivityProjectInputBinding fields = BranchInputActivityTest.binding(form);
        SignedIn.pass();
        assertEquals("Gudang Baru", fields.nameInputField.getBinding().inputfieldBasicInputBasic.getText().toString());
        // The form's emailInputField shows the project's contact name, so the expected text is the
        // "Pak Gudang" derived when the projects were saved.
        assertEquals("Pak Gudang", fields.emailInputField.getBinding().inputfieldBasicInputBasic.getText().toString());
    }
}
