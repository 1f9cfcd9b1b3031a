package com.velsalia.mobile.alpha.purchasereturn.presentation.list;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.texts;

import android.view.View;

import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import dashboard.MenuCategoryS;
import testing.SalesDocuments;
import testing.StandInServer;

/** Purchase returns: the menu's list shows the saved returns with their vendors; the search narrows it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two vendors, two items, and a purchase invoice of both items from each vendor on day. */
    public static void purchases(StandInServer server, String day) throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Maju\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"PT Sentosa\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        for (String vendor : new String[] {"VEN.00001", "VEN.00002"}) {
            // vendor.substring(8) takes the last digit, so the bill numbers are B-1 and B-2. Each
            // invoice totals 2 × 5.000 + 3 × 4.000 = 22.000.
            SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"" + vendor + "\",\"billNumber\":\"B-" + vendor.substring(8) + "\",\"transDate\":\"" + day
                    + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
        }
    }

    @Test
    public void theMenuListsTheSavedReturnsAndTheSearchFindsOne() throws Exception {
        String today = SalesReturnHomeActivityTest.day(LocalDate.now());
        purchases(server, today);
        String month = today.substring(6) + "." + today.substring(3, 5);
        for (String vendor : new String[] {"1", "2"}) {
            // Vendor "1" returns one A1 against PI.<month>.00001, and vendor "2" returns one A2
            // against PI.<month>.00002.
            SalesDocuments.save(server, "purchase-return", "{\"vendorNo\":\"VEN.0000" + vendor + "\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"PI." + month
                    + ".0000" + vendor + "\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A" + vendor + "\",\"quantity\":1,\"unitPrice\":5000}]}");
        }
        PurchaseReturnListActivity list = Robolectric.buildActivity(PurchaseReturnListActivity.class, SalesDocuments.menu(MenuCategoryS.INSTANCE, 0)).setup().get();
        View screen = list.getWindow().getDecorView();
        await(() -> texts(screen).contains("CV Maju") && texts(screen).contains("PT Sentosa"), "both returns");
        assertTrue(texts(screen), texts(screen).contains("PR." + month + ".00001") && texts(screen).contains("PR." + month + ".00002"));

        // The search is typed in lower case, yet it finds PT Sentosa. The await covers results
        // that arrive after the text changes.
        list.binding.searchView.binding.etInputSearch.setText("sentosa");
        await(() -> !texts(screen).contains("CV Maju") && texts(screen).contains("PT Sentosa"), "the search's return");
    }
}
