package com.velsalia.mobile.alpha.quotation.presentation.input;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationSheet;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryT;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

/** A new quotation from the dashboard's add menu. */
@RunWith(testing.AppRunner.class)
public class QuotationInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aQuotationOfTwoPickedProductsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000}");
        // The shared static data is loaded only after the records above exist, so it sees them,
        // and its returned value goes through SignedIn.result before the screen is built.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        Intent intent = SalesDocuments.menu(MenuCategoryT.INSTANCE, 1);
        // Entry 1 of the same menu must be the input screen, so a change in menu order fails here
        // before any tapping.
        assertEquals(QuotationInputActivity.class.getName(), intent.getComponent().getClassName());
        QuotationInputActivity input = Robolectric.buildActivity(QuotationInputActivity.class, intent).setup().get();

        // Adding a product before a customer: the code's own sheet asks for the customer first.
        tap(input.binding.btSave);
        // pass is called before each check that reads state produced by a tap.
        SignedIn.pass();
        // No activity was started, so the missing customer stopped the add.
        assertNull(shadowOf(input).peekNextStartedActivity());
        // The sheet is found by type among the fragments; get() throws when none was shown, which
        // fails the test.
        Fragment sheet = input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotificationSheet).findFirst().get();
        assertTrue(texts(sheet.getView()), texts(sheet.getView()).startsWith("Pelanggan Belum Dipilih\nPilih pelanggan dahulu sebelum menambahkan barang."));

        // The customer field opens the customer list; the tapped customer comes back.
        tap(input.binding.dropSelectSecond.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivity();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        // The separately built customer list does not deliver its result to the input screen on
        // its own, so its result code and intent are passed across here.
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(input.binding.dropSelectSecond).contains("Toko Budi"));

        // Add opens the product search: Kopi Susu once, Teh Manis twice, then back.
        tap(input.binding.btSave);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // The two rows are the two items saved above.
        await(() -> found.getChildCount() == 2, "the two products");
        tap(clickable(row(found, "Kopi Susu")));
        tap(clickable(row(found, "Teh Manis")));
        // The second tap on Teh Manis raises its quantity to 2 instead of adding a new line.
        tap(clickable(row(found, "Teh Manis")));
        SignedIn.pass();
        // The back arrow finishes the search screen with the picked products as its result.
        tap(products.binding.appBar.backButton);
        assertTrue(products.isFinishing());
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.itemList.getChildCount() == 2, "the two lines");
        String shown = texts(input.binding.itemList);
        // Each field says what it holds: no component fallback ("Label") and no "null".
        assertFalse(texts(input.getWindow().getDecorView()), texts(input.getWindow().getDecorView()).matches("(?s)(.*\n)?(Label|null)\n.*"));
        // Each line shows its subtotal, name, an empty line, the code in brackets and quantity @
        // price: 1 x 5,000 = 5,000 and 2 x 4,000 = 8,000.
        assertTrue(shown, shown.matches("(?s)Rp 5\\.000\nKopi Susu\n\n\\[A1\\]\n1 @Rp 5\\.000\nRp 8\\.000\nTeh Manis\n\n\\[A2\\]\n2 @Rp 4\\.000\n"));
        // The total follows the lines: 5.000 + 2 x 4.000.
        await(() -> input.binding.labelEight.getText().toString().equals("Rp 13.000"), "the total " + input.binding.labelEight.getText());

        // Save: the quotation goes to the server and the screen closes with its result.
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        await(input::isFinishing, "the saved quotation");
        // 9999 is the result code the input screen finishes with after a save.
        assertEquals(9999, shadowOf(input).getResultCode());
        // The list endpoint is read with the app's own session, so the check sees what the save
        // stored.
        String saved = server.admin("POST", "/accurate/api/sales-quotation/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // Quantities are matched as JSON strings, the lines in picked order, and the customer as a
        // numeric id with the saved name.
        assertTrue(saved, saved.matches("(?s).*\"detailName\":\"Kopi Susu\".*\"quantity\":\"1\".*\"detailName\":\"Teh Manis\".*\"quantity\":\"2\".*\"customer\":\\{\"id\":\\d+,\"name\":\"Toko Budi\".*"));
        // A rowCount of 1 means exactly one quotation was stored by the single save.
        assertTrue(saved, saved.contains("\"rowCount\":1"));
        // The quotation keeps its own number (the date half's "Hari ini" is no number).
        assertTrue(saved, saved.contains("\"number\":\"SQ."));
    }
}
