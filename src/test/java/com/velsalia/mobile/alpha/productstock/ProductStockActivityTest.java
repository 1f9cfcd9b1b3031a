/*
 * Tests the product and stock list in two flows. The first flow seeds one inventory item and two
 * of its movements through the server's admin endpoints, and checks the net stock shown. It then
 * adds two products through the add button's form and checks the list's order and its search. The
 * second flow gives each of two warehouses stock of one product, switches between them through the
 * drop-down's popup, and follows the scanner to a product's detail, its edit form and its delete.
 * Each finished activity's result is handed back by hand with receiveResult. The helpers read the
 * paging adapter's current snapshot, so every check waits first for the expected row count or
 * content.
 */
package com.velsalia.mobile.alpha.productstock;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity;
import app.productdetail.ProductStockDetailSheet;
import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The product and stock list, as the dashboard's Product menu opens it (DashboardMenuHandler). */
@RunWith(RobolectricTestRunner.class)
public class ProductStockActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void productsAddedFromTheListAreListedWithTheirStockAndSearched() throws Exception {
        // A new database: the server's default category is its only one.
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // A stocked product: 12 kg opening balance, 3 sold, 2 adjusted out.
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        // Each admin call posts a form-encoded body carrying the current session. Indexed keys
        // such as detailItem[0].quantity fill the first element of the document's item list.
        server.admin("POST", "/accurate/api/item/save.do", session + "&no=GL-1&name=Gula&itemType=INVENTORY&unit1Name=kg&detailOpenBalance[0].quantity=12");
        server.admin("POST", "/accurate/api/sales-invoice/save.do", session + "&customerNo=C1&detailItem[0].itemNo=GL-1&detailItem[0].quantity=3&detailItem[0].unitPrice=15000");
        server.admin("POST", "/accurate/api/item-adjustment/save.do", session + "&detailItem[0].itemNo=GL-1&detailItem[0].quantity=2&detailItem[0].itemAdjustmentType=ADJUSTMENT_OUT");
        Intent intent = new Intent(app, ProductStockActivity.class);
        // Resolving the intent through the package manager checks that the activity is declared,
        // not only that it can be constructed.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        ActivityController<ProductStockActivity> controller = Robolectric.buildActivity(ProductStockActivity.class, intent).setup();
        ProductStockActivity list = controller.get();
        // The adapter fills after setup, so the test waits for the one seeded product before
        // reading its row.
        await(() -> list.getProductStockadapter().getItemCount() == 1, "the stocked product");
        // 12 opening, minus 3 sold, minus 2 adjusted out, leaves 7, shown with the unit name kg.
        assertEquals("7 kg", list.getProductStockadapter().snapshot().getItems().get(0).getQuantityInAllUnit());

        // Each add waits for the row count to grow before the next one, so the two saves are
        // observed one after the other.
        add(list, "Kopi Bubuk", "KB-1");
        await(() -> list.getProductStockadapter().getItemCount() == 2, "the first product");
        add(list, "Teh Melati", "TM-2");
        await(() -> list.getProductStockadapter().getItemCount() == 3, "both products");
        // The newest product comes first: the second added heads the list and the seeded Gula is
        // last.
        assertEquals(List.of("Teh Melati", "Kopi Bubuk", "Gula"), names(list));
        // The latest dialog holds the save message for the second product, the one added last.
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Produk Teh Melati berhasil disimpan"));

        // Setting the text drives the search. Teh matches one name only, and Susu matches none, so
        // the count must fall to zero.
        list.getBinding().searchInput.binding.etInputSearch.setText("Teh");
        await(() -> list.getProductStockadapter().getItemCount() == 1, "the search");
        assertEquals(List.of("Teh Melati"), names(list));
        list.getBinding().searchInput.binding.etInputSearch.setText("Susu");
        await(() -> list.getProductStockadapter().getItemCount() == 0, "no match");
    }

    /**
     * The list opens on the first warehouse and stays (its search field's focus opens nothing); the drop-down
     * switches to the other warehouse's stock; the field's scanner icon opens the scanner, whose read of a product's
     * barcode opens that product's detail, whose options sheet opens its edit.
     */
    @Test
    public void eachWarehouseShowsItsStockAndAScannedBarcodeOpensItsProduct() throws Exception {
        SignedIn.open();
        long barat = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Barat\"}");
        long timur = DashboardActivityTest.save(server, "warehouse/save.do", "{\"name\":\"Gudang Timur\"}");
        DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Beras Merah\",\"no\":\"BM-7\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"KG\",\"detailOpenBalance\":[{\"warehouseId\":" + barat + ",\"quantity\":30}]}");
        long minyak = DashboardActivityTest.save(server, "item/save.do", "{\"name\":\"Minyak Kelapa\",\"no\":\"MK-3\",\"upcNo\":\"8997001122\",\"itemType\":\"INVENTORY\",\"unit1Name\":\"LTR\",\"detailOpenBalance\":[{\"warehouseId\":" + timur + ",\"quantity\":12}]}");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProductStockActivity list = Robolectric.buildActivity(ProductStockActivity.class, new Intent(app, ProductStockActivity.class)).setup().get();
        // The list opens on Gudang Barat. Minyak has no stock there and shows 0 LTR, while Beras
        // shows its opening 30 KG, with the newer product listed first.
        await(() -> stock(list).equals(List.of("Minyak Kelapa 0 LTR", "Beras Merah 30 KG")), "the stock at Gudang Barat");
        // Focusing the search field must start no activity, and the null check after pass confirms
        // that nothing was started.
        list.getBinding().searchInput.binding.etInputSearch.requestFocus();
        SignedIn.pass();
        assertNull(shadowOf(list).getNextStartedActivity());

        SignedIn.tap(list.getBinding().dropSelect.binding.tvSelectedFirstName);
        // The popup lists the warehouses with Gudang Timur at index 1. Invoking the shadow's click
        // listener on that item acts as the user's pick.
        PopupMenu warehouses = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Gudang Timur", warehouses.getMenu().getItem(1).getTitle().toString());
        shadowOf(warehouses).getOnMenuItemClickListener().onMenuItemClick(warehouses.getMenu().getItem(1));
        // At Gudang Timur the figures swap: 12 LTR of Minyak and none of Beras.
        await(() -> stock(list).equals(List.of("Minyak Kelapa 12 LTR", "Beras Merah 0 KG")), "the stock at Gudang Timur");

        // A tap on the scanner icon at the field's start; an external scanner types the code and hands the field on.
        EditText field = list.getBinding().searchInput.binding.etInputSearch;
        // A down event followed by an up event, both at x=1, y=1 with zero times, lands at the
        // field's start.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // The scanner is started for a result, and resolving its intent checks that it targets
        // BarcodeScannerActivity.
        assertEquals(BarcodeScannerActivity.class.getName(), app.getPackageManager().resolveActivity(scan, 0).activityInfo.name);
        // Camera and storage permissions are granted before the scanner is set up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The scanner beeps on a match: the shadow player plays any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        // Clears the intents started so far, so the one awaited next is the detail opened by the
        // scan.
        shadowOf(app).clearNextStartedActivities();
        scanner.binding.inputField.requestFocus();
        // The code is typed into the focused input field, and the barcode listener is then invoked
        // with false to act on it.
        scanner.binding.inputField.setText("8997001122");
        scanner.getBarcodeListener().invoke(false);
        // Allows up to 20 seconds for the code's lookup to open the detail. The detail must carry
        // Minyak's id under ID.
        Intent detail = await(() -> shadowOf(scanner).getNextStartedActivity(), 20_000, () -> " for the product's detail");
        assertEquals(ProductDetailActivity.class.getName(), app.getPackageManager().resolveActivity(detail, 0).activityInfo.name);
        assertEquals(minyak, detail.getLongExtra("ID", 0));

        // The detail's options sheet opens the product form on this product.
        ProductDetailActivity shown = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        // The app bar's single button opens the options sheet, which is then found among the
        // activity's fragments.
        SignedIn.tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        ProductStockDetailSheet options = (ProductStockDetailSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductStockDetailSheet).findFirst().get();
        // The view named categoryText starts the product form, which receives this product's id
        // under EXTRA_PRODUCT_ID.
        SignedIn.tap(options.binding.categoryText);
        Intent edit = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(ProductStockInputActivity.class.getName(), app.getPackageManager().resolveActivity(edit, 0).activityInfo.name);
        assertEquals(minyak, edit.getLongExtra("EXTRA_PRODUCT_ID", 0));

        // The options sheet's delete, once confirmed, removes the product; the detail closes
        // with its name, which the scanner hands back to the list.
        SignedIn.tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // Reopening the sheet adds another instance. Filtering on isAdded and keeping the last
        // match picks the one now showing.
        options = (ProductStockDetailSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductStockDetailSheet && f.isAdded()).reduce((a, b) -> b).get();
        // The view named stockText brings up the delete confirmation, and the test confirms it
        // through the dialog's negativeButton.
        SignedIn.tap(options.binding.stockText);
        SignedIn.tap(((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(shown::isFinishing, "the deleted product's detail to close");
        // The detail finishes with code 2001. That code and intent go to the scanner, which must
        // finish with the same code, and then on to the list.
        assertEquals(2001, shadowOf(shown).getResultCode());
        shadowOf(scanner).receiveResult(detail, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        assertEquals(2001, shadowOf(scanner).getResultCode());
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The list reloads without Minyak, and a MessageBottomSheet must name it in its
        // extra_sub_header argument, which defaults to empty.
        await(() -> names(list).equals(List.of("Beras Merah")), "the list without the deleted product");
        SignedIn.pass();
        assertTrue(list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialog2.MessageBottomSheet
                && f.requireArguments().getString("extra_sub_header", "").contains("Minyak Kelapa")));
    }

    /**
     * Each loaded row as its name, a space and its quantity in all units, so a whole warehouse's
     * stock compares as one list.
     */
    private static List<String> stock(ProductStockActivity list) {
        List<String> rows = new ArrayList<>();
        for (ProductListModel row : list.getProductStockadapter().snapshot().getItems()) rows.add(row.getName() + " " + row.getQuantityInAllUnit());
        return rows;
    }

    /** The add button opens the product form; its saved product comes back to the list. */
    private void add(ProductStockActivity list, String name, String code) {
        // Reads the next started intent, so the add button's intent must be the only one waiting
        // at this point.
        SignedIn.tap(list.getBinding().addButton);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProductStockInputActivity.class.getName(), next.getComponent().getClassName());
        ProductStockInputActivity form = Robolectric.buildActivity(ProductStockInputActivity.class, next).setup().get();
        // The product name is typed into the view named priceInput and the code into codeInput.
        form.binding.priceInput.getEditText().setText(name);
        SignedIn.type(form.binding.codeInput, code);
        SignedIn.tap(form.binding.saveButton);
        // After save, the test waits for the form to finish, then passes its result code and
        // intent to the list as a returned result.
        await(form::isFinishing, "saved");
        shadowOf(list).receiveResult(next, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * The names of the loaded rows, in adapter order.
     */
    private static List<String> names(ProductStockActivity list) {
        List<String> names = new ArrayList<>();
        for (ProductListModel row : list.getProductStockadapter().snapshot().getItems()) names.add(row.getName());
        return names;
    }
}
