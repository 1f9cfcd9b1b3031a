/*
 * Checks the refund path for a sales return whose invoice was already paid. The server is seeded
 * with invoices, a branch, a cash account, a receipt paying the first invoice in full, and a
 * return against that invoice. The return is then opened from the home list into its detail, and
 * from there into the refund form. The form's save is checked off before an amount is typed and on
 * after, and the saved totals are read back from the server's return list.
 */
package com.velsalia.mobile.alpha.salesreturn.syreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import dashboard.MenuCategoryY;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** Refunding a customer: a return on a paid invoice leaves money to give back; the refund from the return's detail pays it out from the customer's cash account. */
@RunWith(RobolectricTestRunner.class)
public class SyreRiaActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aPaidInvoicesReturnIsRefundedFromItsDetail() throws Exception {
        // Same month part as in the input test; the receipt and the return must name the first
        // invoice by it.
        String today = SalesReturnHomeActivityTest.day(LocalDate.now()), month = today.substring(6) + "." + today.substring(3, 5);
        long budi = SalesReturnHomeActivityTest.invoices(server, today);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        // Creates the cash account and returns its id, which is then used to read the account's
        // number.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        // A lazy prefix and a captured run of non-quote characters cut the detail's JSON down to
        // its first "no" string value, the account number the receipt pays from.
        String kasNo = DashboardActivityTest.call(server, "glaccount/detail.do", "{\"id\":" + kas + "}").replaceAll("(?s).*?\"no\":\"([^\"]*)\".*", "$1");
        // Pays 22000 against the first invoice, so nothing is owed on it when the return is saved.
        SalesDocuments.save(server, "sales-receipt", "{\"customerId\":" + budi + ",\"bankNo\":\"" + kasNo + "\",\"transDate\":\"" + today + "\",\"chequeAmount\":22000,\"detailInvoice\":[{\"invoiceNo\":\"SI." + month + ".00001\",\"paymentAmount\":22000}]}");
        // Returns 1 x 5000 + 2 x 4000 = 13000 of that paid invoice, which is the 13.000 the refund
        // form then shows.
        SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"SI." + month
                + ".00001\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");
        // The branch joins the company data the app loads.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
        // The return's row shows the customer's name, and tapping that text starts the detail.
        await(() -> texts(home.getWindow().getDecorView()).contains("Toko Budi"), "the return");
        tap(tappable(home.getWindow().getDecorView(), "Toko Budi"));
        SalesReturnDetailActivity detail = Robolectric.buildActivity(SalesReturnDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        await(() -> texts(screen).contains("SR." + month + ".00001"), "the return");
        // On the detail, the action button starts the refund form, whose intent is checked before
        // the form is built.
        tap(detail.binding.actionButton);
        SignedIn.pass();
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals(SyreRiaActivity.class.getName(), refund.getComponent().getClassName());
        SyreRiaActivity form = Robolectric.buildActivity(SyreRiaActivity.class, refund).setup().get();
        View refundForm = form.getWindow().getDecorView();
        // Both the total and the form's title must be shown before the form is used.
        await(() -> texts(refundForm).contains("Rp 13.000") && texts(refundForm).contains("Pengembalian Dana"), "the return's total");

        // The customer's cash account is there, but no amount typed yet: the save stays off.
        await(() -> form.getViewModel().syreRiaInput.getValue() != null, "the customer's cash account");
        assertFalse(form.binding.button.isEnabled());

        // The whole 13.000: paid out from Kas Toko, nothing is left to refund.
        form.binding.inputFieldPrice.getBinding().currencyInput.setText("13000");
        await(() -> form.binding.button.isEnabled(), "the amount");
        tap(form.binding.button);
        await(() -> shadowOf(form).peekNextStartedActivity() != null, "the refund's success screen");
        assertEquals(SuccessSyreRiaActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        String returns = DashboardActivityTest.call(server, "sales-return/list.do", "{}");
        // With all 13000 paid back, the return lists 0 refundable and 13000 refunded.
        assertTrue(returns, returns.contains("\"refundable\":0") && returns.contains("\"refunded\":13000"));
    }
}
