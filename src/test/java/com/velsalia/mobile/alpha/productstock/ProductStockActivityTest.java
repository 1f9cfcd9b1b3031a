package com.velsalia.mobile.alpha.productstock;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        SignedIn.open();
        SignedIn.result(ProductCategoryRepository.INSTANCE.saveProductCategory("Umum", "INPUT", 0L).firstOrError());
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // A stocked product: 12 kg opening balance, 3 sold, 2 adjusted out.
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        server.admin("POST", "/accurate/api/item/save.do", session + "&no=GL-1&name=Gula&itemType=INVENTORY&unit1Name=kg&detailOpenBalance[0].quantity=12");
        server.admin("POST", "/accurate/api/sales-invoice/save.do", session + "&customerNo=C1&detailItem[0].itemNo=GL-1&detailItem[0].quantity=3&detailItem[0].unitPrice=15000");
        server.admin("POST", "/accurate/api/item-adjustment/save.do", session + "&detailItem[0].itemNo=GL-1&detailItem[0].quantity=2&detailItem[0].itemAdjustmentType=ADJUSTMENT_OUT");
        Intent intent = new Intent(app, ProductStockActivity.class);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        ActivityController<ProductStockActivity> controller = Robolectric.buildActivity(ProductStockActivity.class, intent).setup();
        ProductStockActivity list = controller.get();
        await(() -> list.getProductStockadapter().getItemCount() == 1, "the stocked product");
        assertEquals("7 kg", list.getProductStockadapter().snapshot().getItems().get(0).getQuantityInAllUnit());

        add(list, "Kopi Bubuk", "KB-1");
        await(() -> list.getProductStockadapter().getItemCount() == 2, "the first product");
        add(list, "Teh Melati", "TM-2");
        await(() -> list.getProductStockadapter().getItemCount() == 3, "both products");
        assertEquals(List.of("Teh Melati", "Kopi Bubuk", "Gula"), names(list));
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Produk Teh Melati berhasil disimpan"));

        list.getBinding().searchInput.binding.etInputSearch.setText("Teh");
        await(() -> list.getProductStockadapter().getItemCount() == 1, "the search");
        assertEquals(List.of("Teh Melati"), names(list));
        list.getBinding().searchInput.binding.etInputSearch.setText("Susu");
        await(() -> list.getProductStockadapter().getItemCount() == 0, "no match");
    }

    /** The add button opens the product form; its saved product comes back to the list. */
    private void add(ProductStockActivity list, String name, String code) {
        SignedIn.tap(list.getBinding().addButton);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ProductStockInputActivity.class.getName(), next.getComponent().getClassName());
        ProductStockInputActivity form = Robolectric.buildActivity(ProductStockInputActivity.class, next).setup().get();
        form.binding.priceInput.getEditText().setText(name);
        SignedIn.type(form.binding.codeInput, code);
        SignedIn.tap(form.binding.saveButton);
        await(form::isFinishing, "saved");
        shadowOf(list).receiveResult(next, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static List<String> names(ProductStockActivity list) {
        List<String> names = new ArrayList<>();
        for (ProductListModel row : list.getProductStockadapter().snapshot().getItems()) names.add(row.getName());
        return names;
    }
}
