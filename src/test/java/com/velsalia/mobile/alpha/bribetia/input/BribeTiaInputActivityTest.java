package com.velsalia.mobile.alpha.bribetia.input;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.input.selectwarehouse.SelectWarehouseActivity;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dashboard.MenuCategoryO;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

/** A new item transfer from the transfer list's add button: two warehouses picked, two products, saved; the stock moves. */
@RunWith(testing.AppRunner.class)
public class BribeTiaInputActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own StandInServer,
     * and the saves and reads below go to it.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTransferOfTwoPickedProductsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        // Gudang Utama's id is kept because Kopi Susu's opening balance is placed in it.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Toko\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        // Kopi Susu starts with 10 in Gudang Utama; its id is kept for the stock query at the end.
        long kopi = save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000,\"detailOpenBalance\":[{\"quantity\":10,\"warehouseId\":" + utama + "}]}");
        // Teh Manis has no opening balance, so only its saved quantity is checked later, not its
        // stock.
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        Intent menu = SalesDocuments.menu(MenuCategoryO.INSTANCE, 0);
        // setup() takes the activity through create, start and resume, so the list begins loading
        // at once.
        BribeTiaActivity list = Robolectric.buildActivity(BribeTiaActivity.class, menu).setup().get();
        // The add button shows once the list has loaded.
        await(() -> list.binding.fab.isShown(), "the add button");
        tap(list.binding.fab);
        // getNextStartedActivity takes the recorded intent off the queue; the input screen is then
        // built from it by the test.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(BribeTiaInputActivity.class.getName(), add.getComponent().getClassName());
        BribeTiaInputActivity input = Robolectric.buildActivity(BribeTiaInputActivity.class, add).setup().get();

        // Nothing to save yet: the save button stays off.
        assertFalse(input.binding.actionButton.isEnabled());

        // The from and to fields open the warehouse list; the tapped warehouse comes back.
        pickWarehouse(input, input.binding.rightSelect.getBinding().textView1, "Gudang Utama");
        // textView1 gets Gudang Utama and textView2 Gudang Toko; the stock check at the end
        // expects Utama to lose the unit, so the order of these two picks sets the transfer's
        // direction.
        pickWarehouse(input, input.binding.rightSelect.getBinding().textView2, "Gudang Toko");
        // texts gathers the text shown inside the select view, so both names must be on screen,
        // not only stored.
        String fields = texts(input.binding.rightSelect);
        assertTrue(fields, fields.contains("Gudang Utama") && fields.contains("Gudang Toko"));

        assertTrue(input.binding.confirmButton.isShown() && input.binding.confirmButton.isEnabled());

        // Add opens the product search: Kopi Susu once, Teh Manis twice, then back.
        tap(input.binding.confirmButton);
        Intent search = shadowOf(input).getNextStartedActivity();
        // The product search is built from the recorded intent; found is its inner RecyclerView,
        // where rows are matched by name.
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // Both saved products must be laid out as rows before one can be found by name.
        await(() -> found.getChildCount() == 2, "the two products");
        // Worked numbers: Kopi Susu's 1 is the unit the stock check expects to move, and Teh
        // Manis's 2 shows up as "quantity":"2" in the saved transfer.
        addLine(products, found, "Kopi Susu", "1");
        addLine(products, found, "Teh Manis", "2");
        tap(products.binding.appBar.backButton);
        // Robolectric doesn't deliver results between activities, so the search's result code and
        // intent are passed to the input screen as the reply to the search intent.
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.productList.getChildCount() == 2, "the two lines");
        String shown = texts(input.binding.productList);
        assertTrue(shown, shown.contains("Kopi Susu") && shown.contains("Teh Manis"));

        // With both warehouses and two lines set, save is now on, unlike before the picks.
        assertTrue(input.binding.actionButton.isEnabled());

        // Back with unsaved lines: the screen asks first and keeps the transfer.
        input.onBackPressed();
        // getLatestDialog returns the dialog shown last, which must be the question raised by the
        // back press.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(ask), SignedIn.texts(ask).contains("Keluar tanpa menyimpan?"));
        // Dismissed rather than confirmed, so the input screen stays open with its lines for the
        // save below.
        ask.dismiss();
        assertFalse(input.isFinishing());

        // Save: the transfer goes to the server and the success screen opens.
        tap(input.binding.actionButton);
        // The save completes later, so the test waits; peek leaves the intent queued, so
        // getNextStartedActivity below still returns it.
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the success screen");
        Intent done = shadowOf(input).getNextStartedActivity();
        assertEquals(BribeTiaSuccessActivity.class.getName(), done.getComponent().getClassName());
        BribeTiaSuccessActivity success = Robolectric.buildActivity(BribeTiaSuccessActivity.class, done).setup().get();
        String told = texts(success.getWindow().getDecorView());
        assertTrue(told, told.contains("Gudang Utama") && told.contains("Gudang Toko"));
        String saved = server.admin("POST", "/accurate/api/item-transfer/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The app's flat detailItem[i].field keys are kept as the transfer's line list.
        assertTrue(saved, saved.matches("(?s).*\"detailItem\":\\[\\{[^}]*\"detailName\":\"Kopi Susu\"[^}]*}.*") && saved.contains("\"quantity\":\"2\"") && !saved.contains("detailItem[0]"));
        assertTrue(saved, saved.contains("Gudang Utama") && saved.contains("Gudang Toko"));
        // The transfer moves its lines' stock: one of Kopi Susu's ten at Gudang Utama is now at Gudang Toko.
        String stock = call(server, "item/alpha2/alpha2-quantity-by-warehouse.do", "{\"id\":" + kopi + "}");
        // Worked numbers: 10 opening in Gudang Utama minus the 1 entered for Kopi Susu leaves 9,
        // and Gudang Toko, which had none, now holds 1; the counts are matched as strings.
        assertTrue(stock, stock.contains("\"name\":\"Gudang Utama\",\"quantityByUnit\":\"9\"") && stock.contains("\"name\":\"Gudang Toko\",\"quantityByUnit\":\"1\""));
    }

    /** A tapped product opens its line input; the quantity typed there comes back to the search. */
    public static void addLine(SalesProductSearchActivity products, RecyclerView found, String name, String quantity) {
        // Tapping the named product's row must start the line input for it, as the next assertion
        // checks.
        tap(clickable(row(found, name)));
        Intent open = shadowOf(products).getNextStartedActivity();
        assertEquals(SalesProductInputActivity.class.getName(), open.getComponent().getClassName());
        SalesProductInputActivity line = Robolectric.buildActivity(SalesProductInputActivity.class, open).setup().get();
        // The quantity field is the first EditText inside quantityInput; it is focused before the
        // text is set, as typing into it would.
        android.widget.EditText field = first(line.binding.quantityInput, android.widget.EditText.class);
        field.requestFocus();
        field.setText(quantity);
        SignedIn.pass();
        // The secondary button confirms the quantity, and the line screen must finish at once,
        // with no wait.
        tap(line.binding.secondaryButton);
        assertTrue(line.isFinishing());
        // As with the search itself, the line's result is handed back by hand so the search screen
        // holds the line before the next product is added.
        shadowOf(products).receiveResult(open, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        SignedIn.pass();
    }

    /**
     * field decides which of the two warehouse slots is filled; the tapped row's warehouse comes
     * back into it.
     */
    private static void pickWarehouse(BribeTiaInputActivity input, android.view.View field, String name) throws Exception {
        tap(field);
        Intent pick = shadowOf(input).getNextStartedActivity();
        assertEquals(SelectWarehouseActivity.class.getName(), pick.getComponent().getClassName());
        SelectWarehouseActivity warehouses = Robolectric.buildActivity(SelectWarehouseActivity.class, pick).setup().get();
        // The list is the first RecyclerView in the window; at least the two saved warehouses must
        // load before a row is picked by name.
        RecyclerView rows = first(warehouses.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() >= 2, "the warehouses");
        tap(clickable(row(rows, name)));
        // The row passes a tap on once taps have paused for 200 ms.
        await(warehouses::isFinishing, "the picked warehouse");
        // The result code and intent are read only after the screen finishes, then passed to the
        // input screen.
        shadowOf(input).receiveResult(pick, shadowOf(warehouses).getResultCode(), shadowOf(warehouses).getResultIntent());
        SignedIn.pass();
    }
}
