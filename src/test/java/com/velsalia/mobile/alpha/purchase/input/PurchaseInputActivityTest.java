package com.velsalia.mobile.alpha.purchase.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * J54 a purchase invoice: the dashboard's add on Purchase Invoice opens the form; the vendor and
 * two items picked (the pickers' answers) show their total; leaving asks first; the save keeps the
 * invoice with its lines and total and opens the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anInvoiceOfTwoItemsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "project", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        String kopi = SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        String teh = SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        Intent intent = SalesDocuments.menu(MenuCategoryQ.INSTANCE, 1);
        assertEquals(PurchaseInputActivity.class.getName(), intent.getComponent().getClassName());
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, intent).setup().get();

        // The vendor picked in the vendor search.
        tap(input.binding.dropSelectBasicThird.getBinding().e);
        Intent vendors = shadowOf(input).getNextStartedActivityForResult().intent;
        long vendorId = Long.parseLong(server.admin("POST", "/accurate/api/vendor/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}").replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
        shadowOf(input).receiveResult(vendors, 2002, new Intent().putExtra("INTENT_KEY_SELECT_VENDOR",
                new VendorModel(vendorId, "CV Sumber", "VEN.00001", null, null, null, null, null, null, null, null, null)));

        // Two items picked in the product search: 2 x 5.000 and 3 x 4.000.
        tap(input.binding.secondaryButton);
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSelectModel picked = new SalesProductSelectModel();
        picked.getSelectedProductList().add(line(kopi, 2, 5000, 0));
        picked.getSelectedProductList().add(line(teh, 3, 4000, 1));
        shadowOf(input).receiveResult(products, -1, new Intent().putExtra("INTENT_KEY", picked)
                .putExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT", new ProductWarehouseListModel(0, "", false, false, null)));
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 22.000"), "the total of both lines");

        // Leaving the filled form asks first; staying keeps it.
        input.onBackPressed();
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()), SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Batal membuat faktur pembelian?"));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(!input.isFinishing());

        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        await(() -> success(input), "the success screen");
        String kept = server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*Kopi Susu.*Teh Manis.*\"totalAmount\":22000.*CV Sumber.*"));
    }

    /** Whether the screens the form started include the success screen. */
    private static boolean success(PurchaseInputActivity input) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(input).getNextStartedActivityForResult()) != null; ) {
            if (PurchaseSaveSuccessfulActivity.class.getName().equals(started.intent.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** A product search row: the saved item (its save's answer) with quantity and price. */
    private static SalesProductDetailModel line(String saved, int quantity, int price, int index) throws Exception {
        String item = saved.replaceAll("(?s).*\"r\":(\\{.*?\\}).*", "$1");
        SalesProductDetailModel line = SalesProductDetailModel.Companion.createEmpty();
        line.setItem(AppModuleKt.app().getMoshi().adapter(SalesProductListModel.class).fromJson(item));
        line.setDetailName(line.getItem().getName());
        line.setQuantity(BigDecimal.valueOf(quantity));
        line.setUnitPrice(BigDecimal.valueOf(price));
        line.setProductIndex(index);
        return line;
    }
}
