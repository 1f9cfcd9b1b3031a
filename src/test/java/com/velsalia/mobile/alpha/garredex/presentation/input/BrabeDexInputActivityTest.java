package com.velsalia.mobile.alpha.garredex.presentation.input;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder.SelectJalbeVioActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dashboard.MenuCategoryB;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivityTest.addLine;
import static com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivityTest.scan;
import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

/** J82 an opname result from the opname home's add: its order picked, two counted products, processed. */
@RunWith(testing.AppRunner.class)
public class BrabeDexInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anOrdersCountOfTwoProductsIsSaved() throws Exception {
        BrabeDexInputActivity input = withOrder();

        // Back once an order is picked: the screen asks before it drops the result.
        input.onBackPressed();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(ask), SignedIn.texts(ask).contains("Batalkan hasil opname?"));
        ask.dismiss();
        assertFalse(input.isFinishing());

        // Add product: the order's products, Kopi Susu counted 3 and Teh Manis 5.
        tap(input.binding.buttonBrabeDexAddProduct);
        Intent step = shadowOf(input).getNextStartedActivity();
        OpnameProductInputActivity opnameStep = Robolectric.buildActivity(OpnameProductInputActivity.class, step).setup().get();
        Intent search = shadowOf(opnameStep).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        addLine(products, found, "Kopi Susu", "3");
        addLine(products, found, "Teh Manis", "5");
        tap(products.binding.appBar.backButton);
        shadowOf(opnameStep).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        shadowOf(input).receiveResult(step, shadowOf(opnameStep).getResultCode(), shadowOf(opnameStep).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two counted lines");
        String shown = texts(input.binding.recyclerView);
        assertTrue(shown, shown.contains("Kopi Susu") && shown.contains("Teh Manis"));

        // Process: the result is saved and the input closes, reporting it to the opname home.
        tap(input.binding.confirmButton);
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(input).getResultCode());
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(saved, saved.contains("SO.00001") && saved.contains("APPROVED")
                && saved.contains("\"quantity\":\"3\"") && saved.contains("\"quantity\":\"5\""));
    }

    /**
     * J82 products scanned into the result: the scan button opens the item scanner; two codes come
     * in and one that finds nothing, which it says; its save hands the lines back and the processed
     * result keeps them.
     */
    @Test
    public void scannedProductsAreSaved() throws Exception {
        BrabeDexInputActivity input = withOrder();
        assertTrue(input.binding.btnScan.isShown() && input.binding.btnScan.isEnabled());
        tap(input.binding.btnScan);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(MultipleScannerItemActivity.class.getName(), scan.intent.getComponent().getClassName());
        MultipleScannerItemActivity scanner = Robolectric.buildActivity(MultipleScannerItemActivity.class, scan.intent).setup().get();
        scan(scanner, "1001", 1);
        scan(scanner, "1002", 2);
        scan(scanner, "9999", 2);
        assertTrue(scanner.getBinding().buttonSave.isShown());
        tap(scanner.getBinding().buttonSave);
        assertTrue(scanner.isFinishing());
        shadowOf(input).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two scanned lines");
        String shown = texts(input.binding.recyclerView);
        assertTrue(shown, shown.contains("Kopi Susu") && shown.contains("Teh Manis"));

        tap(input.binding.confirmButton);
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(saved, saved.contains("SO.00001") && saved.contains("Kopi Susu") && saved.contains("Teh Manis"));
    }

    /**
     * J82 a scan adds to the lines already counted: Kopi Susu counted 3 by hand, then Teh Manis,
     * Kopi Susu and Teh Manis again scanned; each rescan raises its line by one.
     */
    @Test
    public void scansAddToTheCountedLines() throws Exception {
        BrabeDexInputActivity input = withOrder();
        tap(input.binding.buttonBrabeDexAddProduct);
        Intent step = shadowOf(input).getNextStartedActivity();
        OpnameProductInputActivity opnameStep = Robolectric.buildActivity(OpnameProductInputActivity.class, step).setup().get();
        Intent search = shadowOf(opnameStep).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        addLine(products, found, "Kopi Susu", "3");
        tap(products.binding.appBar.backButton);
        shadowOf(opnameStep).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        shadowOf(input).receiveResult(step, shadowOf(opnameStep).getResultCode(), shadowOf(opnameStep).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 1, "the counted line");

        tap(input.binding.btnScan);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(input).getNextStartedActivityForResult();
        MultipleScannerItemActivity scanner = Robolectric.buildActivity(MultipleScannerItemActivity.class, scan.intent).setup().get();
        scan(scanner, "1002", 2);
        scan(scanner, "1001", 2);
        await(() -> "4".equals(scanner.getViewModel().getCartItems().getValue().get(0).getQuantity().toPlainString()), "Kopi Susu raised");
        scan(scanner, "1002", 2);
        await(() -> "2".equals(scanner.getViewModel().getCartItems().getValue().get(1).getQuantity().toPlainString()), "Teh Manis raised");
        tap(scanner.getBinding().buttonSave);
        shadowOf(input).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two lines");

        tap(input.binding.confirmButton);
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(saved, saved.contains("\"itemNo\":\"1001\",\"quantity\":\"4\"") && saved.contains("\"itemNo\":\"1002\",\"quantity\":\"2\""));
    }

    /** The opname home's add: a new result whose order (the test's own, of two products) is picked. */
    private BrabeDexInputActivity withOrder() throws Exception {
        SalesDocuments.open(server);
        String utama = SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"1001\",\"unitPrice\":5000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"1002\",\"unitPrice\":4000}");
        // Opname orders are made on the web: the test's own.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId() + "\",\"store\":\"stock-opname-order\",\"number\":\"SO.00001\",\"transDate\":\""
                + day(0) + "\",\"startDate\":\"" + day(0) + "\",\"warehouseId\":" + utama + ",\"status\":\"ONPROGRESS\"}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        JalbeVioActivity home = Robolectric.buildActivity(JalbeVioActivity.class, SalesDocuments.menu(MenuCategoryB.INSTANCE, 0)).setup().get();
        tap(home.binding.fab);
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(BrabeDexInputActivity.class.getName(), add.getComponent().getClassName());
        BrabeDexInputActivity input = Robolectric.buildActivity(BrabeDexInputActivity.class, add).setup().get();

        // The order field opens the orders; the tapped one comes back.
        tap(input.binding.dsOpname);
        Intent pick = shadowOf(input).getNextStartedActivity();
        assertEquals(SelectJalbeVioActivity.class.getName(), pick.getComponent().getClassName());
        SelectJalbeVioActivity orders = Robolectric.buildActivity(SelectJalbeVioActivity.class, pick).setup().get();
        RecyclerView rows = first(orders.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() >= 1, "the order");
        tap(clickable(row(rows, "SO.00001")));
        await(orders::isFinishing, "the picked order");
        shadowOf(input).receiveResult(pick, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(input.binding.dsOpname), texts(input.binding.dsOpname).contains("SO.00001"));

        return input;
    }

}
