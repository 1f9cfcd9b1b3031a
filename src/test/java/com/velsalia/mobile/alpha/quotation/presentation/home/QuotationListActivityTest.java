package com.velsalia.mobile.alpha.quotation.presentation.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryT;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Quotations: the dashboard's Quotation menu opens the home list, whose overview and days come
 * from the saved quotations; a day opens its quotations, which the search filters.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationListActivityTest {
    /**
     * The rule-managed server is where SalesDocuments writes the records that the screens then
     * read.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeAndADayItsQuotations() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        // The two quotations are 2 x 5,000 = 10,000 dated the 2nd and 1 x 7,000 = 7,000 dated the
        // 3rd, which are the two day totals checked below.
        SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        // Entry 0 of this menu category supplies the intent that launches the list.
        Intent intent = SalesDocuments.menu(MenuCategoryT.INSTANCE, 0);

        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();
        RecyclerView rows = first(screen, RecyclerView.class);
        // Four rows are the overview, its label and two days; also requiring "Rp 10.000" means the
        // second day's total must be bound before the wait ends.
        await(() -> rows.getChildCount() == 4 && texts(rows).contains("Rp 10.000"), "the overview, its label and two days");
        // The overview counts the two quotations waiting; each day shows its total, the latest first.
        String shown = texts(rows);
        // (?s) lets .* cross line breaks, so the pattern needs a line holding only 2, then 7.000
        // before 10.000, which puts the 3rd's day above the 2nd's.
        assertTrue(shown, shown.matches("(?s).*\n2\n.*Rp 7\\.000\n.*Rp 10\\.000\n.*"));

        // Row 3 is the last day, the 2nd with its 10,000 total, and its first child takes the tap.
        tap(((ViewGroup) rows.getChildAt(3)).getChildAt(0));
        // The list starts the day screen for a result, so the intent is read from the shadow and
        // the next activity is built by hand.
        Intent day = shadowOf(list).getNextStartedActivityForResult().intent;
        QuotationAllActivity all = Robolectric.buildActivity(QuotationAllActivity.class, day).setup().get();
        RecyclerView quotations = first(all.getWindow().getDecorView(), RecyclerView.class);
        await(() -> quotations.getChildCount() == 1, "that day's quotation");
        // Only the 2nd's quotation shows: its 10,000 total, the count of lines with quantity 2,
        // its status and the customer saved earlier.
        assertTrue(texts(quotations), texts(quotations).matches("(?s)Rp 10\\.000\n1 barang \\(2\\)\nMenunggu\n.*Toko Budi\n.*"));

        // A search for a customer with no quotation empties the day's list.
        first(all.getWindow().getDecorView(), com.velsalia.mobile.component.InlineSearch.class).binding.etInputSearch.setText("Toko Zaki");
        await(() -> quotations.getChildCount() == 0, "no quotation");
    }
}
