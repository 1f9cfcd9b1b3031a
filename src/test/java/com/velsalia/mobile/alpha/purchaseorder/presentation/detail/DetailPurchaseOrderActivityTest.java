/*
 * Opens a purchase order's detail the way a user reaches it: from the home's waiting figure, to
 * the list of all orders, to the order's row. Each started activity is built by hand from the
 * for-result intent its shadow recorded. The shared opened helper seeds a vendor, two items and
 * one two-line order. Just before the row is tapped, it records a receipt of one unit against the
 * order's first line, so the detail loads with that receipt in its history. Both tests start from
 * that helper: one matches the page text, the other taps the receipt.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.itemreceive.detail.ReceiveDetailKey;
import dashboard.MenuCategoryR;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** A purchase order's detail: an order of the list opens its detail with its vendor, lines and total, and the receipt made against it. */
@RunWith(RobolectricTestRunner.class)
public class DetailPurchaseOrderActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** An order of two lines, one partly received, opened from the list. */
    private DetailPurchaseOrderActivity opened() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        // Kopi Susu at 2 x 5.000 = 10.000 and Teh Manis at 3 x 4.000 = 12.000 give the 22.000
        // total the detail shows.
        String order = SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":3,\"unitPrice\":4000}]}");
        PurchaseOrderHomeActivity home = Robolectric.buildActivity(PurchaseOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryR.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Menunggu Diproses"), "the overview");
        tap(tappable(screen, "Menunggu Diproses"));
        PurchaseOrderAllActivity all = Robolectric.buildActivity(PurchaseOrderAllActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        View list = all.getWindow().getDecorView();
        await(() -> texts(list).contains("PO.2026.03.00001"), "the order");

        // One of its lines partly received: the receipt is the order's process history.
        String line = order.replaceAll("(?s).*?\"detailItem\":\\[\\{[^}]*?\"id\":(\\d+).*", "$1");
        // The line id comes from the save's answer, as the first "id" inside the first object of
        // detailItem, so it is the Kopi Susu line. Receiving 1 of its 2 units makes
        // RI.2026.03.00001, dated 03 Mar 2026.
        SalesDocuments.save(server, "receive-item", "{\"transDate\":\"03/03/2026\",\"detailItem\":[{\"purchaseOrderDetailId\":" + line + ",\"quantity\":1}]}");
        tap(tappable(list, "PO.2026.03.00001"));
        Intent open = shadowOf(all).getNextStartedActivityForResult().intent;
        assertEquals(DetailPurchaseOrderActivity.class.getName(), open.getComponent().getClassName());
        DetailPurchaseOrderActivity detail = Robolectric.buildActivity(DetailPurchaseOrderActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        // Teh Manis is the second line, so waiting for it means both lines are drawn before the
        // helper returns.
        await(() -> texts(shown).contains("Teh Manis"), "the order's lines");
        return detail;
    }

    @Test
    public void anOrderOfTheListShowsItsDetail() throws Exception {
        View shown = opened().getWindow().getDecorView();
        String page = texts(shown);
        // The page text must begin at Velsalia, and the match below must end at the receipt's
        // date, so the process history is the last thing on the page.
        assertTrue(page, page.matches("(?s)Velsalia\\s+CV Sumber\\s+VEN\\.00001\\s+PO\\.2026\\.03\\.00001\\s+Rp 22\\.000\\s.*Tanggal Pesanan\\s+02 Mar 2026\\s.*"));
        assertTrue(page, page.matches("(?s).*Rp 10\\.000\\s+Kopi Susu\\s.*Rp 12\\.000\\s+Teh Manis\\s+Penerimaan Barang\\s+RI\\.2026\\.03\\.00001\\s+03 Mar 2026\\s*"));
    }

    /** DetailActionHandler (kinds 0 and 20): a tapped receipt of the order's history opens that receipt. */
    @Test
    public void aReceiptOfTheHistoryOpensIt() throws Exception {
        DetailPurchaseOrderActivity detail = opened();
        View shown = detail.getWindow().getDecorView();
        await(() -> texts(shown).contains("RI.2026.03.00001"), "the order's history");
        tap(tappable(shown, "RI.2026.03.00001"));
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ItemReceiveDetailActivity.class.getName(), open.getComponent().getClassName());
        // The receipt's key travels as the EXTRA_RECEIVE_DETAIL_DOMAIN parcelable; only its id
        // being positive is checked.
        assertTrue(((ReceiveDetailKey) open.getParcelableExtra("EXTRA_RECEIVE_DETAIL_DOMAIN")).id > 0);
    }
}
