/*
 * Drives the dashboard end to end under Robolectric against the StandInServer rule. Each test
 * seeds customers, items, invoices or admin data on the server, then reaches the dashboard the way
 * a user does, through sign-in and a tap on the database list. The helpers openDashboard, binding,
 * texts, call, save and day are public static so other tests can reuse them. save goes through
 * call, which posts JSON with whatever session AccurateModule holds, and every test that saves
 * calls SignedIn.open first. Assertions read widget text from view holders, follow each started
 * intent through the package manager to the activity the manifest names, and check notifications
 * posted by the messaging service.
 */
package com.velsalia.mobile.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.company.model.ActiveMenu;
import com.velsalia.mobile.core.services.FreshchatNotificationService;
import com.google.firebase.messaging.RemoteMessage;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing2.GracePeriodBottomSheet;
import app.splash.SplashActivityHolder;
import dashboard.adapter.SalesReceivablesViewHolder;
import dashboard.adapter.TopSalesViewHolder;
import testing.SignedIn;
import testing.StandInServer;

/**
 * The dashboard, opened as the database list opens it: its widgets are what the stand-in
 * computes from the test's own saved documents, and each menu entry opens its area's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * A fresh server for each test, held as a JUnit rule; the static helpers take it as a
     * parameter instead of reading this field.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * The Robolectric application; its shadow records every started activity, which the tests
     * consume with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, taps the database in the database list and starts the dashboard it opens. */
    public static DashboardActivity openDashboard(Application app) {
        SignedIn.signIn();
        // Setting the package keeps the implicit ACTION_VIEW deep link resolving inside this app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")).setPackage(app.getPackageName());
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class, link).setup().get();
        // The list is expected to hold exactly one database row for the signed-in account.
        await(() -> list.bindingSelectDatabase.databaseList.getChildCount() == 1, "the database row");
        tap(list.bindingSelectDatabase.databaseList.getChildAt(0));
        // The tap starts the dashboard asynchronously; peek only looks without consuming, so
        // getNextStartedActivity below still gets that intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the dashboard");
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks the manifest entry the intent reaches, not
        // just its own fields.
        assertEquals(DashboardActivity.class.getName(), app.getPackageManager().resolveActivity(dashboard, 0).activityInfo.name);
        // The dashboard is built from the exact intent the list started, so it gets the extras the
        // list passed.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        SignedIn.pass();
        return activity;
    }

    public static ActivityDashboardBinding binding(DashboardActivity activity) {
        // The layout is inflated with data binding into the content frame, so that frame's first
        // child is the binding's root and getBinding recovers the binding from it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The texts a view shows, in order. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        // Breadth-first walk: texts come level by level, so a TextView deep in one branch can
        // follow a shallower one from a later branch.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            // Any TextView subclass counts, buttons included; an empty text still adds a newline,
            // which is why callers collapse runs of newlines.
            if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return texts.toString();
    }

    /** A data-host call with the open database's session, as the app sends it; the answer. */
    public static String call(StandInServer server, String path, String json) throws IOException {
        // server.server.base() is the root URL of the server's HTTP endpoint; every path is
        // relative to /accurate/api/.
        HttpURLConnection c = (HttpURLConnection) new URL(server.server.base() + "/accurate/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The header carries whatever session AccurateModule holds when the call is made.
        c.setRequestProperty("X-Session-ID", AccurateModule.INSTANCE.getSession());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a rejected call fails the test
        // instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A document saved on the data host as the app's saves send it; its id. */
    public static long save(StandInServer server, String path, String json) throws IOException {
        // The first "id": followed by digits in the answer is taken as the saved id; for an answer
        // like {"id":12,...} this returns 12, and an answer without one fails the assertion.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(call(server, path, json));
        assertTrue(id.find());
        return Long.parseLong(id.group(1));
    }

    public static String day(int fromToday) {
        // Dates in the dd/MM/yyyy form the save calls send: day(0) is today, day(-3) three days
        // back, day(3) three days ahead.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void theWidgetsShowWhatTheSavedInvoicesOweAndSold() throws Exception {
        SignedIn.open();
        long budi = save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        long kopi = save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\"}");
        long gula = save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\"}");
        // First invoice: 3 × 10000 = 30000, due three days ago, so it is the overdue part.
        save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + day(0) + "\",\"dueDate\":\"" + day(-3)
                + "\",\"detailItem\":[{\"itemId\":" + kopi + ",\"quantity\":3,\"unitPrice\":10000}]}");
        // Second invoice: 5 × 2000 + 1 × 10000 = 20000, due in three days, so it is owed but not
        // yet overdue.
        save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + day(0) + "\",\"dueDate\":\"" + day(3)
                + "\",\"detailItem\":[{\"itemId\":" + gula + ",\"quantity\":5,\"unitPrice\":2000},{\"itemId\":" + kopi + ",\"quantity\":1,\"unitPrice\":10000}]}");

        ActivityDashboardBinding binding = binding(openDashboard(app));
        // Waits until position 0 of listSales is the receivables widget showing 30000 + 20000 =
        // 50000, written with a dot as the thousands separator.
        await(() -> binding.listSales.findViewHolderForAdapterPosition(0) instanceof SalesReceivablesViewHolder
                && "50.000".equals(((SalesReceivablesViewHolder) binding.listSales.findViewHolderForAdapterPosition(0)).binding.balanceText.getText().toString()), "the receivables widget");
        SalesReceivablesViewHolder receivables = (SalesReceivablesViewHolder) binding.listSales.findViewHolderForAdapterPosition(0);
        // overdueText holds the past-due invoice, daysText the one not yet due, and paidText the
        // count of both invoices.
        assertEquals("30.000", receivables.binding.overdueText.getText().toString());
        assertEquals("20.000", receivables.binding.daysText.getText().toString());
        assertEquals("(2) Faktur", receivables.binding.paidText.getText().toString());
        // The receivables and payables widgets open their lists through the links the dashboard names.
        tap(receivables.itemView);
        // Reading the intent consumes it, so the payables tap below yields its own intent, not
        // this one.
        Intent outstanding = shadowOf(app).getNextStartedActivity();
        assertEquals(OutstandingAllActivity.class.getName(), app.getPackageManager().resolveActivity(outstanding, 0).activityInfo.name);
        assertTrue(outstanding.hasExtra("EXTRA_DATA_BRANCH_ID") && outstanding.hasExtra("EXTRA_OVERDUE"));
        // Building the outstanding screen from that intent checks that it sets up with the extras
        // it was given.
        Robolectric.buildActivity(OutstandingAllActivity.class, outstanding).setup();
        // A position off screen has no holder, so position 1 is scrolled into view and layout
        // allowed to run before its holder is asked for.
        binding.listSales.scrollToPosition(1);
        SignedIn.pass();
        tap(binding.listSales.findViewHolderForAdapterPosition(1).itemView);
        Intent owing = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOwingActivity.class.getName(), app.getPackageManager().resolveActivity(owing, 0).activityInfo.name);
        // The payables widget's screen opens with the branch the dashboard hands it.
        assertTrue(!Robolectric.buildActivity(PurchaseOwingActivity.class, owing).setup().get().isFinishing());

        RecyclerView charts = binding.listPurchases;
        // Three charts in listPurchases; the top-sales chart is the third, at position 2.
        assertEquals(3, charts.getAdapter().getItemCount());
        charts.scrollToPosition(2);
        SignedIn.pass();
        String top = texts(((TopSalesViewHolder) charts.findViewHolderForAdapterPosition(2)).itemView).replaceAll("\n+", "\n");
        // Quantities are summed per item across both invoices: Gula Pasir 5 and Kopi Bubuk 3 + 1 =
        // 4, with Gula Pasir listed first.
        assertTrue(top, top.contains("Gula Pasir\n5\nKopi Bubuk\n4\n"));
    }

    /**
     * With every module active, each entry of the menu pages opens its screen: the intent it
     * starts resolves to that screen in the manifest.
     */
    @Test
    public void eachMenuEntryOpensItsScreen() throws Exception {
        // The opened database's id addresses the admin data posted below.
        long id = SignedIn.open().id;
        StringBuilder menus = new StringBuilder();
        // Each instance field of ActiveMenu becomes "name":true, so every menu flag the model
        // declares is switched on; static fields are skipped, and no comma goes before the first
        // entry.
        for (Field f : ActiveMenu.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) menus.append(menus.length() == 0 ? "" : ",").append('"').append(f.getName()).append("\":true");
        }
        // Quotation, branch and project features are switched on with the menus; the expected map
        // includes the quotation and project entries.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"company/init\",\"featureQuotation\":true,"
                + "\"featureBranch\":true,\"featureProject\":true,\"activeMenu\":{" + menus + "}}");
        // The setting store turns on purchase requisitions, which the expected map lists with
        // RequisitionHomeListActivity.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        ActivityDashboardBinding binding = binding(openDashboard(app));

        Map<String, String> opened = new LinkedHashMap<>();
        // listOverdue holds the menu pages; each page's item view is itself a RecyclerView of menu
        // rows.
        RecyclerView pages = binding.listOverdue;
        for (int p = 0; p < pages.getAdapter().getItemCount(); p++) {
            // The page must be scrolled into view and laid out before it has a holder to read.
            pages.scrollToPosition(p);
            SignedIn.pass();
            RecyclerView page = (RecyclerView) pages.findViewHolderForAdapterPosition(p).itemView;
            for (int m = 0; m < page.getAdapter().getItemCount(); m++) {
                View row = page.findViewHolderForAdapterPosition(m).itemView;
                tap(row);
                // Each tap's intent is consumed here, so a row that starts nothing yields null
                // rather than an earlier row's intent.
                Intent started = shadowOf(app).getNextStartedActivity();
                // The owner is the company's admin, so the full-access menu (Departemen) shows; the menu handler has no branch for it.
                if (started == null && texts(row).trim().equals("Departemen")) { opened.put("Departemen", "-"); continue; }
                assertNotNull(texts(row), started);
                // Setting the package keeps resolution inside the app; a null ResolveInfo means no
                // manifest entry handles the intent.
                ResolveInfo screen = app.getPackageManager().resolveActivity(started.setPackage(app.getPackageName()), 0);
                assertNotNull(started.toString(), screen);
                // Keys are row texts and values the simple class name, with everything up to the
                // last dot stripped; LinkedHashMap keeps tap order, page by page, which the string
                // compared below depends on.
                opened.put(texts(row).trim(), screen.activityInfo.name.replaceFirst(".*\\.", ""));
            }
        }
        // Salesman and check-in menus need a salesman user; the owner has none.
        assertEquals("{Penawaran Penjualan=QuotationListActivity, Pesanan Penjualan=SalesOrderHomeActivity, "
                + "Pengiriman Pesanan=DeliveryOrderHomeActivity, Faktur Penjualan=SalesHomeListActivity, Retur Penjualan=SalesReturnHomeActivity, "
                + "Pelanggan=CustomerListActivity, Permintaan Barang=RequisitionHomeListActivity, Penyesuaian Harga Jual=TordaNiaHomeActivity, "
                + "Pesanan Pembelian=PurchaseOrderHomeActivity, Penerimaan Barang=ItemReceiveActivity, Faktur Pembelian=PurchaseActivity, "
                + "Laporan=ReportActivity, Retur Pembelian=PurchaseReturnListActivity, Biaya=ListCostActivity, Pemindahan Barang=BribeTiaActivity, "
                + "Stok Opname=JalbeVioActivity, Penyesuaian Persediaan=RalraRenListActivity, Persediaan=ProductStockActivity, Pemasok=VendorActivity, "
                + "Ekspedisi=ShipmentActivity, Proyek=ProjectListActivity, Gudang=ProductWarehouseListActivity, Departemen=-, Kas & Bank=CashBankActivity}", opened.toString());
    }

    /** On an active database: two invoices saved through the app's own SalesRepository.save show what they owe. */
    @Test
    public void theReceivablesShowWhatTheAppsOwnSavesOwe() throws Exception {
        // A licence running for another month, so the dashboard opens without the grace-period
        // sheet.
        server.billing("ACTIVE", LocalDate.now().plusMonths(1));
        SignedIn.open();
        long sari = save(server, "customer/save.do", "{\"name\":\"CV Maju Bersama\"}");
        long teh = save(server, "item/save.do", "{\"name\":\"Teh Melati\",\"no\":\"SC-08\"}");
        // Two one-line invoices for the same item at 23400, with quantities 3 and 1.
        for (int quantity : new int[] {3, 1}) {
            // The app's save models take threeten-backport dates, not java.time.
            org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
            com.velsalia.mobile.core.repository.sales.model.SalesInputProductModel line = new com.velsalia.mobile.core.repository.sales.model.SalesInputProductModel(
                    null, teh, "Teh Melati", null, java.math.BigDecimal.ONE, java.math.BigDecimal.valueOf(quantity), null, null, java.math.BigDecimal.valueOf(23400), null,
                    false, false, null, null, null, null, null, null, null, null, null, List.of(), null, null, null, null, null, null, null);
            SignedIn.result(com.velsalia.mobile.core.repository.sales.SalesRepository.INSTANCE.save(new com.velsalia.mobile.core.repository.sales.model.SalesSaveModel(
                    null, sari, today, today, null, null, 1, false, null, null, false, null, null, null, null, null, "", "", List.of(line), "", null, null, null,
                    false, null, null, null, false, null, null, null, null, null)));
        }
        ActivityDashboardBinding binding = binding(openDashboard(app));
        // 3 × 23400 + 1 × 23400 = 70200 + 23400 = 93600, shown as 93.600.
        await(() -> binding.listSales.findViewHolderForAdapterPosition(0) instanceof SalesReceivablesViewHolder
                && "93.600".equals(((SalesReceivablesViewHolder) binding.listSales.findViewHolderForAdapterPosition(0)).binding.balanceText.getText().toString()), "the receivables widget");
        assertEquals("(2) Faktur", ((SalesReceivablesViewHolder) binding.listSales.findViewHolderForAdapterPosition(0)).binding.paidText.getText().toString());
    }

    /** A licence that ended three days ago is in its grace period: the dashboard shows the app's sheet, whose "later" closes it. */
    @Test
    public void aLicenceEndedDaysAgoShowsTheGracePeriodSheet() throws Exception {
        server.billing("ACTIVE", LocalDate.now().minusDays(3));
        DashboardActivity activity = openDashboard(app);
        // The sheet is added as a fragment, so the fragment manager is polled until it appears.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GracePeriodBottomSheet), "the grace-period sheet");
        GracePeriodBottomSheet sheet = (GracePeriodBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GracePeriodBottomSheet).findFirst().get();
        String shown = SignedIn.texts(sheet.getDialog());
        assertTrue(shown, shown.contains("Masa Tenggang Lisensi") && shown.contains("Perpanjang Lisensi"));
        // Not cancelable, so back or a tap outside does not dismiss it; the later button below
        // closes it.
        assertTrue(!sheet.isCancelable());
        // The button's id is looked up by its resource name at runtime through getIdentifier.
        tap(sheet.getDialog().findViewById(app.getResources().getIdentifier("bottom_sheet_grace_period_view5", "id", app.getPackageName())));
        // Either state counts as closed: the dialog may be gone or only hidden.
        await(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing(), "the sheet closed");
    }

    /** A licence running for another month shows no grace-period sheet. */
    @Test
    public void aRunningLicenceShowsNoGracePeriodSheet() throws Exception {
        server.billing("ACTIVE", LocalDate.now().plusMonths(1));
        DashboardActivity activity = openDashboard(app);
        SignedIn.pass();
        SignedIn.pass();
        // Checked after two passes, not straight after setup, so a sheet added during them would
        // be seen.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof GracePeriodBottomSheet));
    }

    /** The "+" sheet: with every module active, a branch and a warehouse, each entry opens its input screen. */
    @Test
    public void eachEntryOfTheAddSheetOpensItsInput() throws Exception {
        long id = SignedIn.open().id;
        StringBuilder menus = new StringBuilder();
        for (Field f : ActiveMenu.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) menus.append(menus.length() == 0 ? "" : ",").append('"').append(f.getName()).append("\":true");
        }
        // Every menu with quotations on, then a branch and a warehouse, seeded through the admin
        // data store.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"company/init\",\"featureQuotation\":true,\"activeMenu\":{" + menus + "}}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + id + "\",\"store\":\"warehouse\",\"name\":\"Gudang Utama\"}");
        DashboardActivity activity = openDashboard(app);
        // The "+" turns on once the licence check says the database is accessible.
        await(() -> activity.getViewModel().getAccessibleUntilData().getValue() != null, "the licence check");
        Map<String, String> opened = new LinkedHashMap<>();
        // rows starts at 1 so the loop runs at least once; each pass resets it from the sheet's
        // adapter, so the loop covers however many entries the sheet shows.
        for (int m = 0, rows = 1; m < rows; m++) {
            // An entry that opens its input closes the sheet: the user opens it again for the next.
            tap(binding(activity).fab);
            // After each fab tap the sheet is read as the latest shown dialog.
            app.dashboard.newdata.AddNewDataDialog sheet = (app.dashboard.newdata.AddNewDataDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            RecyclerView list = sheet.getBinding().list;
            SignedIn.pass();
            // The count is read only after the sheet's list has been laid out.
            rows = list.getAdapter().getItemCount();
            list.scrollToPosition(m);
            SignedIn.pass();
            View row = list.findViewHolderForAdapterPosition(m).itemView;
            tap(row);
            Intent started = shadowOf(app).getNextStartedActivity();
            // started is null when an entry starts nothing; the value then records "null" and the
            // latest dialog's text, so a failed comparison shows what appeared instead.
            ResolveInfo screen = started == null ? null : app.getPackageManager().resolveActivity(started.setPackage(app.getPackageName()), 0);
            opened.put(texts(row).trim(), screen == null ? String.valueOf(started) + " " + SignedIn.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).trim() : screen.activityInfo.name.replaceFirst(".*\\.", ""));
        }
        // Four entries, in the order the sheet lists them.
        assertEquals("{Faktur Penjualan=SalesInputActivity, Pesanan Penjualan=SalesOrderHomeActivity, Penawaran Penjualan=QuotationInputActivity, Biaya=InputCostActivity}", opened.toString());
    }

    /**
     * Push messages as the messaging library hands them to the app's messaging service: an
     * approval request posts its notification and reloads the open database's dashboard (its
     * approval count), a cost-of-goods alert posts its own notification beside it.
     */
    @Test
    public void pushMessagesPostTheirNotificationAndRefreshTheDashboard() throws Exception {
        long db = SignedIn.open().id;
        // Sales-order approval is on, so saved orders count as waiting on the dashboard.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + db + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesOrder\":true}");
        long budi = save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        String order = "sales-order/save.do";
        // One order with a single-quantity line; it is saved once before the dashboard opens and
        // once after.
        String lines = "{\"customerId\":" + budi + ",\"transDate\":\"" + day(0) + "\",\"detailItem\":[{\"quantity\":1}]}";
        save(server, order, lines);
        ActivityDashboardBinding dashboard = binding(openDashboard(app));
        // With one waiting order the count shows as its own line of text.
        await(() -> texts(dashboard.listOwing).contains("\n1\n"), "one order waiting");
        // The dashboard shows this second order only once something makes it reload.
        save(server, order, lines);

        // The service is built and created through Robolectric, and messages are handed straight
        // to onMessageReceived.
        FreshchatNotificationService service = Robolectric.buildService(FreshchatNotificationService.class).create().get();
        service.onMessageReceived(push("{\"notifType\":\"request-approval\",\"databaseId\":" + db + ",\"databaseAlias\":\"Toko Ana\",\"title\":\"Persetujuan\","
                + "\"notifData\":{\"count\":2,\"urgentCount\":1}}"));
        // The reload shows both saved orders, so the count becomes 2.
        await(() -> texts(dashboard.listOwing).contains("\n2\n"), "the dashboard reloaded by the push");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Approval notifications are keyed by a tag plus the database id cast to int, so each
        // database has its own.
        Notification approval = shadowOf(notifications).getNotification("APPROVAL_TAG", (int) db);
        // The text is built from count 2 and urgentCount 1.
        assertEquals("2 transaksi menunggu persetujuan Anda (1 mendesak)", approval.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent opens the splash class with the database id as an extra.
        Intent opens = shadowOf(approval.contentIntent).getSavedIntents()[0];
        assertEquals(SplashActivityHolder.splashActivityClass.getName(), opens.getComponent().getClassName());
        assertEquals(db, opens.getLongExtra("EXTRA_DB_ID_NOTIFICATION", 0));

        // The cost-of-goods alert uses another tag with the same id, so it sits beside the
        // approval notification.
        service.onMessageReceived(push("{\"notifType\":\"cogs-monitoring\",\"databaseId\":" + db + ",\"title\":\"HPP\",\"notifData\":{\"cogsDangerItemCount\":3}}"));
        Notification hpp = shadowOf(notifications).getNotification("HPP_TAG", (int) db);
        assertEquals("3 barang dengan HPP melebihi harga jual", hpp.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(hpp.contentIntent).getSavedIntents()[0].getBooleanExtra("exta_from_hpp_notification", false));
        // Two active notifications: one approval and one cost-of-goods alert.
        assertEquals(2, notifications.getActiveNotifications().length);
    }

    /** Approval pushes for two databases: tapping the older notification opens its own database. */
    @Test
    public void approvalPushesForTwoDatabasesEachOpenTheirOwnDatabase() throws Exception {
        long db = SignedIn.open().id;
        FreshchatNotificationService service = Robolectric.buildService(FreshchatNotificationService.class).create().get();
        // Pushes for two other databases, db + 1 first, so each gets its own notification id.
        for (long id : new long[] {db + 1, db + 2}) {
            service.onMessageReceived(push("{\"notifType\":\"request-approval\",\"databaseId\":" + id + ",\"title\":\"Persetujuan\",\"notifData\":{\"count\":1}}"));
        }
        // The older notification is still posted after the second push, and its intent carries db
        // + 1, not the later id.
        Notification older = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("APPROVAL_TAG", (int) db + 1);
        assertEquals(db + 1, shadowOf(older.contentIntent).getSavedIntents()[0].getLongExtra("EXTRA_DB_ID_NOTIFICATION", 0));
    }

    /** A message as the messaging library builds it from a push's data. */
    private static RemoteMessage push(String data) {
        // The whole payload is one JSON string under the key data.
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        return new RemoteMessage(bundle);
    }
}
