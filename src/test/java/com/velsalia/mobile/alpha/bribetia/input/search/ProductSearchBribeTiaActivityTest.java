package com.velsalia.mobile.alpha.bribetia.input.search;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static testing.SignedIn.await;

/** The stock transfer's product search: its paged list from a loader that answers an Observable. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchBribeTiaActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSavedProductsAreListed() throws Exception {
        SignedIn.open();
        for (String name : new String[]{"Kopi", "Teh"}) {
            // Each item is posted form-encoded straight to the server with the app's session, its
            // name doubling as its item number.
            server.admin("POST", "/accurate/api/item/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&no=" + name + "&name=" + name);
        }
        Intent intent = ProductSearchBribeTiaActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new ProductAndWarehouseModel());
        ProductSearchBribeTiaActivity activity = Robolectric.buildActivity(ProductSearchBribeTiaActivity.class, intent).setup().get();
        await(() -> activity.getProductSearchAdapter().getItemCount() == 2, "products");
        Set<String> names = new HashSet<>();
        // Rows come back as Object and are cast to ProductListLookupModel; collecting names in a
        // set makes the check ignore row order.
        for (Object row : activity.getProductSearchAdapter().getCurrentList()) names.add(((ProductListLookupModel) row).getName());
        assertEquals(Set.of("Kopi", "Teh"), names);
    }
}
