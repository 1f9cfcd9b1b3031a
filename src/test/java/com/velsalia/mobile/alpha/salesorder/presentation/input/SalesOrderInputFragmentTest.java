package com.velsalia.mobile.alpha.salesorder.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.sales.SalesData;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import org.robolectric.shadows.ShadowActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryX;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A sales order from the dashboard's add menu: the form's customer field opens the customer
 * list, its product list the product search; the save keeps the order with its lines and hands its
 * customer back to the dashboard.
 */
@RunWith(testing.AppRunner.class)
public class SalesOrderInputFragmentTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSalesOrderOfTwoPickedProductsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryX.INSTANCE, 1)).setup().get();
        SignedIn.pass();
        SalesOrderInputFragment form = (SalesOrderInputFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SalesOrderInputFragment).findFirst().get();

        // An order without lines can't be saved: the save button is off.
        assertFalse(form.binding.saveButton.getBinding().buttonSave.isEnabled());

        // The customer field opens the customer list; the tapped customer comes back to the form.
        tap(form.binding.selectCustomer.getBinding().e);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick.intent).setup().get();
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        shadowOf(home).receiveResult(pick.intent, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(form.binding.selectCustomer).contains("Toko Budi"));

        // The product list opens the product search: Kopi Susu once, Teh Manis twice, then back.
        tap(form.binding.productListSection);
        Intent search = shadowOf(home).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        tap(SalesData.clickable(SalesData.row(found, "Kopi Susu")));
        tap(SalesData.clickable(SalesData.row(found, "Teh Manis")));
        tap(SalesData.clickable(SalesData.row(found, "Teh Manis")));
        SignedIn.pass();
        tap(products.binding.appBar.backButton);
        shadowOf(home).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(form.getView()), texts(form.getView()).contains("Barang 2(3)\n"));
        // The total follows the lines: 5.000 + 2 x 4.000.
        await(() -> form.binding.textSummary.getText().toString().contains("13.000"), "the total " + form.binding.textSummary.getText());

        assertTrue(form.binding.saveButton.getBinding().buttonSave.isEnabled());
        // Each field says what it holds: no component fallback ("Label") and no "null".
        assertFalse(texts(form.getView()), texts(form.getView()).matches("(?s)(.*\n)?(Label|null)\n.*"));
        // Save: the order goes to the server with its customer and two lines.
        tap(form.binding.saveButton.getBinding().buttonSave);
        String session = "?session=" + AccurateModule.INSTANCE.getSession();
        await(() -> {
            try {
                return server.admin("POST", "/accurate/api/sales-order/list.do" + session, "{}").contains("\"rowCount\":1");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the saved order");
        String saved = server.admin("POST", "/accurate/api/sales-order/list.do" + session, "{}");
        // Opened from the dashboard's add, the screen then closes with the submitted order's customer,
        // which the dashboard shows in its approval-submitted sheet (result 6002).
        await(home::isFinishing, "the screen closing after the save's answer");
        assertEquals(6002, shadowOf(home).getResultCode());
        assertEquals("Toko Budi", shadowOf(home).getResultIntent().getStringExtra("EXTRA_SUCCESS_APPROVAL"));
        assertTrue(saved, saved.matches("(?s).*\"detailName\":\"Kopi Susu\".*\"quantity\":\"1\".*\"detailName\":\"Teh Manis\".*\"quantity\":\"2\".*\"name\":\"Toko Budi\".*"));
    }
}
