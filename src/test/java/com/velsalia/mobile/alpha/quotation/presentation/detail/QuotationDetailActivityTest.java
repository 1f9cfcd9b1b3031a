package com.velsalia.mobile.alpha.quotation.presentation.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SalesDocuments;
import testing.StandInServer;

/** J37 quotation detail: a quotation tapped in the list shows what was saved, its total from its lines. */
@RunWith(RobolectricTestRunner.class)
public class QuotationDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTappedQuotationShowsWhatWasSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");

        QuotationAllActivity all = Robolectric.buildActivity(QuotationAllActivity.class).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("SQ."), "the quotation");
        tap(tappable(all.getWindow().getDecorView(), "Toko Budi"));
        Intent open = shadowOf(all).getNextStartedActivityForResult().intent;
        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, open).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "its customer");
        // The customer, number and date that were saved, and the total of its two lines (2 x 5.000 + 3 x 4.000).
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.matches("(?s)Toko Budi\nCUS\\.00001\nSQ\\.2026\\.03\\.00001\n02 Mar 2026\n.*Rp 22\\.000\n.*"));
    }
}
