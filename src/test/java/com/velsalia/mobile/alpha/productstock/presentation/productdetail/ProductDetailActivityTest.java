/*
 * Tests a product's detail screen, built from the same extras the scanner's match sends. Each test
 * seeds warehouses, customers, products, price adjustments or sales on the server before passing
 * StaticData's alpha init to SignedIn.result. open() builds the detail and waits for its tabs, so
 * each test starts with the pages in place. The tests cover the tab titles and stock per
 * warehouse, a non-inventory product's hidden warehouse section, the extra price page, the history
 * list and its date filter, and stock adjustments made from the options sheet. The adjustment
 * form's result is handed back to the detail by hand with receiveResult. Screen texts come from
 * ViewTree.texts over a view subtree and are checked as substrings.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productdetail;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetDateFilterNewBinding;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBinding;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import app.imagedetail.ProductDetailFragment;
import app.productdetail.ProductStockDetailSheet;
import app.producthistory.DateFilterBottomSheet;
import app.producthistory.ProductHistoryFragment;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/**
 * A product's detail, as the product list's scanner opens it (ProductStockActivityTest follows
 * the scan to it): its pages, and the stock adjustment that its options sheet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The detail as the scanner's match opens it (dispatch11.LambdaDispatcher), once its pages show. */
    private ProductDetailActivity open(long id) {
        // ID, extra_product_type and EXTRA_FLAG_FROM_BARCODE_SCANNER mirror what the scanner sends
        // when it opens a matched product.
        Intent intent = new Intent(app, ProductDetailActivity.class).putExtra("ID", id)
                .putExtra("extra_product_type", "INVENTORY").putExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", true);
        assertEquals(ProductDetailActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ProductDetailActivity shown = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View screen = shown.getWindow().getDecorView();
        // A product has four or five tabs, five when it has a price page, so the wait uses a lower
        // bound. Returning null keeps the wait polling for up to 20 seconds, and a failure message
        // lists the screen's texts.
        await(() -> shown.binding.tabLayout.getTabCount() >= 4 ? true : null, 20_000, () -> " for the pages: " + ViewTree.texts(screen));
        SignedIn.pass();
        return shown;
    }

    @Test
    public void eachProductsDetailShowsItsPages() throws Exception {
        SignedIn.open();
        long barat = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Barat\"}");
        long timur = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Timur\"}");
        // Each product gets its opening balance in a different warehouse, so each summary must
        // list a different warehouse line.
        long beras = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Beras Merah\",\"no\":\"BM-7\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"KG\",\"unitPrice\":14000,\"detailOpenBalance\":[{\"warehouseId\":" + barat + ",\"quantity\":30}]}");
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\",\"unitPrice\":25000,\"detailOpenBalance\":[{\"warehouseId\":" + timur + ",\"quantity\":12}]}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());

        // Each product's detail: its four pages' tabs, the summary page on the product.
        for (long id : new long[]{beras, minyak}) {
            ProductDetailActivity shown = open(id);
            List<String> tabs = new ArrayList<>();
            // Collects every tab's title as a string, so a wrong or extra tab shows up in one list
            // comparison.
            for (int tab = 0; tab < shown.binding.tabLayout.getTabCount(); tab++) tabs.add(String.valueOf(shown.binding.tabLayout.getTabAt(tab).getText()));
            // Four tabs for a product without price adjustments. The price test below expects a
            // fifth.
            assertEquals(List.of("Ringkasan", "Riwayat", "Status stok", "Stok per gudang"), tabs);
            // The summary page must show the opened product's own name.
            assertTrue(ViewTree.texts(shown.binding.pager).contains(id == beras ? "Beras Merah" : "Minyak Kelapa"));
            // Its summary lists the stock per warehouse.
            String stock = id == beras ? "Gudang Barat\n30 KG" : "Gudang Timur\n12 LTR";
            // The warehouse name and its quantity are expected as consecutive texts joined by a
            // newline, for example Gudang Barat, then 30 KG. The wait allows up to 10 seconds.
            await(() -> ViewTree.texts(shown.binding.pager).contains(stock) ? true : null, 10_000, () -> " for " + stock + " in\n" + ViewTree.texts(shown.binding.pager));
            // Tapping the fourth tab must move the pager to index 3.
            SignedIn.tap(shown.binding.tabLayout.getTabAt(3).view);
            assertEquals(3, shown.binding.pager.getCurrentItem());
        }
    }

    /** A non-inventory product's summary, with more than three warehouses, hides its warehouse section with its show-all title. */
    @Test
    public void aNonInventoryProductsSummaryHidesItsWarehouses() throws Exception {
        SignedIn.open();
        // Four warehouses are created, more than three, which is the case the javadoc names for a
        // show-all title.
        for (String name : new String[]{"Barat", "Timur", "Utara", "Selatan"}) DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang " + name + "\"}");
        long jasa = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Jasa Kirim\",\"no\":\"JK-1\",\"itemType\":\"NON_INVENTORY\",\"unit1Name\":\"KALI\",\"unitPrice\":9000}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // No scanner flag is set here, so open() is not used, and the wait is on the product name
        // instead of the tab count.
        Intent intent = new Intent(app, ProductDetailActivity.class).putExtra("ID", jasa).putExtra("extra_product_type", "NON_INVENTORY");
        ProductDetailActivity shown = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        await(() -> ViewTree.texts(shown.binding.pager).contains("Jasa Kirim") ? true : null, 20_000, () -> " for the summary: " + ViewTree.texts(shown.getWindow().getDecorView()));
        SignedIn.pass();
        // The summary page's binding is read back from the ProductDetailFragment's view.
        FragmentPageProductDetailBinding page = DataBindingUtil.getBinding(shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductDetailFragment).findFirst().get().requireView());
        // Both the price list and its title must be hidden. Joining the two flags into one string
        // shows both in a failure message.
        assertEquals("false false", page.priceRecyclerView.isShown() + " " + page.titleText.isShown());
    }

    /** A product with selling-price adjustments gets the price page (third of five): its latest price, and its upcoming one. */
    @Test
    public void eachProductsPricePageShowsItsPrices() throws Exception {
        SignedIn.open();
        DashboardActivityTest.save(server, "price-category/save.do", "{\"name\":\"Umum\"}");
        long beras = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Beras Merah\",\"no\":\"BM-7\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"KG\",\"unitPrice\":14000}");
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\",\"unitPrice\":25000}");
        // A template filled with a date, an item number and a price. Each is saved as an approved
        // item-price adjustment in the Umum category.
        String adjustment = "{\"salesAdjustmentType\":\"ITEM_PRICE_TYPE\",\"transDate\":\"%s\",\"priceCategoryName\":\"Umum\",\"saveAsStatusType\":\"APPROVED\",\"detailItem\":[{\"itemNo\":\"%s\",\"price\":%d}]}";
        // Beras gets 14200 three days back and then 14500 one day back, so 14500 is its latest
        // price.
        DashboardActivityTest.save(server, "sellingprice-adjustment/save.do", String.format(adjustment, DashboardActivityTest.day(-3), "BM-7", 14200));
        DashboardActivityTest.save(server, "sellingprice-adjustment/save.do", String.format(adjustment, DashboardActivityTest.day(-1), "BM-7", 14500));
        // Minyak's current price, 26000, dates from two days back.
        DashboardActivityTest.save(server, "sellingprice-adjustment/save.do", String.format(adjustment, DashboardActivityTest.day(-2), "MK-3", 26000));
        // Minyak's next price, from tomorrow: the page then asks the upcoming prices too.
        DashboardActivityTest.save(server, "sellingprice-adjustment/save.do", String.format(adjustment, DashboardActivityTest.day(1), "MK-3", 27500));
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());

        for (long id : new long[]{beras, minyak}) {
            ProductDetailActivity shown = open(id);
            // The price adjustments add a fifth tab, and the price page sits at index 2.
            assertEquals(5, shown.binding.tabLayout.getTabCount());
            SignedIn.tap(shown.binding.tabLayout.getTabAt(2).view);
            assertEquals(2, shown.binding.pager.getCurrentItem());
            // Prices are shown with a dot as the thousands separator and the unit after a slash:
            // Beras at its latest 14.500, Minyak at 26.000.
            String prices = id == beras ? "Rp 14.500 / KG" : "Rp 26.000 / LTR";
            await(() -> ViewTree.texts(shown.binding.pager).contains(prices) ? true : null, 10_000, () -> " for " + prices + " in\n" + ViewTree.texts(shown.binding.pager));
            String page = ViewTree.texts(shown.binding.pager);
            // The superseded 14.200 must appear on neither page, and the upcoming 27.500 only on
            // Minyak's page.
            assertTrue(page, !page.contains("14.200") && page.contains("Rp 27.500 / LTR") == (id == minyak));
        }
    }

    /** An inventory product's history page (second tab): its stock movements, newest first, each with the stock after it. */
    @Test
    public void theHistoryPageListsTheProductsMovements() throws Exception {
        SignedIn.open();
        long timur = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Timur\"}");
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        // Minyak's opening balance is dated two days back, so it comes before today's sale in
        // time.
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\",\"unitPrice\":25000,\"detailOpenBalance\":[{\"warehouseId\":" + timur + ",\"quantity\":12,\"asOf\":\"" + DashboardActivityTest.day(-2) + "\"}]}");
        long beras = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Beras Merah\",\"no\":\"BM-7\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"KG\",\"unitPrice\":14000,\"detailOpenBalance\":[{\"warehouseId\":" + timur + ",\"quantity\":30}]}");
        // One invoice, dated today, sells 3 Minyak and 4 Beras from Gudang Timur. Its id is kept
        // to check the invoice the row opens.
        long sold = DashboardActivityTest.save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0) + "\",\"detailItem\":[{\"itemId\":" + minyak
                + ",\"quantity\":3,\"unitPrice\":25000,\"warehouseId\":" + timur + "},{\"itemId\":" + beras + ",\"quantity\":4,\"unitPrice\":14000,\"warehouseId\":" + timur + "}]}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());

        ProductDetailActivity shown = open(minyak);
        assertEquals("Riwayat", String.valueOf(shown.binding.tabLayout.getTabAt(1).getText()));
        SignedIn.tap(shown.binding.tabLayout.getTabAt(1).view);
        assertEquals(1, shown.binding.pager.getCurrentItem());
        // The history page is found by type among the activity's fragments once its tab has been
        // selected.
        ProductHistoryFragment history = (ProductHistoryFragment) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductHistoryFragment).findFirst().get();
        View list = history.getBinding().viewRecycleProductStock;
        // Waits up to 10 seconds until the label Saldo Awal of the opening balance row appears in
        // the list.
        await(() -> ViewTree.texts(list).contains("Saldo Awal") ? true : null, 10_000, () -> " for the movements in\n" + ViewTree.texts(list));
        String rows = ViewTree.texts(list);
        // The sale (3 out, 9 left) above the opening balance (12 in), as the page formats quantities; none of the other product's.
        int sale = rows.indexOf("Rp -3 LTR"), opening = rows.indexOf("+Rp 12 LTR");
        // The sale must sit above the opening row, 12 minus 3 leaves 9, and the sale's number
        // starts with SI. No KG may appear, because Beras's movements belong to the other product.
        assertTrue(rows, sale >= 0 && opening > sale && rows.contains("Rp 9 LTR") && rows.contains("SI.") && rows.contains("Toko Budi") && rows.contains("Gudang Timur") && !rows.contains("KG"));
        // The sale's row opens its invoice.
        SignedIn.tap(ViewTree.tappable(list, "Toko Budi"));
        SignedIn.pass();
        // The invoice detail is started for a result, with the sale's id under ID.
        Intent invoice = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(SalesInvoiceDetailActivity.class.getName(), app.getPackageManager().resolveActivity(invoice, 0).activityInfo.name);
        assertEquals(sold, invoice.getLongExtra("ID", 0));
    }

    /** The history's date filter: the from-date field opens a picker, and the picked date shows on the field. */
    @Test
    public void theHistoryDateFilterPicksAFromDate() throws Exception {
        SignedIn.open();
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\"}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProductDetailActivity shown = open(minyak);
        SignedIn.tap(shown.binding.tabLayout.getTabAt(1).view);
        ProductHistoryFragment history = (ProductHistoryFragment) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductHistoryFragment).findFirst().get();
        // The date filter sheet opens in the history page's child fragment manager, and the test
        // waits until it is resumed.
        SignedIn.tap(history.getBinding().buttonFilterDate);
        DateFilterBottomSheet sheet = await(() -> (DateFilterBottomSheet) history.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DateFilterBottomSheet && f.isResumed()).findFirst().orElse(null));
        BottomSheetDateFilterNewBinding filter = DataBindingUtil.getBinding(sheet.requireView());
        SignedIn.tap(filter.fromDatePicker.getBinding().e);
        // The picker opens in the activity's own fragment manager, not the history page's, so it
        // is looked up there.
        DatePickerBottomSheet picker = await(() -> (DatePickerBottomSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerBottomSheet && f.isResumed()).findFirst().orElse(null), 10_000, () -> " for the date picker");
        // The first day of the current month. DatePicker takes a zero-based month, hence the minus
        // one.
        LocalDate from = LocalDate.now().withDayOfMonth(1);
        picker.binding.datePicker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        SignedIn.tap(picker.binding.confirmButton);
        SignedIn.pass();
        // The field must show the picked date in Utils' string form.
        assertEquals(Utils.INSTANCE.localDateToString(from), filter.fromDatePicker.getText());
    }

    /**
     * Five more, then three less, at Gudang Timur: each adjustment's form shows the product, the picked
     * warehouse and the unit in their own fields and the notes field's title; the server keeps 17, then 14.
     */
    @Test
    public void aStockIncreaseAndADecreaseFromTheDetailAreKept() throws Exception {
        SignedIn.open();
        long timur = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Timur\"}");
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\",\"unitPrice\":25000,\"detailOpenBalance\":[{\"warehouseId\":" + timur + ",\"quantity\":12}]}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProductDetailActivity shown = open(minyak);
        // Before any adjustment, the view model's selected warehouses hold 12 LTR.
        assertTrue(String.valueOf(shown.getViewModel().selectedWarehouses).contains("quantityByUnit=12 LTR"));
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        // Each row holds a kind, a quantity and the total the server must then hold: 12 plus 5 is
        // 17, and 17 minus 3 is 14.
        String[][] adjustments = {{"increase", "5", "17"}, {"decrease", "3", "14"}};
        for (String[] adjustment : adjustments) {
            adjust(shown, adjustment[0].equals("increase"), Integer.parseInt(adjustment[1]));
            String stock = adjustment[2] + " LTR";
            // The total is read straight from the server's quantity-by-warehouse endpoint with the
            // session. The page is then awaited until it reloads the same figure.
            assertTrue(server.admin("POST", "/accurate/api/item/alpha2/alpha2-quantity-by-warehouse.do", session + "&id=" + minyak).contains("\"quantityByUnit\":\"" + stock + "\""));
            await(() -> ViewTree.texts(shown.binding.pager).contains("Gudang Timur\n" + stock) ? true : null, 20_000, () -> " for " + stock + " in\n" + ViewTree.texts(shown.binding.pager));
        }
    }

    /** The adjustment's kinds: of increase, then decrease tapped, only the decrease shows as picked. */
    @Test
    public void theLastPickedKindIsTheOnlyOneShownPicked() throws Exception {
        SignedIn.open();
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\"}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProductDetailActivity shown = open(minyak);
        SignedIn.tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // The options sheet that is currently added, taking the last one if several are present.
        ProductStockDetailSheet options = (ProductStockDetailSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductStockDetailSheet && f.isAdded()).reduce((a, b) -> b).get();
        // The view named unitText starts the adjustment form for a result.
        SignedIn.tap(options.binding.unitText);
        SignedIn.pass();
        RalraRenInputActivity input = Robolectric.buildActivity(RalraRenInputActivity.class, shadowOf(shown).getNextStartedActivityForResult().intent).setup().get();
        SignedIn.pass();
        SignedIn.tap(input.binding.radioIncrease);
        SignedIn.tap(input.binding.radioDecrease);
        SignedIn.pass();
        // The three radios joined into one string must read increase off, decrease on, other off.
        assertEquals("false true false", input.binding.radioIncrease.isChecked() + " " + input.binding.radioDecrease.isChecked() + " " + input.binding.radioOther.isChecked());
    }

    /**
     * The options sheet's stock adjustment on the shown detail: the kind, the quantity stepped up, a save
     * with no warehouse (the form's own message), the warehouse picked, then saved; the form's result goes
     * back to the detail, which reloads.
     */
    private void adjust(ProductDetailActivity shown, boolean increase, int quantity) throws Exception {
        SignedIn.tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        ProductStockDetailSheet options = (ProductStockDetailSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductStockDetailSheet && f.isAdded()).reduce((a, b) -> b).get();
        // The options sheet's unitText must carry this label before it is tapped.
        assertEquals("Penyesuaian Persediaan", options.binding.unitText.getText().toString());
        SignedIn.tap(options.binding.unitText);
        SignedIn.pass();
        Intent next = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(RalraRenInputActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // The form is built from the started intent, so it receives the product the detail passed.
        RalraRenInputActivity input = Robolectric.buildActivity(RalraRenInputActivity.class, next).setup().get();
        View form = input.getWindow().getDecorView();
        SignedIn.pass();
        SignedIn.tap(increase ? input.binding.radioIncrease : input.binding.radioDecrease);
        // Each tap on the stepper's secondButton is expected to raise the count by one, so the
        // field must read the quantity after that many taps.
        for (int i = 0; i < quantity; i++) SignedIn.tap(input.binding.inputQuantity.getBinding().quantityStepperViewNewUi.getBinding().secondButton);
        SignedIn.pass();
        assertEquals(String.valueOf(quantity), input.binding.inputQuantity.getBinding().quantityStepperViewNewUi.getBinding().inputfieldQuantityText.getText().toString());
        SignedIn.tap(input.binding.buttonSave);
        SignedIn.pass();
        // Saving before a warehouse is picked must raise this toast from the form rather than
        // finish it.
        assertEquals("Pilih barang terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // The fragment count before the tap gives the index at which the tap adds the warehouse
        // list sheet.
        int before = input.getSupportFragmentManager().getFragments().size();
        SignedIn.tap(input.binding.dropSelectWarehouse.getBinding().e);
        SignedIn.pass();
        OneLineBottomSheet<?> warehouses = (OneLineBottomSheet<?>) input.getSupportFragmentManager().getFragments().get(before);
        // Waits up to 10 seconds for the warehouse rows before tapping Gudang Timur among them.
        await(() -> warehouses.binding.recyclerView.getChildCount() > 0 ? true : null, 10_000, () -> " for the warehouses");
        SignedIn.tap(ViewTree.tappable(warehouses.binding.getRoot(), "Gudang Timur"));
        SignedIn.pass();
        // Each field shows its own value: the product in the field that opens the product search, the
        // warehouse in the one that opens the warehouse list, the unit in the unit's; the notes its title.
        String fields = shownText(input.binding.dropSelectProduct.getBinding().e) + " | " + shownText(input.binding.dropSelectWarehouse.getBinding().e)
                + " | " + shownText(input.binding.dropSelectUnit.getBinding().e) + " | " + shownText(input.binding.inputNote.getBinding().b);
        assertEquals("Minyak Kelapa | Gudang Timur | LTR | Keterangan", fields);
        SignedIn.tap(input.binding.buttonSave);
        // Allows up to 20 seconds for the save to finish the form. A failure message shows the
        // latest toast and the form's texts.
        await(() -> input.isFinishing() ? true : null, 20_000, () -> " for the saved correction; toast " + ShadowToast.getTextOfLatestToast() + "\n" + ViewTree.texts(form));
        // The form must finish with code 999 and the product's name under
        // EXTRA_SAVED_PRODUCT_NAME.
        assertEquals(999, shadowOf(input).getResultCode());
        assertEquals("Minyak Kelapa", shadowOf(input).getResultIntent().getStringExtra("EXTRA_SAVED_PRODUCT_NAME"));
        // The result is handed to the detail by hand, and the detail then reloads the stock that
        // the caller awaits.
        shadowOf(shown).receiveResult(next, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        SignedIn.pass();
    }

    /** A text view's text as the user sees it: none where it does not show. */
    private static String shownText(android.widget.TextView view) {
        // A view that is not shown yields (hidden), so the joined fields show which one is
        // missing.
        return view.isShown() ? view.getText().toString() : "(hidden)";
    }
}
