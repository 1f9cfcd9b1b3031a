/*
 * Checks that the cost search filters by a typed word. Two costs are seeded and the list is opened
 * from the Biaya menu intent. The list's search button starts SearchCostActivity for result, and
 * that intent is used to build it. The only input is the search bar's text; the test then waits on
 * the search adapter and reads the text of the result list.
 */
package com.velsalia.mobile.alpha.biaya.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;

/** The cost search, opened from the cost list's search button: a typed word finds the costs that carry it. */
@RunWith(testing.AppRunner.class)
public class SearchCostActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTypedWordFindsItsCosts() throws Exception {
        SignedIn.open();
        long kas = CashBankActivityTest.account(server, "Kas Toko", 5000000);
        long listrik = ListCostActivityTest.expense(server, "Beban Listrik");
        long sewa = ListCostActivityTest.expense(server, "Beban Sewa");
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Tagihan PLN", listrik, 350000);
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Sewa ruko", sewa, 1200000);

        ListCostActivity list = Robolectric.buildActivity(ListCostActivity.class, CashBankActivityTest.openMenu(server, app, "Biaya")).setup().get();
        await(() -> list.costAdapter.getItemCount() == 3, "a month header and two costs");
        // The search is started for result, so its intent comes from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        tap(list.binding.dropSelect.getBinding().dropSelectWithButtonSearch);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SearchCostActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        SearchCostActivity search = Robolectric.buildActivity(SearchCostActivity.class, started).setup().get();
        // Only the description "Sewa ruko" contains "ruko", so exactly one hit is expected.
        search.binding.searchBar.binding.appbarSearchInputSearch.setText("ruko");
        await(() -> search.getSearchAdapter().getItemCount() > 0, "the costs found");
        SignedIn.pass();
        String found = DashboardActivityTest.texts(search.binding.resultList);
        // The hit shows its 1,200,000 amount and its Beban Sewa account, and the other cost's
        // 350.000 must not appear.
        assertTrue(found, found.contains("Rp 1.200.000") && found.contains("Beban Sewa") && !found.contains("350.000"));
        // A count of exactly 1 leaves no room for a month header row like the one the list's
        // adapter has.
        assertEquals(1, search.getSearchAdapter().getItemCount());
    }
}
