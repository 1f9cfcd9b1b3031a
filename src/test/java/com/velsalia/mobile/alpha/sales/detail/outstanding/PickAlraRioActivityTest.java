package com.velsalia.mobile.alpha.sales.detail.outstanding;

import android.content.Intent;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.ui.callbacks.OneLineBottomSheet;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.DATE;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's payment for two of its invoices, from the receivables list: pick, amount, account, save. */
@RunWith(testing.AppRunner.class)
public class PickAlraRioActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aPaymentForTwoPickedInvoicesLowersWhatTheCustomerOwes() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long pusat = seed(server, "branch", "name=Pusat");
        invoice(server, budi, pusat, today.minusDays(20), today.minusDays(5), 50000);
        invoice(server, budi, pusat, today.minusDays(10), today.plusDays(10), 20000);
        CashBankActivityTest.account(server, "Kas Toko", 500000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Total Piutang"), "the overview");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Total Piutang")));
        OutstandingAllActivity owing = Robolectric.buildActivity(OutstandingAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(owing.activityOutstandingAllBinding.recyclerView).contains("Toko Budi"), "the customers who owe");
        SignedIn.tap(clickable(row(owing.activityOutstandingAllBinding.recyclerView, "Toko Budi")));
        Intent pick = shadowOf(owing).getNextStartedActivity();
        assertEquals(PickAlraRioActivity.class.getName(), pick.getComponent().getClassName());

        PickAlraRioActivity picker = Robolectric.buildActivity(PickAlraRioActivity.class, pick).setup().get();
        SignedIn.await(() -> picker.binding.paymentList.getChildCount() == 2, "the two invoice rows");
        SignedIn.tap(picker.binding.checkBox);
        SignedIn.pass();
        String picked = texts(picker.getWindow().getDecorView());
        assertTrue(picked, picked.contains("2 faktur terpilih"));
        SignedIn.tap(picker.binding.submitButton);
        Intent pay = shadowOf(picker).getNextStartedActivity();
        assertEquals(AlraRioSalesActivity.class.getName(), pay.getComponent().getClassName());

        // The form takes both invoices' 70.000; more than the customer owes is set back to it.
        AlraRioSalesActivity form = Robolectric.buildActivity(AlraRioSalesActivity.class, pay).setup().get();
        SignedIn.await(() -> Boolean.TRUE.equals(form.getViewModel().isEnabled().getValue()), "what the customer owes");
        // The method/account and remark fields' headers name them (they read "null").
        for (String header : new String[] {"Metode Pembayaran", "Akun Kas/Bank"}) assertTrue(header, testing.ViewTree.withText(form.binding.customerDropSelect, header) != null);
        // The method shows by its name, as the payment after a sale shows it, not by its code.
        assertEquals("Tunai", form.binding.customerDropSelect.getBinding().dropSelectDoubleNewUiTextLeft.getText().toString());
        assertTrue(form.binding.noteInputField.getBinding().b.isShown());
        assertEquals("Keterangan", form.binding.noteInputField.getBinding().b.getText().toString());
        // The cheque date and number (shown for a cheque) have theirs too, not "Label".
        assertEquals("Tanggal Cek/Giro", form.binding.amountCombinationField.getBinding().symbolView.getText().toString());
        assertEquals("No. Cek/Giro", form.binding.amountCombinationField.getBinding().hintView.getText().toString());
        form.binding.priceInputField.getBinding().currencyInput.setText("90000");
        SignedIn.pass();
        assertEquals(70000, form.getViewModel().getMutableAmount().getValue().intValue());

        // Saved with no account, the receipt is refused and the form says why; the loading's end
        // closes the loading, and the message stays until the user closes it (back).
        SignedIn.tap(form.binding.saveButton);
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Akun Kas/Bank harus diisi"), "the refusal");
        android.app.Dialog refusal = ShadowDialog.getLatestDialog();
        SignedIn.pass();
        assertTrue(refusal.isShowing());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) assertTrue(shown == refusal || !shown.isShowing());
        refusal.onBackPressed();
        SignedIn.pass();
        assertFalse(refusal.isShowing());
        assertTrue(server.admin("POST", "/accurate/api/sales-receipt/list.do?session=" + AccurateModule.INSTANCE.getSession(), "").contains("\"rowCount\":0"));

        // The account half of the double select lists the cash/bank accounts; Kas Toko is picked.
        int before = form.getSupportFragmentManager().getFragments().size();
        SignedIn.tap(form.binding.customerDropSelect.getBinding().dropSelectDoubleNewUiTextRight);
        SignedIn.await(() -> form.getSupportFragmentManager().getFragments().size() > before, "the account sheet");
        OneLineBottomSheet<?> accounts = (OneLineBottomSheet<?>) form.getSupportFragmentManager().getFragments().get(before);
        SignedIn.await(() -> accounts.binding.recyclerView.getChildCount() > 0, "the accounts");
        SignedIn.tap(clickable(row(accounts.binding.recyclerView, "Kas Toko")));
        SignedIn.pass();
        assertTrue(texts(form.binding.customerDropSelect).contains("Kas Toko"));

        // Save: the receipt keeps 70.000 from Kas Toko, both invoices are paid, the receipt screen opens.
        SignedIn.tap(form.binding.saveButton);
        SignedIn.await(() -> shadowOf(form).peekNextStartedActivity() != null, "the receipt screen");
        Intent receipt = shadowOf(form).getNextStartedActivity();
        assertEquals(PaymentReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        String saved = server.admin("POST", "/accurate/api/sales-receipt/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(saved, saved.matches("(?s).*\"chequeAmount\":\"?70000\"?.*\"paymentAmount\":\"50000\".*\"paymentAmount\":\"20000\".*"));
        String owed = server.admin("POST", "/accurate/api/customer/get-existing-credit.do?session=" + AccurateModule.INSTANCE.getSession() + "&id=" + budi, "");
        assertTrue(owed, owed.contains("\"existingCredit\":0"));
    }

    /** An invoice of one line in a branch, saved on the data host as the app's save sends it. */
    private void invoice(StandInServer server, long customerId, long branchId, LocalDate date, LocalDate due, int price) throws Exception {
        server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerId=" + customerId
                + "&branchId=" + branchId + "&transDate=" + DATE.format(date) + "&dueDate=" + DATE.format(due) + "&detailItem[0].quantity=1&detailItem[0].unitPrice=" + price);
    }
}
