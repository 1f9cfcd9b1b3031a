/*
 * Runs a new selling-price adjustment from the dashboard's add entry through to the saved screen
 * and the server's list. The input works with other screens: the category sheet is a fragment on
 * the input itself. The product search and each product's price screen are separate activities,
 * which the test builds from recorded intents and whose results it passes back with receiveResult.
 * The price helper repeats the per-product step, and the saved adjustment is finally read from the
 * server to check both new prices.
 */
package com.velsalia.mobile.alpha.tordania.presentation.input;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationSheet;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.success.AdjustmentSavedActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryN;
import testing.SignedIn;
import testing.StandInServer;

/** A new selling-price adjustment from the dashboard's add menu: a price category, two products with new prices, saved approved. */
@RunWith(testing.AppRunner.class)
public class PriceAdjustmentInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anAdjustmentOfTwoNewPricesIsSaved() throws Exception {
        // Gets a dashboard through the dashboard test's helper; this class runs under the app's
        // own test runner.
        com.velsalia.mobile.dashboard.DashboardActivity dashboard = com.velsalia.mobile.dashboard.DashboardActivityTest.openDashboard(RuntimeEnvironment.getApplication());
        save(server, "price-category/save.do", "{\"name\":\"Umum\"}");
        // An item category is saved along with the price category and two items.
        save(server, "item-category/save.do", "{\"name\":\"Minuman\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\",\"unitPrice\":5000}");
        save(server, "item/save.do", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unit1Name\":\"PCS\",\"unitPrice\":4000}");
        // Reloads the company data so the new category and items are in it before the input opens.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        // The dashboard's add entry of Price Adjustment opens the input.
        new app.amount.DashboardMenuHandler(dashboard, 1).invoke(new dashboard.Menu(MenuCategoryN.INSTANCE, 0, 0));
        SignedIn.pass();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PriceAdjustmentInputActivity.class.getName(), intent.getComponent().getClassName());
        PriceAdjustmentInputActivity input = Robolectric.buildActivity(PriceAdjustmentInputActivity.class, intent).setup().get();

        // Adding a product before a price category: the code's own sheet asks for the category first.
        tap(input.binding.submitButton);
        SignedIn.pass();
        assertNull(shadowOf(input).peekNextStartedActivity());
        Fragment note = input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotificationSheet).findFirst().get();
        // The note's texts are read before it is dismissed.
        String asked = texts(note.getView());
        ((NotificationSheet) note).dismiss();
        // The note is dismissed and the queue run so it is gone from the fragment list before the
        // count below.
        SignedIn.pass();
        // The note's title comes first, then its message.
        assertTrue(asked, asked.startsWith("Kategori Harga Belum Dipilih\nPilih kategori harga dahulu sebelum menambahkan barang."));

        // The price category field opens the server's categories; Umum is picked.
        int before = input.getSupportFragmentManager().getFragments().size();
        tap(input.binding.dropSelectBasic.getBinding().e);
        await(() -> input.getSupportFragmentManager().getFragments().size() > before, "the category sheet");
        OneLineBottomSheet<?> categories = (OneLineBottomSheet<?>) input.getSupportFragmentManager().getFragments().get(before);
        // Rows load after the sheet opens, so at least one must be bound before looking for Umum.
        await(() -> categories.binding.recyclerView.getChildCount() > 0, "the categories");
        tap(clickable(row(categories.binding.recyclerView, "Umum")));
        SignedIn.pass();
        assertTrue(texts(input.binding.dropSelectBasic), texts(input.binding.dropSelectBasic).contains("Umum"));

        // Add opens the product search; each product opens its price screen, where the new price is typed.
        tap(input.binding.submitButton);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        // Both seeded items must be listed before pricing.
        await(() -> found.getChildCount() == 2, "the two products");
        price(products, found, "Kopi Susu", "5500");
        price(products, found, "Teh Manis", "4500");
        // Back finishes the search; its result code and intent are then handed to the input as if
        // returned.
        tap(products.binding.appBar.backButton);
        assertTrue(products.isFinishing());
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        SignedIn.pass();
        // One line per priced product.
        await(() -> input.binding.itemList.getChildCount() == 2, "the two lines");

        // Save: the adjustment is kept approved and the saved screen names it.
        tap(input.binding.saveButton.getBinding().buttonSave);
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the saved screen");
        Intent saved = shadowOf(input).getNextStartedActivity();
        assertEquals(AdjustmentSavedActivity.class.getName(), saved.getComponent().getClassName());
        AdjustmentSavedActivity done = Robolectric.buildActivity(AdjustmentSavedActivity.class, saved).setup().get();
        String shown = texts(done.getWindow().getDecorView());
        // Its number, date and count of products (no "null").
        assertTrue(shown, shown.contains("SA.") && shown.matches("(?s).*\\n2\\n.*") && !shown.contains("null"));
        // The list is read through the admin route with the app module's session, so it sees what
        // the input saved.
        String kept = server.admin("POST", "/accurate/api/sellingprice-adjustment/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // Prices may come quoted or not; the order requires A1 at 5500 before A2 at 4500.
        assertTrue(kept, kept.matches("(?s).*\"itemNo\":\"A1\".*\"price\":\"?5500.*\"itemNo\":\"A2\".*\"price\":\"?4500.*"));
    }

    /** Taps a product in the search, types its new price on the price screen and submits it back to the search. */
    private static void price(SalesProductSearchActivity products, RecyclerView found, String name, String price) {
        // Each call starts from the search screen, which stays open between products.
        tap(clickable(row(found, name)));
        Intent edit = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductAdjustmentEditActivity.class.getName(), edit.getComponent().getClassName());
        // Built from the recorded intent, as started activities are not launched.
        ProductAdjustmentEditActivity screen = Robolectric.buildActivity(ProductAdjustmentEditActivity.class, edit).setup().get();
        SignedIn.pass();
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        // The price screen's binding comes from the root view under android.R.id.content;
        // DataBindingUtil.getBinding returns null if that view has no binding.
        com.velsalia.mobile.alpha.tordania.databinding.ActivityProductAdjustmentEditBinding form = androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
        // setText on the currency input fires its watchers, setting the new price.
        form.priceLayout.quantityInput.getBinding().currencyInput.setText(price);
        SignedIn.pass();
        tap(form.submitButton);
        // The price screen finishes after a valid submit, and waiting on isFinishing ensures its
        // result is set before it is read.
        await(screen::isFinishing, "the priced product");
        // The result goes to the search, not the input, since the search started this screen.
        shadowOf(products).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        SignedIn.pass();
    }
}
