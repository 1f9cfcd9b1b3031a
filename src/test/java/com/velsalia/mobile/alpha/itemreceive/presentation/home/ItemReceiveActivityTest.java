package com.velsalia.mobile.alpha.itemreceive.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.tap;
import static testing.SignedIn.await;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchDomain;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.component.AppBarSearch;

import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Item receipts: the dashboard's Item Receive menu opens the home, its days from the saved
 * receipts and its waiting figure from those no purchase invoice took; its "+" starts a new receipt
 * and its search icon opens the receipt search.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemReceiveActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeWithTheSavedReceiptsAndItsSearch() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        // A purchase invoice takes the first receipt: only the second still waits.
        SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"04/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000,\"receiveItemNumber\":\"RI.2026.03.00001\"}]}");
        Intent intent = SalesDocuments.menu(MenuCategoryM.INSTANCE, 0);

        ItemReceiveActivity home = Robolectric.buildActivity(ItemReceiveActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Mar 2026") && texts(screen).contains("Menunggu diproses"), "the days and the waiting figure");
        // The days, the latest first, then the receipts still waiting.
        assertTrue(texts(screen), texts(screen).matches("(?s).*03 Mar 2026\\s+1 Penerimaan\\s+02 Mar 2026\\s+1 Penerimaan\\s+Menunggu diproses\\s+1 Penerimaan\\s.*"));

        // The home's "+" opens the pick of the order a new receipt takes in (the menu's own start is read first).
        while (shadowOf(home).getNextStartedActivityForResult() != null) { }
        tap(home.binding.fab);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SelectOrderActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(SelectOrderActivity.class, open).setup();

        // The home's search icon opens the receipt search in the home's branch.
        View search = home.binding.dropSelect.getBinding().dropSelectWithButtonSearch;
        assertTrue(search.isShown() && search.isEnabled());
        tap(search);
        Intent find = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ItemReceiveSearchActivity.class.getName(), find.getComponent().getClassName());
        ItemReceiveSearchDomain domain = find.getParcelableExtra("EXTRA_ITEM_RECEIVE_SEARCH");
        assertEquals(home.getViewModel().branchSelection.getValue(), domain.getBranhSelection());
        ItemReceiveSearchActivity searching = Robolectric.buildActivity(ItemReceiveSearchActivity.class, find).setup().get();
        // The search field says what it searches.
        assertEquals("Cari penerimaan barang", first(searching.getWindow().getDecorView(), AppBarSearch.class).binding.appbarSearchInputSearch.getHint().toString());
    }
}
