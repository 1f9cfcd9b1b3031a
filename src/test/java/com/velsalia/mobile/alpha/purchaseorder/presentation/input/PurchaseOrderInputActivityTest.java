package com.velsalia.mobile.alpha.purchaseorder.presentation.input;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dashboard.MenuCategoryR;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A purchase order: the dashboard's add on Purchase Order opens the form; an item before a
 * vendor is refused with the form's message; the vendor tapped in the vendor list and two
 * items tapped in the product search with their quantity and price typed, the save keeps the
 * order with its lines and total and opens the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anOrderOfTwoItemsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Tani Makmur\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"PT Agro Lestari\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Minyak Goreng\",\"no\":\"MG-01\",\"unitPrice\":15000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Tepung Terigu\",\"no\":\"TT-02\",\"unitPrice\":9500}");
        Intent intent = SalesDocuments.menu(MenuCategoryR.INSTANCE, 1);
        PurchaseOrderInputActivity input = Robolectric.buildActivity(PurchaseOrderInputActivity.class, intent).setup().get();

        // An item before the vendor: the form says the vendor is missing.
        tap(input.binding.buttonSubmit);
        await(() -> "Pemasok belum dipilih".equals(ShadowToast.getTextOfLatestToast()), "the missing vendor's message");

        // The vendor field opens the vendor list as a picker; the tapped vendor comes back.
        tap(input.binding.dropSelectBasicThird.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(VendorActivity.class.getName(), pick.getComponent().getClassName());
        VendorActivity vendors = Robolectric.buildActivity(VendorActivity.class, pick).setup().get();
        View list = vendors.getWindow().getDecorView();
        await(() -> texts(list).contains("PT Agro Lestari") && texts(list).contains("CV Tani Makmur"), "the vendors");
        tap(tappable(list, "PT Agro Lestari"));
        await(vendors::isFinishing, "the picked vendor");
        shadowOf(input).receiveResult(pick, shadowOf(vendors).getResultCode(), shadowOf(vendors).getResultIntent());
        SignedIn.pass();

        // The product search: a tapped product opens its line, where the quantity and price are typed.
        tap(input.binding.buttonSubmit);
        Intent search = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        line(products, found, "Minyak Goreng", "8", "12800");
        line(products, found, "Tepung Terigu", "5", "8400");
        tap(products.binding.appBar.backButton);
        await(products::isFinishing, "the picked products");
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        SignedIn.pass();

        tap(input.binding.saveButton.getBinding().buttonSave);
        await(() -> success(input), "the success screen");
        String kept = server.admin("POST", "/accurate/api/purchase-order/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*Minyak Goreng.*\"quantity\":\"?8\"?.*Tepung Terigu.*\"quantity\":\"?5\"?.*\"totalAmount\":144400.*PT Agro Lestari.*"));
    }

    /** Whether the screens the form started include the success screen. */
    private static boolean success(PurchaseOrderInputActivity input) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(input).getNextStartedActivityForResult()) != null; ) {
            if (PurchaseOrderSuccessActivity.class.getName().equals(started.intent.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** A tapped product opens its line input; the quantity and price typed there come back to the search. */
    public static void line(SalesProductSearchActivity products, RecyclerView found, String name, String quantity, String price) {
        tap(clickable(row(found, name)));
        Intent open = shadowOf(products).getNextStartedActivityForResult().intent;
        assertEquals(SalesProductInputActivity.class.getName(), open.getComponent().getClassName());
        SalesProductInputActivity line = Robolectric.buildActivity(SalesProductInputActivity.class, open).setup().get();
        SignedIn.pass();
        for (String[] typed : new String[][] {{"q", quantity}, {"p", price}}) {
            EditText field = ViewTree.first(typed[0].equals("q") ? line.binding.quantityInput : line.binding.priceInput, EditText.class);
            field.requestFocus();
            field.setText(typed[1]);
            SignedIn.pass();
        }
        tap(line.binding.secondaryButton);
        await(line::isFinishing, "the line");
        shadowOf(products).receiveResult(open, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        SignedIn.pass();
    }
}
