package com.velsalia.mobile.alpha.requestproduct.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity;

import dashboard.MenuCategoryV;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * Purchase requisitions: the dashboard's Permintaan Barang menu opens the home, whose status
 * overview and days are computed from the saved requisitions; a day opens its requisitions, whose
 * search button opens the requisition search.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitionHomeListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeWithTheSavedRequisitions() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        Intent intent = SalesDocuments.menu(MenuCategoryV.INSTANCE, 0);

        RequisitionHomeListActivity home = Robolectric.buildActivity(RequisitionHomeListActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Menunggu Diproses"), "the overview and two days");
        SignedIn.pass();
        // Both requisitions wait; then the days, the latest first, each with its count.
        assertTrue(texts(screen), texts(screen).matches("(?s).*2  Permintaan\\s+Menunggu Diproses\\s+03 Mar 2026\\s+1 Permintaan\\s+02 Mar 2026\\s+1 Permintaan\\s*"));


        // A day opens that day's requisitions: the later one alone, its status and line count.
        SignedIn.tap(testing.ViewTree.tappable(screen, "03 Mar 2026"));
        Intent open = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        RequisitionListActivity day = Robolectric.buildActivity(RequisitionListActivity.class, open).setup().get();
        await(() -> texts(day.getWindow().getDecorView()).contains("PR."), "the day's requisitions");
        String shown = texts(day.getWindow().getDecorView());
        assertTrue(shown, shown.matches("(?s).*03 Mar 2026\\s+PR\\.2026\\.03\\.00002\\s+1 Barang\\s+Menunggu Diproses\\s*") && !shown.contains("00001"));

        // The day's list shows its search button too, which opens the requisition search.
        View searchButton = day.binding.branchSelect.getBinding().dropSelectWithButtonSearch;
        assertTrue(searchButton.isShown() && searchButton.isEnabled());
        SignedIn.tap(searchButton);
        Intent search = org.robolectric.Shadows.shadowOf(day).getNextStartedActivityForResult().intent;
        assertEquals(SearchRequisitionActivity.class.getName(), search.getComponent().getClassName());
        Robolectric.buildActivity(SearchRequisitionActivity.class, search).setup();
    }
}
