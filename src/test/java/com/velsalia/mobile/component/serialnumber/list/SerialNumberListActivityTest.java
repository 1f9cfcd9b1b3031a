/*
 * Opens SerialNumberListActivity with an intent holding a SerialNumberListDomain of two
 * DetailSerialNumber entries, and checks that the adapter lists both. Text typed into the app
 * bar's search field filters the view model's orders list. Searching "2002" leaves only SN-2002
 * and a single adapter row; "9999" leaves nothing. search() finds that field with a breadth-first
 * walk of the app bar's views.
 */
package com.velsalia.mobile.component.serialnumber.list;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.List;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.SignedIn.await;

/** A document line's serial numbers, as the delivery order's detail opens them (DeliveryOrderDetailCallback 19). */
@RunWith(RobolectricTestRunner.class)
public class SerialNumberListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLinesSerialNumbersAreListedAndSearched() {
        Intent intent = new Intent(app, SerialNumberListActivity.class)
                .putExtra("EXTRA_SERIAL_NUMBER", new SerialNumberListDomain(List.of(serial("SN-1001"), serial("SN-2002"))));
        // A non-null resolution shows the activity is declared and can be opened by this explicit
        // intent.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        SerialNumberListActivity screen = Robolectric.buildActivity(SerialNumberListActivity.class, intent).setup().get();
        SignedIn.pass();
        // Both numbers are rows before any search.
        assertEquals(2, screen.getAdapter().getValue().getItemCount());

        search(screen).setText("2002");
        // await polls, because the filtered list is compared repeatedly until it equals the single
        // match.
        await(() -> numbers(screen).equals(List.of("SN-2002")), "the search");
        await(() -> screen.getAdapter().getValue().getItemCount() == 1, "one row");
        search(screen).setText("9999");
        await(() -> numbers(screen).isEmpty(), "no match");
    }

    private static DetailSerialNumber serial(String number) {
        // Only the quantity one, the number and the type "UNIQUE" are set; every other field is
        // null.
        return new DetailSerialNumber(null, BigDecimal.ONE, null, null, null, null, null, number, "UNIQUE", null, null);
    }

    /** The app bar's search field. */
    private static EditText search(SerialNumberListActivity screen) {
        // A queue gives a breadth-first walk, so the shallowest EditText under the app bar is
        // returned. If the tree holds none, the walk ends in an AssertionError.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(screen.binding.appBar));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof EditText) return (EditText) view;
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("no search field");
    }

    private static List<String> numbers(SerialNumberListActivity screen) {
        // The view model's orders list, not the adapter, is read as the filtered result, mapped to
        // each entry's number.
        return screen.getViewModel().orders.getValue().stream().map(DetailSerialNumber::getNumber).toList();
    }
}
