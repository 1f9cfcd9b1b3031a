package com.velsalia.mobile.alpha.requestproduct.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist.ProductListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;

import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;

import dashboard.MenuCategoryV;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A new requisition: the dashboard's add on Permintaan Barang opens the form; adding items to a
 * transfer before its warehouse asks for the warehouse; two items picked are saved, approved, and the
 * saved screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitionInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aNewRequisitionIsSaved() throws Exception {
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"warehouse\",\"name\":\"Gudang Utama\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"warehouse\",\"name\":\"Gudang Toko\"}");
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.velsalia.mobile.dashboard.DashboardActivity dashboard = com.velsalia.mobile.dashboard.DashboardActivityTest.openDashboard(app);
        // The dashboard's add on Permintaan Barang: the dashboard opens the requisition form.
        new app.amount.DashboardMenuHandler(dashboard, 1).invoke(new dashboard.Menu(MenuCategoryV.INSTANCE, 0, 0));
        SignedIn.pass();
        Intent intent = shadowOf(app).getNextStartedActivity();
        String beras = SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        String gula = SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        RequisitionInputActivity input = Robolectric.buildActivity(RequisitionInputActivity.class, intent).setup().get();
        View screen = input.getWindow().getDecorView();

        // A transfer before its warehouse: the form asks for the warehouse and its button picks one.
        tap(input.binding.actionButton);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Gudang belum dipilih"), "the missing warehouse's notice");
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Pilih gudang tujuan sebelum menambah barang."));
        SignedIn.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pilih Gudang");
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Gudang Toko"), "the warehouses");
        tap(testing.ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gudang Toko"));
        await(() -> texts(screen).contains("Gudang Toko"), "the picked warehouse");

        // Two items picked in the product list: 2 Beras and 5 Gula.
        tap(input.binding.actionButton);
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(ProductListActivity.class.getName(), products.getComponent().getClassName());
        SalesProductSelectModel picked = new SalesProductSelectModel();
        picked.getSelectedProductList().add(line(beras, 2, 0));
        picked.getSelectedProductList().add(line(gula, 5, 1));
        shadowOf(input).receiveResult(products, -1, new Intent().putExtra("INTENT_KEY", picked));
        await(() -> texts(screen).contains("2 (7)"), "the two lines");

        // Saved where no approval is asked for: approved, the saved screen opens.
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        Intent[] done = new Intent[1];
        await(() -> (done[0] = saved(input)) != null, "the saved screen");
        RequisitionSavedSuccessActivity success = Robolectric.buildActivity(RequisitionSavedSuccessActivity.class, done[0]).setup().get();
        await(() -> texts(success.getWindow().getDecorView()).matches("(?s)\\s*PR\\.\\d{4}\\.\\d{2}\\.00001\\s.*"), "the saved requisition's number");
        String kept = server.admin("POST", "/accurate/api/purchase-requisition/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*\"detailName\":\"Beras\".*\"quantity\":\"2\".*\"detailName\":\"Gula\".*\"quantity\":\"5\".*"
                + "\"number\":\"PR\\.\\d{4}\\.\\d{2}\\.00001\".*\"requisitionType\":\"TRANSFER\".*\"approvalStatus\":\"APPROVED\".*\"warehouse\":\\{[^}]*\"name\":\"Gudang Toko\".*"));
    }

    /**
     * Items scanned into a requisition: the form's scan button opens the item scanner; on its
     * external scanner tab two codes come in (one twice, which raises its line) and one that finds
     * nothing, which it says; its save hands the lines back and the requisition is saved with them.
     */
    @Test
    public void scannedItemsAreSaved() throws Exception {
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"warehouse\",\"name\":\"Gudang Toko\"}");
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.velsalia.mobile.dashboard.DashboardActivity dashboard = com.velsalia.mobile.dashboard.DashboardActivityTest.openDashboard(app);
        new app.amount.DashboardMenuHandler(dashboard, 1).invoke(new dashboard.Menu(MenuCategoryV.INSTANCE, 0, 0));
        SignedIn.pass();
        Intent intent = shadowOf(app).getNextStartedActivity();
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"1001\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"1002\"}");
        RequisitionInputActivity input = Robolectric.buildActivity(RequisitionInputActivity.class, intent).setup().get();
        View screen = input.getWindow().getDecorView();
        // The only warehouse is the transfer's; the scan button opens the item scanner.
        await(() -> texts(screen).contains("Gudang Toko"), "the warehouse");
        assertTrue(input.binding.backButton.isShown());
        tap(input.binding.backButton);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(MultipleScannerItemActivity.class.getName(), scan.intent.getComponent().getClassName());
        MultipleScannerItemActivity scanner = Robolectric.buildActivity(MultipleScannerItemActivity.class, scan.intent).setup().get();
        scan(scanner, "1001", 1);
        scan(scanner, "1002", 2);
        // Beras again: its line is raised to 2.
        scan(scanner, "1001", 2);
        await(() -> scanner.getViewModel().getCartItems().getValue().get(0).getQuantity().intValue() == 2, "Beras raised");
        scan(scanner, "9999", 2);
        assertTrue(scanner.getBinding().buttonSave.isShown());
        tap(scanner.getBinding().buttonSave);
        assertTrue(scanner.isFinishing());
        shadowOf(input).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> texts(screen).contains("Beras") && texts(screen).contains("Gula"), "the scanned lines in " + texts(screen));

        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        Intent[] done = new Intent[1];
        await(() -> (done[0] = saved(input)) != null, "the saved screen");
        String kept = server.admin("POST", "/accurate/api/purchase-requisition/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*\"detailName\":\"Beras\",[^}]*\"quantity\":\"2\".*") && kept.matches("(?s).*\"detailName\":\"Gula\",[^}]*\"quantity\":\"1\".*")
                && kept.contains("\"requisitionDetailCount\":2"));
    }

    /**
     * A code from an external scanner (a keyboard to the app) on the item scanner's second tab: its
     * digits and Enter reach the search field; then the cart holds that many lines, and a code that
     * finds nothing says so.
     */
    public static void scan(MultipleScannerItemActivity scanner, String code, int lines) {
        assertTrue(scanner.getBinding().subtitleText.isShown());
        tap(scanner.getBinding().subtitleText);
        View field = scanner.getBinding().searchInput;
        for (char digit : code.toCharArray()) {
            int key = android.view.KeyEvent.KEYCODE_0 + digit - '0';
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        await(() -> Boolean.FALSE.equals(scanner.getViewModel().shimmerVisible.getValue()) && scanner.getViewModel().getCartItems().getValue() != null
                && scanner.getViewModel().getCartItems().getValue().size() == lines, "the scanned " + code);
        if (code.equals("9999")) await(() -> "Barang tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()), "the unknown code's message");
    }

    /** The saved screen the form started, if it did (the item scanner's camera permission request names no screen). */
    private static Intent saved(RequisitionInputActivity input) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(input).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent() != null && RequisitionSavedSuccessActivity.class.getName().equals(started.intent.getComponent().getClassName())) return started.intent;
        }
        return null;
    }

    /** A product list row: the saved item (its save's answer) with its quantity. */
    private static SalesProductDetailModel line(String saved, int quantity, int index) throws Exception {
        String item = saved.replaceAll("(?s).*\"r\":(\\{.*?\\}).*", "$1");
        SalesProductDetailModel line = SalesProductDetailModel.Companion.createEmpty();
        line.setItem(AppModuleKt.app().getMoshi().adapter(SalesProductListModel.class).fromJson(item));
        line.setDetailName(line.getItem().getName());
        line.setQuantity(BigDecimal.valueOf(quantity));
        line.setProductIndex(index);
        return line;
    }
}
