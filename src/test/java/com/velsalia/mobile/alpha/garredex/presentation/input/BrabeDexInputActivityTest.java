/*
 * Robolectric tests of the opname result input. withOrder seeds a warehouse, two units, two items
 * whose numbers are also their scan codes, and one ONPROGRESS order, and it records the unit ids
 * in ltr and pcs. It then opens the opname home, taps add and picks SO.00001 in the order picker.
 * Each test adds lines by hand, through OpnameProductInputActivity and the product search, or by
 * scanning in MultipleScannerItemActivity. It passes each child screen's result code and intent
 * back with receiveResult, then taps confirm and reads the saved results from the server's
 * stock-opname-result list. The assertions on unit ids depend on withOrder having run first in the
 * same test.
 */
package com.velsalia.mobile.alpha.garredex.presentation.input;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity;
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder.SelectJalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity;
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
import garredex.result.BrabeDexDetailSheet;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.ViewTree;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivityTest.addLine;
import static com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivityTest.scan;
import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

/** An opname result from the opname home's add: its order picked, two counted products, processed. */
@RunWith(testing.AppRunner.class)
public class BrabeDexInputActivityTest {
    /**
     * Each test gets a new rule instance, so each test seeds its own data from an empty server.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anOrdersCountOfTwoProductsIsSaved() throws Exception {
        // The back prompt is checked only after an order is picked, which withOrder guarantees.
        BrabeDexInputActivity input = withOrder();

        // Back once an order is picked: the screen asks before it drops the result.
        input.onBackPressed();
        // The latest dialog is the one onBackPressed opened, and its text must hold the cancel
        // prompt.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(ask), SignedIn.texts(ask).contains("Batalkan hasil opname?"));
        // Dismissing the dialog chooses neither option, so the input must stay open.
        ask.dismiss();
        assertFalse(input.isFinishing());

        // Add product: the order's products, Kopi Susu counted 3 and Teh Manis 5.
        tap(input.binding.buttonBrabeDexAddProduct);
        // The add button starts OpnameProductInputActivity, whose own setup starts the product
        // search; both started intents are taken in that order.
        Intent step = shadowOf(input).getNextStartedActivity();
        OpnameProductInputActivity opnameStep = Robolectric.buildActivity(OpnameProductInputActivity.class, step).setup().get();
        Intent search = shadowOf(opnameStep).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // The search lists both seeded items, Kopi Susu and Teh Manis.
        await(() -> found.getChildCount() == 2, "the two products");
        // addLine enters the given quantity on the named product's row.
        addLine(products, found, "Kopi Susu", "3");
        addLine(products, found, "Teh Manis", "5");
        // Back ends the search, leaving its result code and intent on its shadow.
        tap(products.binding.appBar.backButton);
        // Results pass up the screens innermost first, from search to the step and then from the
        // step to the input; in the other order the step would have no lines to hand on.
        shadowOf(opnameStep).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        shadowOf(input).receiveResult(step, shadowOf(opnameStep).getResultCode(), shadowOf(opnameStep).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two counted lines");
        String shown = texts(input.binding.recyclerView);
        assertTrue(shown, shown.contains("Kopi Susu") && shown.contains("Teh Manis"));
        // The date and branch pickers' labels (text_view5, text_view6) say what each half is for.
        assertEquals("Tanggal", input.binding.dropSelect.getBinding().textView5.getText().toString());
        // Each label must read its own word, which checks that the two labels are not swapped.
        assertEquals("Cabang", input.binding.dropSelect.getBinding().textView6.getText().toString());
        // The whole window's text must not contain the word null, so no visible field shows an
        // unset value.
        assertFalse(texts(input.getWindow().getDecorView()), texts(input.getWindow().getDecorView()).contains("null"));

        // Process: the result is saved and the input closes, reporting it to the opname home.
        tap(input.binding.confirmButton);
        // Confirming saves to the server, and the input finishes only when the save is done.
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        // RESULT_OK is what the opname home receives when the input closes.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(input).getResultCode());
        // The server list is read with the current session, the same way the app reads it.
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The quantities are saved as strings and the status as APPROVED, so the test matches them
        // as quoted text.
        assertTrue(saved, saved.contains("SO.00001") && saved.contains("APPROVED")
                && saved.contains("\"quantity\":\"3\"") && saved.contains("\"quantity\":\"5\""));
    }

    /**
     * Products scanned into the result: the scan button opens the item scanner; two codes come
     * in, one that finds nothing, which it says, and Kopi Susu twice more; its save hands the lines
     * back, each counted in its product's unit, and the processed result keeps each line's unit and
     * ratio, which its detail shows.
     */
    @Test
    public void scannedProductsAreSaved() throws Exception {
        BrabeDexInputActivity input = withOrder();
        // The scan button is shown and enabled once an order is picked.
        assertTrue(input.binding.btnScan.isShown() && input.binding.btnScan.isEnabled());
        tap(input.binding.btnScan);
        // The for-result intent is used twice: once to build the scanner and once to hand its
        // result back.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(MultipleScannerItemActivity.class.getName(), scan.intent.getComponent().getClassName());
        MultipleScannerItemActivity scanner = Robolectric.buildActivity(MultipleScannerItemActivity.class, scan.intent).setup().get();
        // Codes 1001 and 1002 are the two items' numbers, and 9999 matches no item; the later 1001
        // scans raise Kopi Susu's count.
        scan(scanner, "1001", 1);
        scan(scanner, "1002", 2);
        scan(scanner, "9999", 2);
        scan(scanner, "1001", 2);
        // Cart item 0 is Kopi Susu because it was scanned first, and its quantity is compared as
        // plain text.
        await(() -> "2".equals(scanner.getViewModel().getCartItems().getValue().get(0).getQuantity().toPlainString()), "Kopi Susu counted 2");
        scan(scanner, "1001", 2);
        await(() -> "3".equals(scanner.getViewModel().getCartItems().getValue().get(0).getQuantity().toPlainString()), "Kopi Susu counted 3");
        assertTrue(scanner.getBinding().buttonSave.isShown());
        tap(scanner.getBinding().buttonSave);
        // Save finishes the scanner at once, so its result is ready to hand back.
        assertTrue(scanner.isFinishing());
        shadowOf(input).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two scanned lines");
        // Collapsing the line breaks to | puts each line's count and unit next to its name, as in
        // 3 LTR|Kopi Susu.
        String shown = texts(input.binding.recyclerView).replaceAll("\n+", "|");
        assertTrue(shown, shown.contains("3 LTR|Kopi Susu") && shown.contains("1 PCS|Teh Manis"));

        tap(input.binding.confirmButton);
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // Each scanned line keeps its unit: itemUnitId must equal the ids withOrder saved for LTR
        // and PCS, with unitRatio "1".
        assertTrue(saved, saved.contains("SO.00001") && saved.contains("\"itemNo\":\"1001\",\"itemUnitId\":\"" + ltr + "\",\"quantity\":\"3\",\"unitRatio\":\"1\"")
                && saved.contains("\"itemNo\":\"1002\",\"itemUnitId\":\"" + pcs + "\",\"quantity\":\"1\",\"unitRatio\":\"1\""));

        // The order's result opens its detail: each counted item in the unit it was saved in.
        JalbeVioActivity home = Robolectric.buildActivity(JalbeVioActivity.class, SalesDocuments.menu(MenuCategoryB.INSTANCE, 0)).setup().get();
        await(() -> home.binding.recyclerView.getChildCount() == 1, "the order");
        // The only order is the list's header row: its order, tapped, opens its results under its number.
        tap(ViewTree.tappable(home.binding.recyclerView, "SO.00001"));
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(BrabeDexActivity.class.getName(), opened.getComponent().getClassName());
        BrabeDexActivity results = Robolectric.buildActivity(BrabeDexActivity.class, opened).setup().get();
        // The results screen's search bar titles the list with the order number.
        assertTrue(texts(results.binding.searchBar), texts(results.binding.searchBar).contains("Hasil Opname SO.00001"));
        await(() -> results.binding.recyclerView.getChildCount() == 1, "the saved result");
        tap(results.binding.recyclerView.getChildAt(0));
        Intent open = shadowOf(results).getNextStartedActivityForResult().intent;
        assertEquals(BrabeDexDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail is loaded, which is taken as done once the order's warehouse name appears.
        BrabeDexDetailActivity detail = Robolectric.buildActivity(BrabeDexDetailActivity.class, open).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Gudang Utama"), "the detail");
        tap(detail.binding.tvBrabeDexAllProduct);
        SignedIn.pass();
        // The detail sheet is taken as the fragment manager's first fragment, opened by the tap
        // above.
        BrabeDexDetailSheet sheet = (BrabeDexDetailSheet) detail.getSupportFragmentManager().getFragments().get(0);
        await(() -> sheet.binding.list.getChildCount() == 2, "the counted items");
        String counted = texts(sheet.binding.list);
        // The sheet shows each item in the unit it was saved in: Kopi Susu 3 LTR and Teh Manis 1
        // PCS.
        assertTrue(counted, counted.contains("Kopi Susu") && counted.contains("3 LTR") && counted.contains("Teh Manis") && counted.contains("1 PCS"));
    }

    /**
     * A scan adds to the lines already counted: Kopi Susu counted 3 by hand, then Teh Manis,
     * Kopi Susu and Teh Manis again scanned; each rescan raises its line by one.
     */
    @Test
    public void scansAddToTheCountedLines() throws Exception {
        // The same hand path as the first test, but only Kopi Susu is counted, at 3.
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
        // Teh Manis is scanned first, yet cart item 0 stays Kopi Susu, carried over from the
        // hand-counted line; scanning 1001 then raises it from 3 to 4.
        scan(scanner, "1002", 2);
        scan(scanner, "1001", 2);
        await(() -> "4".equals(scanner.getViewModel().getCartItems().getValue().get(0).getQuantity().toPlainString()), "Kopi Susu raised");
        scan(scanner, "1002", 2);
        // Cart item 1 is Teh Manis: its first scan made it 1 and this rescan makes it 2.
        await(() -> "2".equals(scanner.getViewModel().getCartItems().getValue().get(1).getQuantity().toPlainString()), "Teh Manis raised");
        tap(scanner.getBinding().buttonSave);
        shadowOf(input).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> input.binding.recyclerView.getChildCount() == 2, "the two lines");

        tap(input.binding.confirmButton);
        SignedIn.pass();
        await(input::isFinishing, "the saved result");
        String saved = server.admin("POST", "/accurate/api/stock-opname-result/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The hand-counted Kopi Susu line must show quantity right after itemNo, while the scanned
        // Teh Manis line must carry the PCS unit id.
        assertTrue(saved, saved.contains("\"itemNo\":\"1001\",\"quantity\":\"4\"") && saved.contains("\"itemNo\":\"1002\",\"itemUnitId\":\"" + pcs + "\",\"quantity\":\"2\""));
    }

    /** The ids of the units the two products are counted in. */
    private long ltr, pcs;

    /** The opname home's add: a new result whose order (the test's own, of two products, each in its unit) is picked. */
    private BrabeDexInputActivity withOrder() throws Exception {
        SalesDocuments.open(server);
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        // The unit ids are kept in fields so the tests can match them against the saved lines.
        ltr = save(server, "unit/save.do", "{\"name\":\"LTR\"}");
        pcs = save(server, "unit/save.do", "{\"name\":\"PCS\"}");
        // Item numbers 1001 and 1002 are also the codes the scan tests enter.
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"1001\",\"unit1Name\":\"LTR\",\"unitPrice\":5000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"1002\",\"unit1Name\":\"PCS\",\"unitPrice\":4000}");
        // Opname orders are made on the web: the test's own.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId() + "\",\"store\":\"stock-opname-order\",\"number\":\"SO.00001\",\"transDate\":\""
                + day(0) + "\",\"startDate\":\"" + day(0) + "\",\"warehouseId\":" + utama + ",\"status\":\"ONPROGRESS\"}");
        // StaticData is initialised only after the order and items exist.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        JalbeVioActivity home = Robolectric.buildActivity(JalbeVioActivity.class, SalesDocuments.menu(MenuCategoryB.INSTANCE, 0)).setup().get();
        // The home's fab starts the input, which is checked to be BrabeDexInputActivity.
        tap(home.binding.fab);
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(BrabeDexInputActivity.class.getName(), add.getComponent().getClassName());
        BrabeDexInputActivity input = Robolectric.buildActivity(BrabeDexInputActivity.class, add).setup().get();

        // The order field opens the orders; the tapped one comes back.
        tap(input.binding.dsOpname);
        Intent pick = shadowOf(input).getNextStartedActivity();
        assertEquals(SelectJalbeVioActivity.class.getName(), pick.getComponent().getClassName());
        SelectJalbeVioActivity orders = Robolectric.buildActivity(SelectJalbeVioActivity.class, pick).setup().get();
        // The picker's list is found as the first RecyclerView in its window.
        RecyclerView rows = first(orders.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() >= 1, "the order");
        tap(clickable(row(rows, "SO.00001")));
        // Tapping a row finishes the picker, which sets its result.
        await(orders::isFinishing, "the picked order");
        // The picker's result is handed back to the input by hand.
        shadowOf(input).receiveResult(pick, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(input.binding.dsOpname), texts(input.binding.dsOpname).contains("SO.00001"));

        // The input is returned with SO.00001 picked and ltr and pcs set.
        return input;
    }

}
