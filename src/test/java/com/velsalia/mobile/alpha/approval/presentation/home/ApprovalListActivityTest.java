package com.velsalia.mobile.alpha.approval.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.dashboard.DashboardActivity;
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

@RunWith(RobolectricTestRunner.class)
public class ApprovalListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void explore() throws Exception {
        long db = SignedIn.open().id;
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesOrder\":true}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"company/init\",\"approvalTransactionList\":[{\"transactionTypeId\":null,\"transactionTypeName\":\"Semua Transaksi\"},{\"transactionTypeId\":\"SALES_ORDER\",\"transactionTypeName\":\"Pesanan Penjualan\"}]}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"user\",\"name\":\"Rina\"}");
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\"}");
        DashboardActivityTest.save(server, "sales-order/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0) + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":3,\"unitPrice\":10000}]}");
        DashboardActivityTest.save(server, "sales-order/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0) + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":1,\"unitPrice\":10000}]}");
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        ActivityDashboardBinding binding = DashboardActivityTest.binding(dashboard);
        System.out.println("WIDGETS " + binding.listOwing.getAdapter().getItemCount() + " " + DashboardActivityTest.texts(binding.listOwing).replace('\n', '|'));
        tap(binding.listOwing.getChildAt(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("STARTED " + started);
        ApprovalListActivity list = Robolectric.buildActivity(ApprovalListActivity.class, started).setup().get();
        SignedIn.pass();
        androidx.fragment.app.Fragment host = list.getSupportFragmentManager().findFragmentById(list.getResources().getIdentifier("nav_host_approval", "id", list.getPackageName()));
        ApprovalListFragment fragment = (ApprovalListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        try { await(() -> fragment.approvalListAdapter.getItemCount() == 2, "rows"); } catch (Throwable e) { System.out.println("NOROWS " + fragment.approvalListAdapter.getItemCount()); }
        System.out.println("LIST " + DashboardActivityTest.texts(list.getWindow().getDecorView()).replace('\n', '|'));
        System.out.println("DIALOG " + SignedIn.texts(ShadowDialog.getLatestDialog()));
    }
}
