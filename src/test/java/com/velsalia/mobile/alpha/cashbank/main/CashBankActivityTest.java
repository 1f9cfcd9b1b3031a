package com.velsalia.mobile.alpha.cashbank.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cashbank.CashBankOptionsSheet;

import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCashBankBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivitySearchCashBankBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetOtherOptionsCashBankMainBinding;
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity;
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;
import com.velsalia.mobile.core.repository.company.model.ActiveMenu;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The cash and bank overview, opened from the dashboard's Kas & Bank menu: the accounts the
 * test saved with what their deposits and withdrawals left, their total, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class CashBankActivityTest {
    /**
     * A new instance of the test class is made for each test, so each test gets its own server,
     * and its databaseId is the one the admin requests name.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Used to read the next started activity and to resolve intents to their activity classes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** With every module active, the dashboard's menu entry named menu, tapped: the screen it starts. */
    public static Intent openMenu(StandInServer server, Application app, String menu) throws Exception {
        // Builds the activeMenu object from every non-static field of ActiveMenu, each set to
        // true. For fields a and b it gives "a":true,"b":true. The comma is left out only before
        // the first entry, and the static check keeps constants out of the JSON.
        StringBuilder menus = new StringBuilder();
        for (Field f : ActiveMenu.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) menus.append(menus.length() == 0 ? "" : ",").append('"').append(f.getName()).append("\":true");
        }
        // The company/init record must be stored before the dashboard opens, or menu entries for
        // inactive modules would be missing.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"company/init\",\"activeMenu\":{" + menus + "}}");
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        RecyclerView pages = DashboardActivityTest.binding(dashboard).listOverdue;
        // listOverdue holds pages, and each page is itself a RecyclerView of menu rows. Each page
        // is scrolled to and given a pass before findViewHolderForAdapterPosition, which gives
        // null for a position that has not been laid out.
        for (int p = 0; p < pages.getAdapter().getItemCount(); p++) {
            pages.scrollToPosition(p);
            SignedIn.pass();
            RecyclerView page = (RecyclerView) pages.findViewHolderForAdapterPosition(p).itemView;
            for (int m = 0; m < page.getAdapter().getItemCount(); m++) {
                View row = page.findViewHolderForAdapterPosition(m).itemView;
                // The row's whole trimmed text must equal menu, so the label must be exact, such
                // as "Kas & Bank".
                if (!DashboardActivityTest.texts(row).trim().equals(menu)) continue;
                tap(row);
                // Only the first matching row is tapped, and its started intent goes back to the
                // caller, who builds the activity from it.
                return shadowOf(app).getNextStartedActivity();
            }
        }
        // Reached only after every row on every page has failed to match.
        throw new AssertionError("no menu " + menu);
    }

    /** A cash-bank account saved as the create screen saves it; its id. */
    public static long account(StandInServer server, String name, int openBalance) throws Exception {
        // The account is dated with day(-10), earlier than the day(-1) and day(0) movements the
        // tests post. The id comes back from the save response, and the tests use it as
        // cashBankAccountId or bankId.
        return DashboardActivityTest.save(server, "glaccount/alpha2/save.do", "{\"name\":\"" + name + "\",\"accountType\":\"CASH_BANK\",\"openBalance\":"
                + openBalance + ",\"asOf\":\"" + DashboardActivityTest.day(-10) + "\"}");
    }

    /**
     * Expected figures: Kas Toko ends at 500.000 + 250.000 = 750.000 and Bank Mandiri at 2.000.000
     * − 300.000 = 1.700.000, so the total is 2.450.000.
     */
    @Test
    public void theListShowsEachAccountsBalanceAndTheirTotalAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        long kas = account(server, "Kas Toko", 500000);
        long bank = account(server, "Bank Mandiri", 2000000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"MODAL\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");
        DashboardActivityTest.call(server, "glaccount/alpha2/withdrawal.do", "{\"cashBankAccountId\":" + bank + ",\"amount\":300000,\"transDate\":\"" + DashboardActivityTest.day(0) + "\"}");

        Intent started = openMenu(server, app, "Kas & Bank");
        // Resolving the intent through the package manager checks which activity class the menu
        // row really starts.
        assertEquals(CashBankActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        CashBankActivity screen = Robolectric.buildActivity(CashBankActivity.class, started).setup().get();
        ActivityCashBankBinding binding = screen.binding;
        // Waits until both account rows exist as child views; the pass after it comes before the
        // total is read.
        await(() -> binding.recyclerView.getChildCount() == 2, "the two accounts");
        SignedIn.pass();
        // Removes everything except digits and dots, such as a currency sign or spaces, so only
        // the dotted number is compared.
        assertEquals("2.450.000", binding.balanceText.getText().toString().replaceAll("[^0-9.]", ""));
        String rows = DashboardActivityTest.texts(binding.recyclerView);
        // The row text must name Bank Mandiri before Kas Toko and contain both balances; the
        // message shows the rows if it fails.
        assertTrue(rows, rows.indexOf("Bank Mandiri") < rows.indexOf("Kas Toko") && rows.contains("1.700.000") && rows.contains("750.000"));

        // On this overview the app bar's trailing icon starts the search screen.
        tap(binding.appBar.getBinding().trailingIcon);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchCashBankActivity.class.getName(), app.getPackageManager().resolveActivity(search, 0).activityInfo.name);
        SearchCashBankActivity searching = Robolectric.buildActivity(SearchCashBankActivity.class, search).setup().get();
        // The search activity's binding is recovered from the first child of the content view,
        // since the test reads no binding field from it.
        ActivitySearchCashBankBinding found = DataBindingUtil.getBinding(((ViewGroup) searching.findViewById(android.R.id.content)).getChildAt(0));
        found.searchBar.setTextInputSearch("mandiri");
        // Waits up to 20_000 for exactly one row that names Bank Mandiri. The condition gives true
        // or null, and the last lambda reports the child count, adapter count, visibility and
        // texts if the wait fails.
        await(() -> found.resultList.getChildCount() == 1 && DashboardActivityTest.texts(found.resultList).contains("Bank Mandiri") ? true : null, 20_000,
                () -> found.resultList.getChildCount() + " " + found.resultList.getAdapter().getItemCount() + " " + found.resultList.getVisibility() + DashboardActivityTest.texts(found.resultList));
        // The lower-case query "mandiri" must leave Kas Toko out.
        assertTrue(!DashboardActivityTest.texts(found.resultList).contains("Kas Toko"));
    }

    @Test
    public void theWithdrawalsFromDropListsTheAccountsAndPickingOneFillsIt() throws Exception {
        SignedIn.open();
        account(server, "Kas Toko", 500000);
        account(server, "Bank Mandiri", 2000000);
        CashBankActivity screen = Robolectric.buildActivity(CashBankActivity.class, openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> screen.binding.recyclerView.getChildCount() == 2, "the two accounts");

        // No control on the overview opens its options sheet (the app bar's icon opens the search), so it is shown as the app bar's handler shows it.
        CashBankOptionsSheet options = new CashBankOptionsSheet();
        // The sheet is shown on the overview's fragment manager with an empty tag.
        options.show(screen.getSupportFragmentManager(), "");
        SignedIn.pass();
        // The button read by getButtonPriveDividen is the one that starts WithdrawalActivity, as
        // the next assertion checks.
        tap(DataBindingUtil.<BottomSheetOtherOptionsCashBankMainBinding>getBinding(options.requireView()).getButtonPriveDividen());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        WithdrawalActivity form = Robolectric.buildActivity(WithdrawalActivity.class, started).setup().get();

        // Keeps the current latest dialog so the wait below can tell the newly opened sheet from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping this view of the from field opens the account sheet.
        tap(form.binding.fromDropSelect.getBinding().e);
        // Waits for a new dialog and for both account names inside it, since the list can fill
        // after the sheet appears.
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Bank Mandiri")
                && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Kas Toko"), "the account sheet with both accounts");
        SignedIn.pass();
        // ViewTree.tappable finds the tappable view with that text under the sheet's decor view.
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kas Toko"));
        SignedIn.pass();
        // Picking a row must put the account's name into the from field.
        assertEquals("Kas Toko", form.binding.fromDropSelect.getText());
    }
}
