package com.velsalia.mobile.alpha.deliveryorder.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;
import static testing.ViewTree.tappable;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.approval.ApprovalBottomSheet;
import app.dialog2.ConfirmDeleteDialog;
import dashboard.MenuCategoryJ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A delivery order of a saved sales order: the delivery home's add opens the orders still to
 * deliver; the picked order's lines fill the form, scans count what goes out, and the save keeps it
 * against the order's lines.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aDeliveryOrderDeliversPartOfAPickedSalesOrder() throws Exception {
        DeliveryOrderInputActivity form = pickedOrder(false);
        View screen = form.getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).matches("(?s)Pengiriman Pesanan Baru\nSO\\.2026\\.03\\.00001\n+Gudang Utama\n.*Kopi Susu\n0 Pcs\n+\\[A1\\]\nDipesan 2\nTeh Manis\n0 Pcs\n+\\[A2\\]\nDipesan 3\n2 Barang \\(0\\)\n.*"));

        // A code that is on none of the order's lines: the code's own notice names it, nothing counts.
        ScannerSwitch.handleScanResult(form.binding.scannerSwitch, "X9");
        SignedIn.pass();
        assertEquals("X9", ShadowToast.getTextOfLatestToast());
        // Two of the first line and one of the second go out.
        for (String code : new String[] {"A1", "A1", "A2"}) {
            ScannerSwitch.handleScanResult(form.binding.scannerSwitch, code);
            SignedIn.pass();
        }
        // Each line shows once, with what its code's scans counted (a rescanned code raises its line).
        await(() -> texts(screen).matches("(?s).*\nKopi Susu\n2 Pcs\n+\\[A1\\]\nDipesan 2\nTeh Manis\n1 Pcs\n+\\[A2\\]\nDipesan 3\n2 Barang \\(3\\)\n.*"),
                "each line with its scanned quantity; the form shows " + texts(screen));
        // Each field says what it holds: no component fallback ("Label") and no "null".
        assertFalse(texts(screen), texts(screen).matches("(?s)(.*\n)?(Label|null)\n.*"));
        tap(form.binding.saveButton.getBinding().buttonSave);
        await(() -> form.getViewModel().getSaveEvent().getValue() != null, "the saved delivery order");
        assertEquals("DO.", form.getViewModel().getSaveEvent().getValue().getNumber().substring(0, 3));

        // The order keeps what is still to go out: the first line is done, one of three of the second left.
        String saved = server.admin("POST", "/accurate/api/sales-order/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        java.util.regex.Matcher order = java.util.regex.Pattern.compile("\\[\\{\"id\":(\\d+)").matcher(saved);
        assertTrue(saved, order.find());
        String left = server.admin("POST", "/accurate/api/delivery-order/alpha2/get-order-detail.do?session=" + AccurateModule.INSTANCE.getSession() + "&orderId=" + order.group(1), "{}");
        assertTrue(left, left.contains("\"detailName\":\"Teh Manis\"") && left.contains("\"qtyRemaining\":2") && !left.contains("Kopi Susu"));
    }

    /** Back on a new order's lines asks first; confirmed, the form closes unsaved (245). */
    @Test
    public void aConfirmedBackClosesTheForm() throws Exception {
        DeliveryOrderInputActivity form = pickedOrder(false);
        tap(form.binding.appBar.getBinding().icon);
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDeleteDialog, "the back prompt");
        tap(((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(form::isFinishing, "the form closing");
        assertEquals(245, shadowOf(form).getResultCode());
    }

    /** Where delivery orders need approval (the test's own setting), the save waits for it and the form goes back with that result. */
    @Test
    public void aDeliveryOrderWhereApprovalIsAskedForGoesBackWaitingForIt() throws Exception {
        DeliveryOrderInputActivity form = pickedOrder(true);
        ScannerSwitch.handleScanResult(form.binding.scannerSwitch, "A1");
        SignedIn.pass();
        tap(form.binding.saveButton.getBinding().buttonSave);
        SignedIn.pass();
        tap(((ApprovalBottomSheet) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get()).binding.confirmButton);
        await(form::isFinishing, "the form closed");
        assertEquals(9999, shadowOf(form).getResultCode());
    }

    /**
     * The delivery home's add: the picked sales order's form, once its lines show; approvalAsked
     * makes the database ask approval of delivery orders first.
     */
    private DeliveryOrderInputActivity pickedOrder(boolean approvalAsked) throws Exception {
        SalesDocuments.open(server);
        if (approvalAsked) {
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalDeliveryOrder\":true}");
        }
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000,\"unit1Name\":\"Pcs\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000,\"unit1Name\":\"Pcs\"}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        DeliveryOrderHomeActivity home = Robolectric.buildActivity(DeliveryOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryJ.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Menunggu"), "the delivery home");
        tap(first(home.getWindow().getDecorView(), FloatingActionButton.class));
        SelectSalesOrderActivity picker = Robolectric.buildActivity(SelectSalesOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View orders = picker.getWindow().getDecorView();
        await(() -> texts(orders).contains("SO.2026.03.00001"), "the orders to deliver");

        tap(tappable(orders, "SO.2026.03.00001"));
        Intent input = await(() -> shadowOf(picker).getNextStartedActivity());
        assertEquals(DeliveryOrderInputActivity.class.getName(), input.getComponent().getClassName());
        DeliveryOrderInputActivity form = Robolectric.buildActivity(DeliveryOrderInputActivity.class, input).setup().get();
        await(() -> texts(form.getWindow().getDecorView()).contains("Teh Manis"), "the order's lines");
        return form;
    }
}
