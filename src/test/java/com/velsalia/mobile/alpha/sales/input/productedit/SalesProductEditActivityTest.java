/*
 * Walks the sales input flow under Robolectric to the invoice line editor and checks what its
 * discount amount field keeps. openEditor saves a branch, warehouse, category, customer and item
 * through the server rule and initialises the static app data. It then builds each screen from the
 * intent the previous one started: the input, the customer list, the product search and the
 * editor. The customer list's result is handed back to the input by hand, because each activity
 * here is built on its own.
 */
package com.velsalia.mobile.alpha.sales.input.productedit;

import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryW;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

/** An invoice line's editor, opened from the product search's edit icon: its discount amount. */
@RunWith(testing.AppRunner.class)
public class SalesProductEditActivityTest {
    /**
     * A JUnit rule on an instance field, so each test method gets its own server instance.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /** A grouped amount pasted into the empty discount amount keeps all its digits. */
    @Test
    public void aPastedDiscountAmountKeepsItsDigits() throws Exception {
        // The field is reached through the editor's discount input binding, which the test opens
        // fresh each run.
        EditText amount = openEditor().binding.discountInput.getBinding().inputfieldDiscountRupiah;
        tap(amount);
        // Focus goes to the field before the text is set, so the text lands in a focused field as
        // a paste would.
        amount.requestFocus();
        // A grouped amount with a dot as the separator, set in one step as a paste arrives rather
        // than key by key.
        amount.setText("1.000");
        SignedIn.pass();
        // endsWith still passes if the field puts text before the digits; the field's text is the
        // failure message, so a failed run shows what was kept.
        assertTrue(amount.getText().toString(), amount.getText().toString().endsWith("1.000"));
    }

    /** The sales invoice with its customer picked, its product search, and the product's edit icon tapped. */
    private SalesProductEditActivity openEditor() throws Exception {
        // Every document is saved before the app data is loaded and any screen is built.
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":50000}");
        // Runs after the saves above and before the first activity is built.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        // The intent comes from SalesDocuments.menu for MenuCategoryW.INSTANCE and 1; setup()
        // takes the activity through create, start and resume.
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup().get();
        tap(input.binding.customerSelect.getBinding().e);
        // Kept because it is used twice: to build the customer list, and in the hand-back below as
        // the request the result answers.
        Intent pick = shadowOf(input).getNextStartedActivity();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        // One customer was saved, so the list is loaded once it shows exactly one row.
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        // Passes the list's result code and intent into the input activity, as the platform does
        // when the list finishes.
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();
        // The activity this tap starts is built next as the product search.
        tap(input.binding.labelCustomer);
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, shadowOf(input).getNextStartedActivity()).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 1, "the product");
        // The row is found by the item's name, and the tap goes to the image view in its list
        // item, the edit icon, not to the row itself.
        tap(((ItemSelectSalesProductBinding) DataBindingUtil.getBinding(row(found, "Kopi Susu"))).listItemView.getBinding().imageView);
        // Built from the intent the product search started on that tap.
        SalesProductEditActivity editor = Robolectric.buildActivity(SalesProductEditActivity.class, shadowOf(products).getNextStartedActivity()).setup().get();
        SignedIn.pass();
        return editor;
    }
}
