/*
 * Drives the salesman input form along two paths. It is opened from the list's add button to
 * create a salesman, and from the detail sheet's edit button with its fields already filled. In
 * both tests a branch is saved first so the form has one to preselect, and the form's binding is
 * fetched through BranchInputActivityTest.binding. The server's employee list is read afterwards
 * to check what was saved. The create path also checks that save stays off until a name is typed,
 * and that the line under the e-mail field appears only for a malformed address.
 */
package com.velsalia.mobile.alpha.salesman.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.app.Activity;
import android.content.Intent;

import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivityTest;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding;
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity;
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

/** The salesman list's add button opens the salesman form, which saves the new salesman. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theAddButtonsFormSavesANewSalesman() throws Exception {
        SignedIn.open();
        // The form preselects the database's one branch (its list is "all" and that branch).
        server.admin("POST", "/accurate/api/branch/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=Bandung");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // One existing salesman lets the list's wait confirm loading, and the final check proves
        // the new save did not replace it.
        server.admin("POST", "/accurate/api/employee/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=Andi&salesman=true");
        SalesmanListActivity list = Robolectric.buildActivity(SalesmanListActivity.class).setup().get();
        await(() -> list.salesmanAdapter.getItemCount() == 1, "the saved salesman");
        SignedIn.tap(list.binding.fab);
        SignedIn.pass();
        // The add button's intent is taken from the list's shadow, resolved to check its target,
        // then used to build the form.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SalesmanInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        SalesmanInputActivity form = Robolectric.buildActivity(SalesmanInputActivity.class, intent).setup().get();
        ActivitySalesmanInputBinding fields = BranchInputActivityTest.binding(form);
        SignedIn.pass();
        // No name yet: save stays off. A malformed e-mail shows the form's own line under it.
        assertFalse(fields.saveButton.isEnabled());
        SignedIn.type(fields.firstInput, "Budi");
        // An address with nothing after the @ triggers the format line; save is already enabled
        // because the name is set.
        SignedIn.type(fields.thirdInput, "budi@");
        SignedIn.pass();
        assertTrue(fields.saveButton.isEnabled());
        assertTrue(fields.thirdLabel.isShown());
        assertEquals("Format e-mail tidak valid", fields.thirdLabel.getText().toString());
        // A well-formed address typed over it must hide the line again.
        SignedIn.type(fields.thirdInput, "budi@toko.id");
        SignedIn.pass();
        assertFalse(fields.thirdLabel.isShown());
        SignedIn.tap(fields.saveButton);
        await(form::isFinishing, "the saved form closing");
        // RESULT_OK is what the list receives when the form closes after saving.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String saved = server.admin("POST", "/accurate/api/employee/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // The saved list must hold the new name, its e-mail, a branchId from the preselected
        // branch and the salesman saved earlier.
        assertTrue(saved, saved.contains("\"name\":\"Budi\"") && saved.contains("budi@toko.id") && saved.contains("\"branchId\":") && saved.contains("\"name\":\"Andi\""));
    }

    /** The detail's menu opens the form filled with the salesman; the saved change replaces it. */
    @Test
    public void theDetailsEditSavesTheChangedSalesman() throws Exception {
        SignedIn.open();
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        server.admin("POST", "/accurate/api/branch/save.do", session + "&name=Bandung");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"Andi", "Sinta"}) {
            server.admin("POST", "/accurate/api/employee/save.do", session + "&name=" + name + "&salesman=true&email=" + name.toLowerCase() + "@toko.id");
        }
        String listed = server.admin("POST", "/accurate/api/employee/list.do", session);
        // The first listed employee is the one edited. Its name and e-mail are read from the JSON,
        // since the server's order decides which salesman that is.
        org.json.JSONObject first = new org.json.JSONObject(listed).getJSONArray("d").getJSONObject(0);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SalesmanDetailActivity.class).putExtra("ID", first.getLong("id"));
        SalesmanDetailActivity detail = Robolectric.buildActivity(SalesmanDetailActivity.class, start).setup().get();
        await(() -> detail.getViewModel().detailState.getValue() != null, "the salesman's detail");
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // The bar button's sheet is the first fragment, and its edit button starts the form for a
        // result.
        SignedIn.tap(((app.detail.handlers.SalesmanDetailSheet) detail.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(com.velsalia.mobile.alpha.salesman.R.id.btnEdit));
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(SalesmanInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        SalesmanInputActivity form = Robolectric.buildActivity(SalesmanInputActivity.class, intent).setup().get();
        ActivitySalesmanInputBinding fields = BranchInputActivityTest.binding(form);
        SignedIn.pass();
        String name = first.getString("name");
        // The form must open with the listed name and with the e-mail built the same way it was
        // saved: lowercase name plus the same suffix.
        assertEquals(name, fields.firstInput.getTextInput());
        assertEquals(name.toLowerCase() + "@toko.id", fields.thirdInput.getTextInput());
        // The name is replaced by the original followed by a suffix, so the old exact name should
        // no longer appear once saved.
        SignedIn.type(fields.firstInput, name + " Wijaya");
        SignedIn.pass();
        SignedIn.tap(fields.saveButton);
        await(form::isFinishing, "the saved form closing");
        String saved = server.admin("POST", "/accurate/api/employee/list.do", session);
        // Splitting on the salesman key gives three parts for two employees. This shows the edit
        // changed the existing record rather than adding a third, and the old exact name must also
        // be gone.
        assertTrue(saved, saved.contains("\"name\":\"" + name + " Wijaya\"") && !saved.contains("\"name\":\"" + name + "\"") && saved.split("\"salesman\"").length == 3);
    }
}
