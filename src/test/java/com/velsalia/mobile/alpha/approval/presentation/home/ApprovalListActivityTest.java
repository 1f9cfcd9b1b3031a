package com.velsalia.mobile.alpha.approval.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalDetailPagerBinding;
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalListBinding;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding;
import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.recycler.ApprovalPagerDetailHolder;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Approvals: with sales orders needing approval (the test's own setting), two saved orders wait
 * on the dashboard's approval widget; its list shows both, and approving one from its detail
 * leaves the other waiting.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's height: a row is a stack of its texts, and Robolectric's default 470dp screen holds one.
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ApprovalListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Saves two sales orders that need approval on a database whose only user is its owner and opens
     * the approval list from the dashboard's widget; orders gets the orders' ids.
     */
    private ApprovalListFragment openList(long[] orders) throws Exception {
        return openList(orders, "sales-order", "approvalSalesOrder");
    }

    /** As openList(orders), with two documents of that store, of a type its setting makes wait for approval. */
    private ApprovalListFragment openList(long[] orders, String store, String setting) throws Exception {
        long db = SignedIn.open().id;
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"setting\",\"featureApproval\":true,\"" + setting + "\":true}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"company/init\",\"approvalTransactionList\":["
                + "{\"transactionTypeId\":null,\"transactionTypeName\":\"Semua Transaksi\"},{\"transactionTypeId\":\"SALES_ORDER\",\"transactionTypeName\":\"Pesanan Penjualan\"}]}");
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        long kopi = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\"}");
        for (int i = 0; i < 2; i++) {
            orders[i] = DashboardActivityTest.save(server, store + "/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                    + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":" + (3 - 2 * i) + ",\"unitPrice\":10000}]}");
        }

        ActivityDashboardBinding dashboard = DashboardActivityTest.binding(DashboardActivityTest.openDashboard(app));
        await(() -> DashboardActivityTest.texts(dashboard.listOwing).contains("\n2\n"), "the widget's count");
        tap(dashboard.listOwing.getChildAt(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ApprovalListActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        ApprovalListActivity screen = Robolectric.buildActivity(ApprovalListActivity.class, started).setup().get();
        Fragment host = screen.getSupportFragmentManager().findFragmentById(id("nav_host_approval"));
        ApprovalListFragment list = (ApprovalListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> list.approvalListAdapter.getItemCount() == 2, "the two waiting orders");
        SignedIn.pass();
        return list;
    }

    /**
     * Opens the approval list as openList does and the newest order's detail; pulls its slider to
     * the end given (its maximum approves, 0 rejects); returns the orders' ids.
     */
    private long[] slideNewestOrder(boolean approve) throws Exception {
        return slideOrder(approve, false);
    }

    /** As slideNewestOrder, or, with swipe, on the other order's page, that a finger's swipe from the newest one shows. */
    private long[] slideOrder(boolean approve, boolean swipe) throws Exception {
        long[] orders = new long[2];
        ApprovalListFragment list = openList(orders);
        Fragment host = list.getParentFragment();
        RecyclerView rows = list.getView().findViewById(id("refresh_able_recycler_view_view"));

        // The newest order first; its detail pager opens at it.
        tap(rows.getChildAt(0));
        SignedIn.pass();
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewPager2 pager = ((FragmentApprovalDetailPagerBinding) DataBindingUtil.getBinding(detail.getView())).viewPager;
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        if (swipe) {
            long t = SystemClock.uptimeMillis();
            int y = pages.getHeight() / 2;
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pages.getWidth() - 10, y, 0));
            for (int x = pages.getWidth() - 10; x > 10; x -= 40) pages.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
            SignedIn.pass();
            assertEquals(1, pager.getCurrentItem());
        }
        RejectOrApproveSeekBar slider = ((ApprovalPagerDetailHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())).binding.approveSeekBar;
        SeekBar bar = slider.binding.seekBar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(approve ? slider.maxProgress : 0);
        drag.onStopTrackingTouch(bar);
        SignedIn.pass();
        return orders;
    }

    @Test
    public void approvingAnOrderFromItsDetailLeavesTheOtherWaiting() throws Exception {
        long[] orders = slideNewestOrder(true);

        await(() -> {
            try {
                return DashboardActivityTest.call(server, "sales-order/detail.do", "{\"id\":" + orders[1] + "}").contains("\"approvalStatus\":\"APPROVED\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the newest order approved");
        assertTrue(DashboardActivityTest.call(server, "sales-order/detail.do", "{\"id\":" + orders[0] + "}").contains("\"approvalStatus\":\"UNAPPROVED\""));
        String waiting = DashboardActivityTest.call(server, "approval/alpha2/list.do", "{}");
        assertTrue(waiting, waiting.contains("\"rowCount\":1") && waiting.contains(".00001\""));
    }

    /** Swiped from the newest order to the other, the slider approves the order that its page shows. */
    @Test
    public void approvingAfterASwipeApprovesTheShownOrder() throws Exception {
        long[] orders = slideOrder(true, true);
        await(() -> {
            try {
                return DashboardActivityTest.call(server, "sales-order/detail.do", "{\"id\":" + orders[0] + "}").contains("\"approvalStatus\":\"APPROVED\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the shown (older) order approved");
        assertTrue(DashboardActivityTest.call(server, "sales-order/detail.do", "{\"id\":" + orders[1] + "}").contains("\"approvalStatus\":\"UNAPPROVED\""));
    }

    /** Pulled back to its start, the slider rejects the shown order: it leaves the waiting list, the other stays. */
    @Test
    public void rejectingAnOrderTakesItOffTheWaitingList() throws Exception {
        long[] orders = slideNewestOrder(false);
        await(() -> {
            try {
                return DashboardActivityTest.call(server, "sales-order/detail.do", "{\"id\":" + orders[1] + "}").contains("\"approvalStatus\":\"REJECTED\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the newest order rejected");
        String waiting = DashboardActivityTest.call(server, "approval/alpha2/list.do", "{}");
        assertTrue(waiting, waiting.contains("\"rowCount\":1") && waiting.contains(".00001\"") && !waiting.contains(".00002\""));
        String rejected = DashboardActivityTest.call(server, "approval/alpha2/list.do", "{\"status\":\"REJECTED\"}");
        assertTrue(rejected, rejected.contains(".00002\""));
    }

    /**
     * Two invoices waiting: each opens from its row on its own page of the detail pager (one page
     * each), which shows the invoice to approve: its number, customer, requester and its lines' section.
     */
    @Test
    public void eachWaitingInvoiceOpensOnItsOwnPageThatShowsIt() throws Exception {
        ApprovalListFragment list = openList(new long[2], "sales-invoice", "approvalSalesInvoice");
        Fragment host = list.getParentFragment();
        String month = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM."));
        for (int row = 0; row < 2; row++) {
            RecyclerView rows = ((ApprovalListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getView().findViewById(id("refresh_able_recycler_view_view"));
            await(() -> rows.getChildCount() == 2, "the two rows");
            assertTrue(rows.getChildAt(row).isShown());
            tap(rows.getChildAt(row));
            SignedIn.pass();
            Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
            FragmentApprovalDetailPagerBinding pager = DataBindingUtil.getBinding(detail.getView());
            assertEquals(2, pager.viewPager.getAdapter().getItemCount());
            assertEquals(row, pager.viewPager.getCurrentItem());
            RecyclerView pages = (RecyclerView) pager.viewPager.getChildAt(0);
            ItemApprovalPagerDetailBinding page = ((ApprovalPagerDetailHolder) pages.findViewHolderForAdapterPosition(row)).binding;
            // The newest invoice is the first row.
            String number = "SI." + month + "0000" + (2 - row);
            await(() -> number.contentEquals(page.titleView.getText()), "the page's invoice " + number);
            String shown = ViewTree.texts(page.getRoot());
            assertTrue(shown, shown.contains(number + "\n") && shown.contains("Toko Budi\n") && shown.contains("Ana\n") && shown.contains("Rincian Barang\n"));
            assertTrue(page.approveSeekBar.binding.seekBar.isShown());
            View back = pager.appBar.findViewById(id("nav_icon"));
            assertTrue(back.isShown());
            tap(back);
            SignedIn.pass();
        }
    }

    /** The owner alone: the list opens on all users (the owner is left out) and shows both orders. */
    @Test
    public void anOwnerOnlyDatabaseListsItsOrdersForAllUsers() throws Exception {
        ApprovalListFragment list = openList(new long[2]);
        FragmentApprovalListBinding binding = DataBindingUtil.getBinding(list.getView());
        assertTrue(DashboardActivityTest.texts(binding.dropSelect).contains("Semua Pengguna"));
        String shown = DashboardActivityTest.texts(binding.getRoot().findViewById(id("refresh_able_recycler_view_view")));
        assertTrue(shown, shown.indexOf("SO.2026") >= 0 && shown.contains("00001") && shown.contains("00002"));
    }
}
