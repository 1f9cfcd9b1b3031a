/*
 * Covers the salesman detail screen, reached two ways. The first test taps a row of the salesman
 * list, checks that the started intent resolves to the detail activity, and checks that only that
 * salesman's name and e-mail are shown. The second test opens the detail directly with an ID extra
 * read from the server's employee list, then deletes the salesman through the bar menu's sheet and
 * a confirmation dialog. Each test signs in, applies the alpha init result and saves two salesmen
 * through the server's admin call before building any activity.
 */
package com.velsalia.mobile.alpha.salesman.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;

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
import testing.ViewTree;

/** A row of the salesman list opens that salesman's detail, loaded from the saved employee. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aRowOpensItsSalesmanDetail() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // Two salesmen are saved so the detail can be shown to hold the tapped one and not the
        // other.
        for (String name : new String[]{"Andi", "Sinta"}) {
            server.admin("POST", "/accurate/api/employee/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name + "&salesman=true&email=" + name.toLowerCase() + "@toko.id");
        }
        SalesmanListActivity list = Robolectric.buildActivity(SalesmanListActivity.class).setup().get();
        await(() -> list.salesmanAdapter.getItemCount() == 2, "two salesmen");
        SignedIn.pass();
        SignedIn.tap(ViewTree.tappable(list.binding.recyclerView, "Sinta"));
        SignedIn.pass();
        // The intent the row started is read from the list's shadow, resolved through the package
        // manager to confirm its target, then reused to build the detail.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SalesmanDetailActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        SalesmanDetailActivity detail = Robolectric.buildActivity(SalesmanDetailActivity.class, intent).setup().get();
        await(() -> ViewTree.withText(detail.getWindow().getDecorView(), "sinta@toko.id") != null, "the salesman's e-mail");
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        // The full shown text is the assertion's message, so a failure prints what the screen
        // held.
        assertTrue(shown, shown.contains("Sinta\n") && !shown.contains("Andi"));
    }

    /** The detail's menu deletes the salesman once confirmed; the list is told its name. */
    @Test
    public void theMenuDeletesTheSalesman() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"Andi", "Sinta"}) {
            server.admin("POST", "/accurate/api/employee/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + name + "&salesman=true");
        }
        String listed = server.admin("POST", "/accurate/api/employee/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // Takes the id of the first entry in the list's d array, whichever salesman the server
        // lists first. The expected name is read from the loaded detail instead of being assumed.
        long id = new org.json.JSONObject(listed).getJSONArray("d").getJSONObject(0).getLong("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanDetailActivity.class).putExtra("ID", id);
        SalesmanDetailActivity detail = Robolectric.buildActivity(SalesmanDetailActivity.class, intent).setup().get();
        // A set detail state marks the load as done. Its name is what the dialog and the result
        // intent must carry.
        await(() -> detail.getViewModel().detailState.getValue() != null, "the salesman's detail");
        String name = detail.getViewModel().detailState.getValue().name;
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // The bar button shows a sheet as the first fragment of the support fragment manager, and
        // its delete button opens the confirmation dialog.
        SignedIn.tap(((app.detail.handlers.SalesmanDetailSheet) detail.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(com.velsalia.mobile.alpha.salesman.R.id.btnDelete));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains(name));
        // The dialog's negative button is the one that confirms here: after it, the screen is
        // expected to finish.
        SignedIn.tap(((app.dialog2.ConfirmDeleteDialog) confirm).binding.negativeButton);
        await(detail::isFinishing, "the deleted salesman's screen closing");
        // The result intent hands the deleted name back under EXTRA_DELETED_SALESMAN_NAME.
        assertEquals(name, shadowOf(detail).getResultIntent().getStringExtra("EXTRA_DELETED_SALESMAN_NAME"));
        String left = server.admin("POST", "/accurate/api/employee/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // The remaining list must still hold an id, so the other salesman survived while the
        // deleted name is gone.
        assertTrue(left, !left.contains("\"name\":\"" + name + "\"") && left.contains("\"id\":"));
    }
}
