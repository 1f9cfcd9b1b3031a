/*
 * Checks that the dashboard's Customer menu opens the customer list and that the list's search bar
 * filters it. The test saves two customers straight on the StandInServer. A DashboardMenuHandler
 * then invokes a MenuCategoryI menu on a built DashboardActivity, and the list is built from the
 * intent that started. Rows are checked through the RecyclerView's child count and through texts
 * as the search text changes.
 */
package com.velsalia.mobile.alpha.customer.presentation.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import dashboard.MenuCategoryI;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The dashboard's Customer menu opens the list of saved customers; its search bar filters them. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheSavedCustomersAndTheSearchFindsOne() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"Toko Budi", "Warung Sari"}) {
            // The name is passed through StandInServer.encode because it holds a space; both saves
            // come before the list is built, so its first load has them.
            server.admin("POST", "/accurate/api/customer/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode(name));
        }
        // Built with get() and no setup(); it serves as the handler's host and as the place the
        // started intent is read from.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // The handler's index 0 and the menu's zeros are kept as they stand; the intent this
        // starts must resolve before the list is built from it.
        new DashboardMenuHandler(dashboard, 0).invoke(new Menu(MenuCategoryI.INSTANCE, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class, intent).setup().get();
        assertEquals("Pelanggan", list.binding.appBar.getTitle());
        RecyclerView rows = list.binding.recyclerView.getRecyclerview();
        // Child count is the number of row views attached to the list, so 2 means both saved
        // customers show.
        await(() -> rows.getChildCount() == 2, "two customers");

        // A lowercase "sari" must still find "Warung Sari", so the search is checked to ignore
        // case.
        list.binding.search.binding.etInputSearch.setText("sari");
        SignedIn.pass();
        await(() -> rows.getChildCount() == 1 && texts(rows).contains("Warung Sari"), "the search's customer");

        // A term that matches no one leaves no rows; the empty state must show, with its own
        // headline.
        list.binding.search.binding.etInputSearch.setText("tidak ada");
        SignedIn.pass();
        await(() -> list.binding.emptyState.getVisibility() == View.VISIBLE, "the empty state");
        assertEquals("Pelanggan tidak ditemukan", list.binding.emptyState.getTextHeadline());
    }

    /**
     * Depth first: a TextView gives its text and a newline, and a ViewGroup joins its children in
     * index order. Any other view gives an empty string, so a row holding the TextViews "Warung
     * Sari" and "CUS.1" gives "Warung Sari\nCUS.1\n".
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }
}
