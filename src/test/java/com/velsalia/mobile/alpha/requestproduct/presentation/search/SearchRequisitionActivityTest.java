/*
 * Seeds two purchase requisitions, opens the requisition home, and follows its search button into
 * the search screen. There it types a number suffix into the toolbar's text field and checks that
 * only the matching requisition is listed. It then taps that requisition to start the detail
 * screen. A second search screen is built from the same intent to check that the opened
 * requisition reappears without any keyword. Each activity is built by hand from the intent its
 * predecessor recorded.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;

import dashboard.MenuCategoryV;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Requisition search: the home's search button opens it; a typed number finds that saved
 * requisition alone; one opened comes back on the next search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRequisitionActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSearchFindsASavedRequisitionByItsNumber() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        // This one-line requisition is the one expected as PR.2026.03.00002 and shown as 1 Barang.
        // The first requisition must not appear in the results.
        SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        RequisitionHomeListActivity home = Robolectric.buildActivity(RequisitionHomeListActivity.class, SalesDocuments.menu(MenuCategoryV.INSTANCE, 0)).setup().get();
        // The home's search button shows, and opens the search.
        View searchButton = home.binding.branchSelect.getBinding().dropSelectWithButtonSearch;
        assertTrue(searchButton.isShown() && searchButton.isEnabled());
        SignedIn.tap(searchButton);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SearchRequisitionActivity.class.getName(), open.getComponent().getClassName());
        SearchRequisitionActivity search = Robolectric.buildActivity(SearchRequisitionActivity.class, open).setup().get();
        View screen = search.getWindow().getDecorView();

        // The first EditText inside the toolbar is the search field, and setting its text stands
        // for typing.
        ViewTree.first(search.binding.toolbar, EditText.class).setText("00002");
        // Results appear only after the keyword's search runs, so the whole screen is polled for
        // the number.
        await(() -> texts(screen).contains("PR.2026.03.00002"), "the requisition found");
        String shown = texts(screen);
        // 1 Barang counts the single detail line and Menunggu Diproses is the status shown. The
        // absence of 00001 proves the other requisition was filtered out.
        assertTrue(shown, shown.contains("1 Barang") && shown.contains("Menunggu Diproses") && !shown.contains("00001"));

        // The requisition opened from the results comes back alone, before any keyword, on the next search.
        SignedIn.tap(ViewTree.tappable(screen, "PR.2026.03.00002"));
        // Only the class-name suffix of the started detail is checked; the detail activity itself
        // is never built.
        assertTrue(shadowOf(search).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("RequisitionDetailActivity"));
        // Reusing open keeps the first search's extras, so any difference in the list comes from
        // the earlier tap.
        SearchRequisitionActivity again = Robolectric.buildActivity(SearchRequisitionActivity.class, open).setup().get();
        await(() -> texts(again.getWindow().getDecorView()).contains("PR.2026.03.00002"), "the requisition opened before");
        // Excluding 00001 shows that the list holds just the opened requisition, not every saved
        // one.
        assertTrue(texts(again.getWindow().getDecorView()), !texts(again.getWindow().getDecorView()).contains("00001"));
    }
}
