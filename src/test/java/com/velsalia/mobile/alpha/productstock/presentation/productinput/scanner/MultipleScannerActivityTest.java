package com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryW;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

/** The multiple scanner opened from a new invoice: its cart bar hands the cart back to the invoice (ScannerResultHandler). */
@RunWith(testing.AppRunner.class)
public class MultipleScannerActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theCartBarHandsTheScannedCartBackToTheInvoice() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup().get();

        // On the invoice, tapping labelCustomer starts the product search. The started intent is
        // read next and used to build a real SalesProductSearchActivity.
        tap(input.binding.labelCustomer);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // Only one item is seeded in this test, so exactly one row is expected before it is
        // tapped.
        await(() -> found.getChildCount() == 1, "the product");
        tap(clickable(row(found, "Kopi Susu")));
        SignedIn.pass();
        // The back button finishes the search. Its result code and intent are then handed to the
        // invoice through receiveResult, matched to the search intent.
        tap(products.binding.appBar.backButton);
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        // One line in itemsList confirms that the picked product reached the invoice before the
        // scanner is opened.
        await(() -> input.binding.itemsList.getChildCount() == 1, "the line");

        // On the invoice, backIcon is the control that starts the scanner.
        tap(input.binding.backIcon);
        Intent scan = shadowOf(input).getNextStartedActivity();
        MultipleScannerActivity scanner = Robolectric.buildActivity(MultipleScannerActivity.class, scan).setup().get();
        tap(scanner.getBinding().floatingCartContainer);
        SignedIn.pass();
        assertTrue(scanner.isFinishing());
        // The invoice is expected to accept 167 as the scanner's result code, and the same value
        // is passed back when the result is delivered.
        assertEquals(167, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        // The returned cart holds the one line picked earlier, even though nothing was scanned.
        assertEquals(1, ((SalesProductSelectModel) result.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA")).getSelectedProductList().size());
        shadowOf(input).receiveResult(scan, 167, result);
        SignedIn.pass();
        // After the cart is delivered, the invoice's list must still show "Kopi Susu".
        assertTrue(texts(input.binding.itemsList).contains("Kopi Susu"));
    }

    /** A scanned code of a product that is not the cart's last line joins the cart as a line of its own. */
    @Test
    public void aScannedProductJoinsTheCart() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        // This second item has the code "B2", which the scan below reads. The search step still
        // picks only "Kopi Susu".
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"B2\",\"unitPrice\":4000}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup().get();
        tap(input.binding.labelCustomer);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // With two items saved, the search may list both, so the wait is on the name rather than
        // on a row count of one.
        await(() -> texts(found).contains("Kopi Susu"), "the products");
        tap(clickable(row(found, "Kopi Susu")));
        SignedIn.pass();
        tap(products.binding.appBar.backButton);
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.itemsList.getChildCount() == 1, "the line");

        tap(input.binding.backIcon);
        MultipleScannerActivity scanner = Robolectric.buildActivity(MultipleScannerActivity.class, shadowOf(input).getNextStartedActivity()).setup().get();
        // The camera reads the second product's code.
        scanner.handleScanResult("B2");
        // The cart counts the scanned product as its second line.
        await(() -> "2".contentEquals(scanner.getBinding().statusText.getText()), "the scanned product in the cart");
        tap(scanner.getBinding().floatingCartContainer);
        SignedIn.pass();
        // The result code is not asserted here; only the cart's contents and their order are
        // checked.
        SalesProductSelectModel cart = (SalesProductSelectModel) shadowOf(scanner).getResultIntent().getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA");
        assertEquals(2, cart.getSelectedProductList().size());
        // The picked line stays first and the scanned line is appended after it.
        assertEquals("Kopi Susu", cart.getSelectedProductList().get(0).getDetailName());
        assertEquals("Teh Manis", cart.getSelectedProductList().get(1).getDetailName());
    }
}
