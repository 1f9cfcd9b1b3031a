package com.velsalia.mobile.alpha.sales.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.core.utlis.FunctionUtilKt.isAllowSalesInvoiceModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The sales home (menu Sales Invoice): invoices by day and the receivable overview cards from the saved invoices. */
@RunWith(RobolectricTestRunner.class)
public class SalesHomeListActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theHomeListShowsTheSavedInvoicesByDayAndWhatIsOwed() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        LocalDate today = LocalDate.now();
        invoice(today.minusDays(1), today.minusDays(2), 2, 50000);
        invoice(today, today.plusDays(3), 1, 30000);

        assertTrue(isAllowSalesInvoiceModule());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesHomeListActivity.class);
        assertNotNull(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        SalesHomeListActivity activity = Robolectric.buildActivity(SalesHomeListActivity.class, intent).setup().get();

        SignedIn.await(() -> texts(activity.binding.recyclerList).contains("Total Piutang"), "the overview");
        // The days' rows, then the cards: all that is owed, due within 7 days, overdue.
        assertShows(row(activity.binding.recyclerList, "Hari ini"), "Rp 30.000", "1 faktur");
        assertShows(row(activity.binding.recyclerList, "Kemarin"), "Rp 100.000", "1 faktur");
        assertShows(row(activity.binding.recyclerList, "Total Piutang"), "Rp 130.000", "2 faktur", "1 pelanggan");
        assertShows(row(activity.binding.recyclerList, "Jatuh Tempo 7 Hari"), "Rp 30.000", "1 faktur");
        assertShows(row(activity.binding.recyclerList, "Lewat Jatuh Tempo"), "Rp 100.000", "1 faktur");

        SignedIn.tap(clickable(row(activity.binding.recyclerList, "Lewat Jatuh Tempo")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutstandingAllActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_OVERDUE", false));
        assertFalse(next.getBooleanExtra("EXTRA_SEVEN_OVERDUE", true));
    }

    static void assertShows(View view, String... expected) {
        String shown = texts(view);
        for (String text : expected) assertTrue(shown, shown.contains(text));
    }

    /** The list's row that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The first view under root that takes taps. */
    static View clickable(View root) {
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.hasOnClickListeners()) return view;
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("nothing to tap");
    }

    private void invoice(LocalDate date, LocalDate due, int quantity, int price) throws Exception {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession()
                + "&customerNo=C1&transDate=" + f.format(date) + "&dueDate=" + f.format(due)
                + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price);
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return out.toString();
    }
}
