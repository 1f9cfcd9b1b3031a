/*
 * Robolectric tests of cost-of-goods monitoring. Each test turns on hasCogsMonitoring through the
 * company/init admin store and saves items with selling prices. It then saves two purchase
 * invoices: one two days back at 7.000 for Kopi Bubuk and 2.100 for Gula Pasir, and one today at
 * 8.500 for Kopi Bubuk. openHome goes from the dashboard widget to HppHomeActivity and waits for
 * the expected row count. The tests expect rows by last cost as a percentage of price, highest
 * first, and a tapped item opens a sheet with its purchase history, newest price first.
 */
package com.velsalia.mobile.alpha.hpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppDetailBinding;
import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppHomeBinding;
import com.velsalia.mobile.alpha.hpp.presentation.detail.HppDetailActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.SignedIn;
import testing.StandInServer;

/**
 * Cost-of-goods monitoring: the dashboard's HPP widget counts the items whose last purchase
 * cost reaches their selling price, its list shows each item's cost against its price, and an
 * item's sheet shows its purchase-cost history.
 */
@RunWith(RobolectricTestRunner.class)
public class HppHomeActivityTest {
    /**
     * Each test gets a new rule instance, so each test's server holds only the data that test
     * seeds.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * The application is used to read the started intents and to resolve which activity each
     * intent targets.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWidgetOpensTheItemsCostsAndAnItemsPurchaseHistory() throws Exception {
        long db = SignedIn.open().id;
        // Monitoring is turned on for the signed-in database before any item or invoice is saved.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"company/init\",\"hasCogsMonitoring\":true}");
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unitPrice\":10000}");
        long gula = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unitPrice\":2000}");
        // The older invoice, from two days back, sets the earlier costs: Kopi Bubuk 7.000 and Gula
        // Pasir 2.100.
        DashboardActivityTest.save(server, "purchase-invoice/save.do", "{\"transDate\":\"" + DashboardActivityTest.day(-2) + "\",\"detailItem\":[{\"itemId\":"
                + kopi + ",\"quantity\":10,\"unitPrice\":7000},{\"itemId\":" + gula + ",\"quantity\":10,\"unitPrice\":2100}]}");
        // Today's invoice makes 8.500 Kopi Bubuk's last cost, while Gula Pasir's last cost stays
        // 2.100.
        DashboardActivityTest.save(server, "purchase-invoice/save.do", "{\"transDate\":\"" + DashboardActivityTest.day(0) + "\",\"detailItem\":[{\"itemId\":"
                + kopi + ",\"quantity\":5,\"unitPrice\":8500}]}");

        RecyclerView rows = openHome(2);
        // Gula Pasir's last purchase (2.100) is above its price (2.000); Kopi Bubuk's (8.500) is 85% of 10.000.
        assertEquals("Gula Pasir\n105\nRp 2.100\nRp 2.000\n", DashboardActivityTest.texts(rows.getChildAt(0)).replaceAll("\n+", "\n"));
        // 8.500 / 10.000 = 85%, so Kopi Bubuk comes second.
        assertEquals("Kopi Bubuk\n85\nRp 8.500\nRp 10.000\n", DashboardActivityTest.texts(rows.getChildAt(1)).replaceAll("\n+", "\n"));

        tap(rows.getChildAt(1));
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Rp 7.000"), "the purchase history");
        String sheet = SignedIn.texts(ShadowDialog.getLatestDialog());
        // In the history, the newer 8.500 must come before the older 7.000.
        assertTrue(sheet, sheet.contains("Kopi Bubuk") && sheet.indexOf("Rp 8.500") < sheet.indexOf("Rp 7.000"));
    }

    /** A group item's row opens its members' costs, and a member's tap its purchase history. */
    @Test
    public void aGroupOpensItsMembersAndAMembersPurchaseHistory() throws Exception {
        long db = SignedIn.open().id;
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"company/init\",\"hasCogsMonitoring\":true}");
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unitPrice\":10000}");
        long gula = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unitPrice\":2000}");
        // The group holds one Kopi Bubuk and two Gula Pasir, priced at 20.000.
        DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Paket Kopi Manis\",\"no\":\"P-1\",\"itemType\":\"GROUP\",\"unitPrice\":20000,\"detailGroup\":["
                + "{\"itemId\":" + kopi + ",\"quantity\":1,\"itemUnitName\":\"PCS\"},{\"itemId\":" + gula + ",\"quantity\":2,\"itemUnitName\":\"PCS\"}]}");
        DashboardActivityTest.save(server, "purchase-invoice/save.do", "{\"transDate\":\"" + DashboardActivityTest.day(-2) + "\",\"detailItem\":[{\"itemId\":"
                + kopi + ",\"quantity\":10,\"unitPrice\":7000},{\"itemId\":" + gula + ",\"quantity\":10,\"unitPrice\":2100}]}");
        DashboardActivityTest.save(server, "purchase-invoice/save.do", "{\"transDate\":\"" + DashboardActivityTest.day(0) + "\",\"detailItem\":[{\"itemId\":"
                + kopi + ",\"quantity\":5,\"unitPrice\":8500}]}");

        // Three rows: Gula Pasir at 105%, Kopi Bubuk at 85% and the group at 63.5%.
        RecyclerView rows = openHome(3);
        // The group costs 8.500 + 2 x 2.100 = 12.700, 63.5% of its 20.000: the last row.
        tap(rows.getChildAt(2));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started activity is resolved through the package manager from the intent.
        assertEquals(HppDetailActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        HppDetailActivity detail = Robolectric.buildActivity(HppDetailActivity.class, started).setup().get();
        // The detail's RecyclerView is reached through the data binding of the content view's
        // first child.
        RecyclerView members = ((ActivityHppDetailBinding) DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        await(() -> members.getChildCount() == 2, "the group's two members");
        // Gula Pasir is member row 1, so row 0, tapped next, is Kopi Bubuk.
        assertTrue(DashboardActivityTest.texts(members.getChildAt(1)), DashboardActivityTest.texts(members.getChildAt(1)).contains("Gula Pasir"));

        tap(members.getChildAt(0));
        // The null check covers the time before any dialog has opened.
        await(() -> ShadowDialog.getLatestDialog() != null && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Rp 7.000"), "the member's purchase history");
        String sheet = SignedIn.texts(ShadowDialog.getLatestDialog());
        assertTrue(sheet, sheet.contains("Kopi Bubuk") && sheet.indexOf("Rp 8.500") < sheet.indexOf("Rp 7.000"));
    }

    /** From the dashboard's HPP widget (one item over its price) to the monitored items' list. */
    private RecyclerView openHome(int items) throws Exception {
        ActivityDashboardBinding dashboard = DashboardActivityTest.binding(DashboardActivityTest.openDashboard(app));
        // Only Gula Pasir costs more than its price, so the widget counts 1 in both tests; the
        // group, at 63.5%, is not counted.
        await(() -> DashboardActivityTest.texts(dashboard.listOwing).contains("1 barang dengan HPP melebihi harga jual"), "the widget's count");
        // Tapping the widget's first row starts the monitored items' list.
        tap(dashboard.listOwing.getChildAt(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HppHomeActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        HppHomeActivity home = Robolectric.buildActivity(HppHomeActivity.class, started).setup().get();
        SignedIn.pass();
        RecyclerView rows = ((ActivityHppHomeBinding) DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        // The caller gives the expected row count: 2 without the group, 3 with it.
        await(() -> rows.getChildCount() == items, "the monitored items");
        return rows;
    }
}
