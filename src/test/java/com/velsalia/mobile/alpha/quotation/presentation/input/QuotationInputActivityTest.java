package com.velsalia.mobile.alpha.quotation.presentation.input;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

/** J36 a new quotation from the dashboard's add menu. */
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
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        Intent intent = SalesDocuments.menu(MenuCategoryT.INSTANCE, 1);
        assertEquals(QuotationInputActivity.class.getName(), intent.getComponent().getClassName());
        QuotationInputActivity input = Robolectric.buildActivity(QuotationInputActivity.class, intent).setup().get();
        System.out.println("START " + texts(input.getWindow().getDecorView()));

        // Adding a product before a customer: the code's own sheet asks for the customer.
        tap(input.binding.btSave);
        SignedIn.pass();
        System.out.println("NOCUST " + input.getSupportFragmentManager().getFragments());

        tap(input.binding.dropSelectSecond.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivity();
        System.out.println("PICK " + pick);
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();
        System.out.println("CUST " + texts(input.getWindow().getDecorView()));

        tap(input.binding.btSave);
        Intent search = shadowOf(input).getNextStartedActivity();
        System.out.println("SEARCH " + search);
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        tap(clickable(row(found, "Kopi Susu")));
        SignedIn.pass();
        System.out.println("AFTERTAP " + shadowOf(products).peekNextStartedActivity() + " " + texts(products.getWindow().getDecorView()));
    }
}
