/*
 * Follows a payment from the owing list to the saved result: the vendor row opens the pick of its
 * invoices, the picked invoice opens the payment form, and the form is sent once a cash account is
 * chosen. Along the way the test checks the form's field labels and the method word. It then asks
 * the server, through its list calls, whether the payment was saved with the method's code and
 * whether the invoice and the vendor have left the outstanding lists. Each screen is built by hand
 * from the intent that the previous screen recorded.
 */
package com.velsalia.mobile.alpha.purchase.outstanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** Paying a vendor: a vendor of the owing list opens the pick of its invoices that still owe; the payment form, once a cash account is picked, pays it: the vendor owes no more. */
@RunWith(RobolectricTestRunner.class)
public class PickPurchaseAlraRioActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aVendorOwedOpensItsInvoicesAndThePaymentClearsThem() throws Exception {
        PurchaseActivityTest.twoInvoices(server);
        // Kas Toko is the cash account that later appears in the account dialog and is picked to
        // pay.
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        // StaticData is initialised for the application before any screen is built, and its result
        // is passed to SignedIn.result.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Total Hutang"), "the payable cards");
        tap(tappable(screen, "Total Hutang"));
        PurchaseOwingActivity owing = Robolectric.buildActivity(PurchaseOwingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View vendors = owing.getWindow().getDecorView();
        await(() -> texts(vendors).contains("CV Maju"), "the vendors owed");

        tap(tappable(vendors, "CV Maju"));
        Intent pick = shadowOf(owing).getNextStartedActivity();
        assertEquals(PickPurchaseAlraRioActivity.class.getName(), pick.getComponent().getClassName());
        PickPurchaseAlraRioActivity picker = Robolectric.buildActivity(PickPurchaseAlraRioActivity.class, pick).setup().get();
        View invoices = picker.getWindow().getDecorView();
        // Only CV Maju's 10.000 invoice belongs to this vendor, so seeing its amount shows that
        // the list has loaded.
        await(() -> texts(invoices).contains("10.000"), "the vendor's invoice");
        // The invoice has to be checked before submit is tapped, so that the payment form opens
        // with that invoice.
        tap(picker.binding.checkBox);
        tap(picker.binding.submitButton);
        Intent pay = shadowOf(picker).getNextStartedActivity();
        assertEquals(AlraRioPurchaseActivity.class.getName(), pay.getComponent().getClassName());
        AlraRioPurchaseActivity payment = Robolectric.buildActivity(AlraRioPurchaseActivity.class, pay).setup().get();
        View form = payment.getWindow().getDecorView();
        // The form is awaited until it shows the picked invoice's 10.000 before its labels are
        // read.
        await(() -> texts(form).contains("10.000"), "the amount owed");
        // The method/account and remark fields' headers name them (they read "null").
        for (String header : new String[] {"Metode Pembayaran", "Akun Kas/Bank", "Keterangan"}) assertTrue(header, texts(form).contains(header + "\n"));
        // The method shows by its word, as the receivables form shows it, not by its code.
        assertEquals("Tunai", payment.binding.dropSelectDouble.getBinding().textView1.getText().toString());
        assertTrue(payment.binding.inputFieldOutline.getBinding().b.isShown());
        assertEquals("Keterangan", payment.binding.inputFieldOutline.getBinding().b.getText().toString());
        // The cheque date and number (shown for a cheque) have theirs too, not "Label".
        assertEquals("Tanggal Cek/Giro", payment.binding.inputFieldCombination.getBinding().firstTextView.getText().toString());
        assertEquals("No. Cek/Giro", payment.binding.inputFieldCombination.getBinding().secondTextView.getText().toString());
        // No cash account yet: the form can't be sent.
        assertFalse(payment.binding.submitButton.isEnabled());
        // The latest dialog is kept here so the wait below can tell the account dialog apart from
        // any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(payment.binding.dropSelectAccount.getBinding().e);
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Kas Toko"), "the cash accounts");
        SignedIn.pass();
        // The account is picked from the newest dialog's rows, and after that the form is expected
        // to accept submit.
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kas Toko"));
        SignedIn.pass();
        tap(payment.binding.submitButton);
        // The form finishing is taken as the sign that the payment was saved.
        await(payment::isFinishing, "the saved payment");
        String payments = DashboardActivityTest.call(server, "purchase-payment/list.do", "{}");
        // Either the bill number or the plain amount 10000 marks the paid invoice among the listed
        // payments.
        assertTrue(payments, payments.contains("B-11") || payments.contains("10000"));
        // The save still sends the method's code.
        assertTrue(payments, payments.contains("\"paymentMethod\":\"CASH_OTHER\""));
        // With the outstanding filter on, paying the whole 10.000 removes B-11 from the list,
        // while today's unpaid B-12 stays.
        String stillOwed = DashboardActivityTest.call(server, "purchase-invoice/list.do", "{\"filter.outstanding\":true}");
        assertTrue(stillOwed, !stillOwed.contains("B-11") && stillOwed.contains("B-12"));
        // In the per-vendor totals, CV Maju drops out once its only invoice is paid, while UD
        // Sinar still owes 7.000.
        String owed = DashboardActivityTest.call(server, "purchase-invoice/outstanding-by-vendor.do", "{}");
        assertTrue(owed, !owed.contains("CV Maju") && owed.contains("UD Sinar"));
    }
}
