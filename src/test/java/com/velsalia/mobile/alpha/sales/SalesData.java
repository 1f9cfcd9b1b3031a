package com.velsalia.mobile.alpha.sales;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsalia.mobile.core.appmodule.AccurateModule;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.StandInServer;

import static org.junit.Assert.assertTrue;

/** The sales screens' tests: documents saved on the stand-in as the app saves them, and what a screen shows. */
public final class SalesData {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private SalesData() {
    }

    /** A document the test's admin call puts in a store of the signed-in database; its id. */
    public static long seed(StandInServer server, String store, String form) throws Exception {
        return id(server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=" + store + "&" + form));
    }

    /** An invoice of one line saved on the data host as the app's save sends it; its id. */
    public static long invoice(StandInServer server, long customerId, LocalDate date, LocalDate due, int quantity, int price) throws Exception {
        return id(server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession()
                + "&customerId=" + customerId + "&transDate=" + DATE.format(date) + "&dueDate=" + DATE.format(due)
                + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price));
    }

    /** An invoice of one line with a payment term, saved as the app's invoice form sends it (no due date); its id. */
    public static long invoice(StandInServer server, long customerId, LocalDate date, long termId, int quantity, int price) throws Exception {
        return id(server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession()
                + "&customerId=" + customerId + "&transDate=" + DATE.format(date) + "&paymentTermId=" + termId
                + "&detailItem[0].quantity=" + quantity + "&detailItem[0].unitPrice=" + price));
    }

    private static long id(String answer) {
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(answer);
        if (!m.find()) throw new AssertionError(answer);
        return Long.parseLong(m.group(1));
    }

    /** The visible texts under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.getVisibility() != View.VISIBLE) continue;
            if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return out.toString();
    }

    public static void assertShows(View view, String... expected) {
        String shown = texts(view);
        for (String text : expected) assertTrue(shown, shown.contains(text));
    }

    /** The list's row that shows the text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The first view under root that takes taps. */
    public static View clickable(View root) {
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.hasOnClickListeners()) return view;
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("nothing to tap");
    }
}
