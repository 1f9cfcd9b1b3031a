package com.velsalia.mobile.alpha.salesreturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;
import com.velsalia.mobile.component.AppBarSearch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dashboard.MenuCategoryY;
import testing.SalesDocuments;
import testing.StandInServer;

/** Sales returns: the menu's list shows the saved returns, the month picker and the search narrow it. */
@RunWith(RobolectricTestRunner.class)
public class SalesReturnHomeActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two customers, two items, and an invoice of both items for each customer on day; the first customer's id. */
    public static long invoices(StandInServer server, String day) throws Exception {
        SalesDocuments.open(server);
        // The matcher reads Toko Budi's save response and looks for the first "id": followed by
        // digits; the method's result is those digits, or 0 when the response holds none.
        Matcher budi = Pattern.compile("\"id\":(\\d+)").matcher(SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}"));
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Sari\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        // Invoices refer to customers by number, not by the id above; the tests expect Toko Budi
        // as CUS.00001 and Toko Sari as CUS.00002. Each invoice is 2 x 5.000 + 3 x 4.000 = 22.000.
        for (String customer : new String[] {"CUS.00001", "CUS.00002"}) {
            SalesDocuments.save(server, "sales-invoice", "{\"customerNo\":\"" + customer + "\",\"transDate\":\"" + day
                    + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
        }
        return budi.find() ? Long.parseLong(budi.group(1)) : 0;
    }

    /**
     * Two-digit day, two-digit month and four-digit year, separated by slashes, the form transDate
     * takes in these saves; the detail test cuts the year from index 6 and the month from indexes
     * 3 to 5.
     */
    public static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void theMenuListsTheSavedReturnsByMonthAndSearch() throws Exception {
        // Day 10 exists in every month, so the date keeps that day and last month's documents stay
        // inside last month.
        LocalDate today = LocalDate.now(), lastMonth = today.minusMonths(1).withDayOfMonth(10);
        invoices(server, day(lastMonth));
        // Prefix of last month's invoice numbers; appending 1 or 2 below gives the first and
        // second invoice, which the two returns cite.
        String invoice = "SI." + lastMonth.getYear() + "." + String.format("%02d", lastMonth.getMonthValue()) + ".0000";
        // Toko Budi's return, dated today, takes back one Kopi Susu: 1 x 5.000 = Rp 5.000.
        SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"" + day(today) + "\",\"invoiceNumber\":\"" + invoice
                + "1\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000}]}");
        // Toko Sari's return, dated last month, takes back two Teh Manis: 2 x 4.000 = Rp 8.000.
        SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.00002\",\"transDate\":\"" + day(lastMonth) + "\",\"invoiceNumber\":\"" + invoice
                + "2\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");

        SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        // The first list, titled this month, holds this month's return only.
        await(() -> texts(screen).contains("Toko Budi") && texts(screen).contains("Rp 5.000"), "this month's return");
        assertTrue(texts(screen), texts(screen).contains("Bulan Ini") && !texts(screen).contains("Toko Sari"));

        // Last month, picked in the month picker: only Toko Sari's return is left.
        tap(home.binding.dropSelect.getBinding().dropSelectWithButtonSelect);
        Intent pick = shadowOf(home).getNextStartedActivity();
        MonthlyPickerActivity picker = Robolectric.buildActivity(MonthlyPickerActivity.class, pick).setup().get();
        ListView months = picker.findViewById(R.id.monthList);
        // Clicks the month list's second row (position 1), which the test expects to be last
        // month.
        shadowOf(months).performItemClick(1);
        // The picker was built by hand from the captured intent, so its result has to be delivered
        // to the home activity explicitly.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> !texts(screen).contains("Toko Budi") && texts(screen).contains("Toko Sari") && texts(screen).contains("Rp 8.000"), "last month's return");

        // The search button opens the search, whose query finds Toko Budi's return.
        tap(home.binding.dropSelect.getBinding().dropSelectWithButtonSearch);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SalesReturnSearchActivity.class.getName(), open.getComponent().getClassName());
        SalesReturnSearchActivity search = Robolectric.buildActivity(SalesReturnSearchActivity.class, open).setup().get();
        View found = search.getWindow().getDecorView();
        // The query is lowercase, and the expected Toko Budi row shows the search matching
        // regardless of case.
        first(found, AppBarSearch.class).setTextInputSearch("budi");
        await(() -> texts(found).contains("Toko Budi") && !texts(found).contains("Toko Sari"), "the search's one return");
    }
}
