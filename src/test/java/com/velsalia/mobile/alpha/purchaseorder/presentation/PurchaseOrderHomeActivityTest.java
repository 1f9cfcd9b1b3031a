/*
 * Drives the purchase order home through Robolectric against a StandInServer rule that each test
 * fills with vendors and orders before the screen is built. Each test opens the home from the
 * intent SalesDocuments.menu builds for index 0 of MenuCategoryR.INSTANCE. It then follows each
 * activity the home starts by taking the next started-for-result intent from its shadow and
 * building that activity by hand. Results go back with receiveResult, and the last test recreates
 * the home to check that its saved sheet does not come back.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;
import static testing.ViewTree.tappable;
import static testing.SignedIn.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivityTest;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import app.approval.ApprovalBottomSheet;
import app.save.dialog.SaveSuccessBottomSheet;

import dashboard.MenuCategoryR;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * Purchase orders: the dashboard's Purchase Order menu opens the home, its overview and days
 * computed from the saved orders; the waiting figure opens all the orders waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderHomeActivityTest {
    /**
     * JUnit makes a new test instance, and so a new StandInServer, for each test, so every save
     * and admin call below goes to that test's own server and no data carries over between tests.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeWithTheSavedOrders() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        // The first order is 2 x 5.000 = 10.000 on 02/03/2026 and the second is 1 x 7.000 = 7.000
        // on 03/03/2026. The overview therefore totals 17.000, and the newer day, listed first,
        // holds the 7.000 order.
        SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        Intent intent = SalesDocuments.menu(MenuCategoryR.INSTANCE, 0);

        PurchaseOrderHomeActivity home = Robolectric.buildActivity(PurchaseOrderHomeActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        // The wait ends only once the list holds the older day's Rp 10.000, so both day rows are
        // drawn before the page text is matched.
        await(() -> first(screen, RecyclerView.class) != null && texts(first(screen, RecyclerView.class)).contains("Rp 10.000"), "the overview and two days");
        // The overview: both orders wait, Rp 17.000 in all; then the days, the latest first, each with its count.
        assertTrue(texts(screen), texts(screen).matches("(?s).*Rp 7\\.000\\s+03 Mar 2026\\s+1 Pesanan\\s+Rp 10\\.000\\s+02 Mar 2026\\s+1 Pesanan\\s+Rp 17\\.000\\s+Menunggu Diproses\\s.*"));

        // The waiting figure opens all orders waiting, under its title.
        tap(tappable(screen, "Menunggu Diproses"));
        // The home starts the list for a result, so its intent is read from the for-result queue
        // and not from getNextStartedActivity.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        PurchaseOrderAllActivity all = Robolectric.buildActivity(PurchaseOrderAllActivity.class, open).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("PO."), "the waiting orders");
        String shown = texts(all.getWindow().getDecorView());
        // The order saved second carries PO.2026.03.00002 and its 7.000 is listed above
        // PO.2026.03.00001 with its 10.000.
        assertTrue(shown, shown.matches("(?s)Menunggu Diproses\\s.*Rp 7\\.000\\s+PO\\.2026\\.03\\.00002\\s.*CV Sumber\\s.*Rp 10\\.000\\s+PO\\.2026\\.03\\.00001\\s.*"));
    }

    /** The home's "+" opens the purchase order input (it refreshed the list before). */
    @Test
    public void thePlusOpensTheInput() throws Exception {
        SalesDocuments.open(server);
        PurchaseOrderHomeActivity home = Robolectric.buildActivity(PurchaseOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryR.INSTANCE, 0)).setup().get();
        // The input is started for a result; building it from that intent checks that it opens
        // with what the home passed.
        tap(home.binding.fabAdd);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PurchaseOrderInputActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(PurchaseOrderInputActivity.class, open).setup();
    }

    /** Saved where orders need approval, the order comes back to the home's saved sheet; turned, the home comes back without it. */
    @Test
    public void theSavedSheetClosesWhenTheHomeTurns() throws Exception {
        SalesDocuments.open(server);
        // Turns on approvals and purchase order approval in this database's setting store.
        // StaticData is then initialised again before any screen is built.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalPurchaseOrder\":true}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Tani Makmur\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Minyak Goreng\",\"no\":\"MG-01\",\"unitPrice\":15000}");
        ActivityController<PurchaseOrderHomeActivity> screen = Robolectric.buildActivity(PurchaseOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryR.INSTANCE, 0)).setup();
        tap(screen.get().binding.fabAdd);
        Intent open = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        PurchaseOrderInputActivity input = Robolectric.buildActivity(PurchaseOrderInputActivity.class, open).setup().get();
        tap(input.binding.dropSelectBasicThird.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        VendorActivity vendors = Robolectric.buildActivity(VendorActivity.class, pick).setup().get();
        await(() -> texts(vendors.getWindow().getDecorView()).contains("CV Tani Makmur"), "the vendor");
        tap(tappable(vendors.getWindow().getDecorView(), "CV Tani Makmur"));
        // Robolectric does not hand a built activity's result to the one that started it. The
        // vendor list's result code and intent are therefore passed to the input with
        // receiveResult, as is done below for the product search and for the input's result to the
        // home.
        shadowOf(input).receiveResult(pick, shadowOf(vendors).getResultCode(), shadowOf(vendors).getResultIntent());
        SignedIn.pass();
        tap(input.binding.buttonSubmit);
        Intent search = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 1, "the product");
        // One line of Minyak Goreng, quantity 1 at 15000, is typed through the shared helper of
        // the input test.
        PurchaseOrderInputActivityTest.line(products, found, "Minyak Goreng", "1", "15000");
        tap(products.binding.appBar.backButton);
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        SignedIn.pass();
        tap(input.binding.saveButton.getBinding().buttonSave);
        SignedIn.pass();
        // With approval on, the save shows an ApprovalBottomSheet; it is found among the input's
        // fragments and its confirm button is tapped, after which the input finishes.
        tap(((ApprovalBottomSheet) input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get()).binding.confirmButton);
        await(input::isFinishing, "the order waiting for approval");
        shadowOf(screen.get()).receiveResult(open, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        SignedIn.pass();
        // Once the input's result reaches the home, the home must hold a SaveSuccessBottomSheet.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveSuccessBottomSheet));

        // recreate destroys and rebuilds the activity as a configuration change does; the rebuilt
        // home must not hold the sheet among its fragments.
        screen.recreate();
        SignedIn.pass();
        assertFalse(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveSuccessBottomSheet));
    }
}
