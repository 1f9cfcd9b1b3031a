/*
 * Records a cost from start to finish. InputCostActivity is built directly, its account sheet
 * picks the cash account, and addLine runs the add-line round trip once per line. That round trip
 * starts InputCostDetailActivity, which in turn starts CostCategoryListActivity. Each child's
 * result code and intent are handed back to its parent by hand with receiveResult, because
 * activities built separately by Robolectric don't deliver results to each other. The multi-save
 * button finishes the screen, and the saved cost is then read back from the server's list
 * endpoint.
 */
package com.velsalia.mobile.alpha.biaya.inputcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity;
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.callbacks.OneLineBottomSheet;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A cost recorded from the dashboard's "+" entry Biaya (DashboardActivityTest checks that it
 * opens this screen): paid from Kas Toko, one line per expense category picked from the category
 * list; a new line asks for its category (the detail screen's own message) and can't be saved without it.
 */
@RunWith(RobolectricTestRunner.class)
public class InputCostActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The detail screen opened by the add button: the category picked from the list, the amount typed. */
    private void addLine(InputCostActivity input, String category, String amount) {
        // The screen's saveButton is what starts the add-line screen; the cost itself is saved
        // later by multiSaveButton.
        tap(input.binding.saveButton);
        Intent add = shadowOf(input).getNextStartedActivity();
        assertEquals(InputCostDetailActivity.class.getName(), app.getPackageManager().resolveActivity(add, 0).activityInfo.name);
        InputCostDetailActivity detail = Robolectric.buildActivity(InputCostDetailActivity.class, add).setup().get();
        // A new line asks for its category first and can't be saved without it.
        SignedIn.pass();
        // The toast appears as soon as the detail opens, before anything is touched, so it is
        // checked after the first pass.
        assertEquals("Periksa isian: Kategori biaya wajib dipilih", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.binding.saveButton.isEnabled());
        // The tap goes to the drop-select binding's e view, and the intent it starts is checked to
        // reach CostCategoryListActivity.
        tap(detail.binding.categoryDropSelect.getBinding().e);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(CostCategoryListActivity.class.getName(), app.getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        CostCategoryListActivity categories = Robolectric.buildActivity(CostCategoryListActivity.class, pick).setup().get();
        SignedIn.pass();
        tap(ViewTree.tappable(categories.getWindow().getDecorView(), category));
        // The picked category reaches the detail screen only through this result, handed back by
        // hand; without it the detail would still have no category.
        shadowOf(detail).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        SignedIn.pass();
        // The amount goes into the currency field as plain digits, for example "350000", with no
        // grouping.
        detail.binding.priceField.getBinding().currencyInput.setText(amount);
        SignedIn.pass();
        tap(detail.binding.saveButton);
        SignedIn.pass();
        assertTrue(detail.isFinishing());
        // The detail's result is passed back to the input screen. The test later expects that
        // screen's itemList to hold one row per addLine call.
        shadowOf(input).receiveResult(add, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        SignedIn.pass();
    }

    /** Back on a new cost left as it opened (its branch preset, nothing chosen or typed) closes it without asking. */
    @Test
    public void backOnAnUntouchedNewCostClosesWithoutAsking() throws Exception {
        SignedIn.open();
        // The branch record is stored before the dashboard opens, and the new cost opens with that
        // branch preset.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        DashboardActivityTest.openDashboard(app);
        SignedIn.pass();

        InputCostActivity input = Robolectric.buildActivity(InputCostActivity.class, new Intent(app, InputCostActivity.class)).setup().get();
        SignedIn.pass();
        // No account, line or text has been entered, so back is expected to finish the activity
        // with no prompt.
        input.onBackPressed();
        SignedIn.pass();
        assertTrue(input.isFinishing());
    }

    @Test
    public void aCostWithTwoLinesIsSavedFromKasToko() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        CashBankActivityTest.account(server, "Kas Toko", 5000000);
        ListCostActivityTest.expense(server, "Beban Listrik");
        ListCostActivityTest.expense(server, "Beban Sewa");
        DashboardActivityTest.openDashboard(app);
        SignedIn.pass();

        InputCostActivity input = Robolectric.buildActivity(InputCostActivity.class, new Intent(app, InputCostActivity.class)).setup().get();
        SignedIn.pass();
        // Fragments already attached are counted first, so the sheet added by the next tap is the
        // one at index before.
        int before = input.getSupportFragmentManager().getFragments().size();
        tap(input.binding.dropSelectTwo.getBinding().e);
        SignedIn.pass();
        OneLineBottomSheet<?> accounts = (OneLineBottomSheet<?>) input.getSupportFragmentManager().getFragments().get(before);
        // The account rows arrive after the sheet opens, so the test waits for at least one child
        // before tapping Kas Toko.
        await(() -> accounts.binding.recyclerView.getChildCount() > 0, "the cash accounts");
        tap(ViewTree.tappable(accounts.binding.recyclerView, "Kas Toko"));
        SignedIn.pass();

        addLine(input, "Beban Listrik", "350000");
        addLine(input, "Beban Sewa", "1200000");
        RecyclerView lines = input.binding.itemList;
        // Each addLine call adds one line, so two calls give a count of 2.
        await(() -> lines.getAdapter().getItemCount() == 2, "the two lines");
        assertTrue(input.binding.multiSaveButton.isEnabled());

        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        await(input::isFinishing, "the saved cost");
        // The list is fetched from the server's API with the session the app signed in with, not
        // read from the screen.
        String saved = server.admin("POST", "/accurate/api/other-payment/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The summary may list the two accounts in either order, so both orders are accepted.
        assertTrue(saved, saved.contains("Beban Listrik, Beban Sewa") || saved.contains("Beban Sewa, Beban Listrik"));
        // 350,000 + 1,200,000 = 1,550,000, which the server writes with no grouping.
        assertTrue(saved, saved.contains("1550000"));
    }
}
