package com.velsalia.mobile.alpha.itemreceive.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;
import static testing.ViewTree.withText;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.approval.ApprovalBottomSheet;
import app.save.dialog.ResultSave;
import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A receipt of a purchase order's goods: the order picked on the home's "+" opens the form with
 * its vendor and lines; scans count what came in, and the save keeps the receipt against the
 * order's lines, which then stands received; the save opens the success screen, or, where receipts need
 * approval, goes back waiting for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemReceiveInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** The home loads the item receive screens' Koin module while it is open; the next test's Koin needs it loaded anew. */
    private ActivityController<ItemReceiveActivity> homeScreen;

    @After
    public void closeTheHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    @Test
    public void aReceiptOfAPickedOrderCountsItsLinesAndTheOrderStandsReceived() throws Exception {
        ItemReceiveInputActivity form = scannedReceipt(false);
        View screen = form.getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).matches("(?s).*4 Pcs\\s+Pesanan 4\\s+Minyak.*6 Pcs\\s+Pesanan 6\\s+Tepung.*"));
        save(form);
        await(() -> form.getViewModel().getSaveResultSource().getValue() != null, "the saved receipt");
        String number = form.getViewModel().getSaveResultSource().getValue().getNumber();
        assertEquals("RI.", number.substring(0, 3));

        // Saved where no approval is asked for, the receipt stands approved and its success screen opens.
        assertEquals("APPROVED", form.getViewModel().getSaveResultSource().getValue().getApprovalStatus());
        ShadowActivity.IntentForResult success = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ItemReceiveSuccessActivity.class.getName(), success.intent.getComponent().getClassName());
        ItemReceiveSuccessActivity done = Robolectric.buildActivity(ItemReceiveSuccessActivity.class, success.intent).setup().get();
        String shown = texts(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains(number) && shown.contains("PT Agro Lestari"));

        // The server keeps the receipt against the order's lines: the order stands fully received.
        String session = "?session=" + AccurateModule.INSTANCE.getSession();
        String receipts = server.admin("POST", "/accurate/api/receive-item/list.do" + session, "{}");
        assertTrue(receipts, receipts.contains("RI.2026."));
        String order = server.admin("POST", "/accurate/api/purchase-order/list.do" + session, "{}");
        assertTrue(order, order.contains("\"status\":\"FULLRECEIVED\""));
    }

    /** Where receipts need approval (the test's own setting), the save waits for it and the form goes back with that result. */
    @Test
    public void aReceiptWhereApprovalIsAskedForGoesBackWaitingForIt() throws Exception {
        ItemReceiveInputActivity form = scannedReceipt(true);
        save(form);
        await(form::isFinishing, "the form closed");
        assertEquals(9999, shadowOf(form).getResultCode());
        ResultSave result = shadowOf(form).getResultIntent().getParcelableExtra("EXTRA_ITEM_RECEIVE_SAVE_RESULT");
        assertEquals("UNAPPROVED", result.approvalStatus);
        assertEquals("PT Agro Lestari", result.name);
        String session = "?session=" + AccurateModule.INSTANCE.getSession();
        String waiting = server.admin("POST", "/accurate/api/approval/alpha2/list.do" + session, "{}");
        assertTrue(waiting, waiting.contains("\"transactionType\":\"RECEIVE_ITEM\"") && waiting.contains("RI.2026."));
    }

    /**
     * Opens the form of an order (4 Minyak, 6 Tepung) picked on the home's "+" and scans them all
     * in; approvalAsked makes the database ask approval of receipts first.
     */
    private ItemReceiveInputActivity scannedReceipt(boolean approvalAsked) throws Exception {
        SalesDocuments.open(server);
        if (approvalAsked) {
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalReceiveItem\":true}");
            // The app reads the database's approval settings as it loads (StaticData.init), as at a new start.
            SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        }
        SalesDocuments.save(server, "vendor", "{\"name\":\"PT Agro Lestari\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Minyak\",\"no\":\"MG-01\",\"unit1Name\":\"Pcs\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Tepung\",\"no\":\"TT-02\",\"unit1Name\":\"Pcs\"}");
        SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"MG-01\",\"quantity\":4,\"unitPrice\":12800},{\"itemNo\":\"TT-02\",\"quantity\":6,\"unitPrice\":8400}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        homeScreen = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup();
        ItemReceiveActivity home = homeScreen.get();
        while (shadowOf(home).getNextStartedActivityForResult() != null) { }
        tap(home.binding.fab);
        SelectOrderActivity select = Robolectric.buildActivity(SelectOrderActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        View orders = select.getWindow().getDecorView();
        await(() -> texts(orders).contains("PO.2026.03.00001"), "the order to receive");

        // The picked order's lines and vendor come with it.
        tap(tappable(orders, "PO.2026.03.00001"));
        Intent input = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(select).getNextStartedActivityForResult();
            return next == null ? null : next.intent;
        });
        assertEquals(ItemReceiveInputActivity.class.getName(), input.getComponent().getClassName());
        ItemReceiveInputActivity form = Robolectric.buildActivity(ItemReceiveInputActivity.class, input).setup().get();
        View screen = form.getWindow().getDecorView();
        await(() -> texts(screen).contains("Tepung"), "the order's lines");
        String shown = texts(screen);
        assertTrue(shown, shown.contains("PT Agro Lestari") && shown.contains("PO.2026.03.00001") && shown.contains("Minyak"));
        // Each field shows its header, none "Label" or "null".
        for (String header : new String[] {"Pemasok", "Tanggal", "Gudang", "No. Penerimaan", "Cabang", "Keterangan"}) assertNotNull(header + " in " + shown, withText(screen, header));
        assertNull(shown, withText(screen, "Label"));
        assertNull(shown, withText(screen, "null"));

        // A code on none of the order's lines counts nothing; then 4 Minyak and 6 Tepung come in.
        ScannerSwitch.handleScanResult(form.binding.scanner, "X9");
        SignedIn.pass();
        for (int i = 0; i < 10; i++) {
            ScannerSwitch.handleScanResult(form.binding.scanner, i < 4 ? "MG-01" : "TT-02");
            SignedIn.pass();
        }
        return form;
    }

    /** The save button, then the confirm of the sheet it opens. */
    private static void save(ItemReceiveInputActivity form) {
        tap(form.binding.saveButton.getBinding().buttonSave);
        SignedIn.pass();
        ApprovalBottomSheet sheet = (ApprovalBottomSheet) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get();
        tap(sheet.binding.confirmButton);
    }
}
