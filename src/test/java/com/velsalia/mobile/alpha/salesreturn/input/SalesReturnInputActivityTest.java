/*
 * Drives the sales return input screen end to end against the data held by the server rule. The
 * return home's add button starts the input. Each pick is then answered either by building the
 * next screen from its recorded intent or by handing a result back to the input. Afterwards, the
 * server's own lists are queried to prove what was kept. The first test walks through customer,
 * invoice, line sheet and save; the second checks that an empty form offers no save and still
 * takes a customer.
 */
package com.velsalia.mobile.alpha.salesreturn.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.SalesReturnInvoiceListActivity;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import dashboard.MenuCategoryY;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A sales return from an invoice: the home's add button opens the input, the customer and its
 * invoice are picked, the invoice's two lines taken and saved; the invoice then owes less.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReturnInputActivityTest {
    /**
     * JUnit builds the class anew for each test method, so each test gets its own rule instance;
     * helpers take it so that seeding and later queries go to the same server.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aReturnTakesAnInvoicesLinesAndLowersWhatItOwes() throws Exception {
        // The month part of the document numbers is built from the day string's characters from
        // index 6 on, a dot, then the characters at indexes 3 and 4; the invoice numbers below
        // embed it.
        String today = SalesReturnHomeActivityTest.day(LocalDate.now()), month = today.substring(6) + "." + today.substring(3, 5);
        // Seeds today's invoices and returns the id used below as the customer id in the pick
        // result and in the return search.
        long budi = SalesReturnHomeActivityTest.invoices(server, today);
        // setup() takes the home through create, start and resume, so its binding and views exist
        // before the add button is tapped.
        SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
        tap(home.binding.fab);
        // Robolectric only records started intents, so each next screen is built here from the
        // intent the previous one started.
        SalesReturnInputActivity input = Robolectric.buildActivity(SalesReturnInputActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = input.getWindow().getDecorView();

        // The customer, as a customer pick answers (the customer list's own pick answers under another key).
        tap(input.activityBinding.dropSelectFirst.getBinding().e);
        Intent pickCustomer = shadowOf(input).getNextStartedActivity();
        assertEquals(CustomerListActivity.class.getName(), pickCustomer.getComponent().getClassName());
        // The test answers the pick itself with RESULT_OK; the model carries the seeded id, number
        // and name, with its other fields null, empty or false.
        shadowOf(input).receiveResult(pickCustomer, Activity.RESULT_OK, new Intent().putExtra("INTENT_KEY_SALES_SELECT_CUSTOMER",
                new CustomerListModel(budi, "CUS.00001", "Toko Budi", null, null, null, null, null, null, false, "", null, null, null, "", false, null, null, false, "")));
        await(() -> texts(screen).contains("Toko Budi"), "the customer");

        // Its invoice, and in the invoice's sheet both its lines.
        tap(input.activityBinding.dropSelectSecond.getBinding().e);
        Intent pickInvoice = shadowOf(input).getNextStartedActivity();
        // Unlike the customer list, the invoice list is really built from its intent, so its own
        // load runs against the server.
        SalesReturnInvoiceListActivity invoices = Robolectric.buildActivity(SalesReturnInvoiceListActivity.class, pickInvoice).setup().get();
        View invoiceList = invoices.getWindow().getDecorView();
        await(() -> texts(invoiceList).contains("SI." + month + ".00001"), "the customer's invoice");
        // The second invoice must not be offered; the whole screen text is the failure message.
        assertTrue(texts(invoiceList), !texts(invoiceList).contains("SI." + month + ".00002"));
        tap(tappable(invoiceList, "SI." + month + ".00001"));
        // The lookup yields null until a dialog fragment is attached, and await hands back the
        // fragment it finally finds.
        DialogFragment sheet = await(() -> (DialogFragment) invoices.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
        View lines = sheet.requireView();
        await(() -> texts(lines).contains("Kopi Susu") && texts(lines).contains("Teh Manis"), "the invoice's lines");
        // Saving the sheet sets the invoice list's result, which is forwarded to the input just as
        // the list left it.
        tap(tappable(lines, "Simpan"));
        shadowOf(input).receiveResult(pickInvoice, shadowOf(invoices).getResultCode(), shadowOf(invoices).getResultIntent());
        await(() -> texts(screen).contains("Kopi Susu") && texts(screen).contains("Teh Manis"), "the return's lines");
        // The return's total, in the screen's currency format with a dot for thousands.
        assertTrue(texts(screen), texts(screen).contains("Rp 22.000"));

        // Saved: the success screen opens, and the invoice owes nothing more (2 x 5.000 + 3 x 4.000 returned).
        tap(input.activityBinding.submitButton);
        // peek leaves the intent in place so the wait can poll; get then takes it.
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the success screen");
        Intent saved = shadowOf(input).getNextStartedActivity();
        assertEquals(SuccessInputActivity.class.getName(), saved.getComponent().getClassName());
        String invoice = DashboardActivityTest.call(server, "sales-invoice/list.do", "{\"filter.number\":\"SI." + month + ".00001\"}");
        // The trailing comma pins primeOwing to exactly 0 rather than a value that merely starts
        // with 0.
        assertTrue(invoice, invoice.contains("\"primeOwing\":0,") && invoice.contains("\"primeReturn\":22000"));
        // Nothing of its lines is left to return (the invoice list leaves such an invoice out).
        String left = DashboardActivityTest.call(server, "sales-invoice/alpha2/search-invoice-return.do", "{\"customerId\":" + budi + "}");
        // (?s) lets .* cross line breaks, so the check scans the whole response: at least one line
        // at 0 and none starting with a digit from 1 to 9.
        assertTrue(left, left.contains("\"diffQuantity\":0") && !left.matches("(?s).*\"diffQuantity\":[1-9].*"));
    }

    /** Nothing picked: the form offers no save and nothing is kept; the form still takes a picked customer. */
    @Test
    public void aReturnWithNothingPickedIsRefusedAndTheFormStaysUsable() throws Exception {
        // Same seeding and route to the input as the first test, but nothing is picked before the
        // checks.
        long budi = SalesReturnHomeActivityTest.invoices(server, SalesReturnHomeActivityTest.day(LocalDate.now()));
        SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
        tap(home.binding.fab);
        SalesReturnInputActivity input = Robolectric.buildActivity(SalesReturnInputActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = input.getWindow().getDecorView();
        // Nothing picked: the form offers no save (its submit shows once the return has lines).
        SignedIn.pass();
        // isShown is false while the button or any of its ancestors is not visible.
        assertFalse(input.activityBinding.submitButton.isShown());
        // An empty d array in the return list means no return was kept.
        assertTrue(DashboardActivityTest.call(server, "sales-return/list.do", "{}").contains("\"d\":[]"));

        tap(input.activityBinding.dropSelectFirst.getBinding().e);
        // The customer list's intent is taken and answered in one step.
        shadowOf(input).receiveResult(shadowOf(input).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("INTENT_KEY_SALES_SELECT_CUSTOMER",
                new CustomerListModel(budi, "CUS.00001", "Toko Budi", null, null, null, null, null, null, false, "", null, null, null, "", false, null, null, false, "")));
        await(() -> texts(screen).contains("Toko Budi"), "the customer");
    }
}
