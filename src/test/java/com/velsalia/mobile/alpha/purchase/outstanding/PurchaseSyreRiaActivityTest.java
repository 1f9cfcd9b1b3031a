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
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A refund from a vendor: a return on a paid purchase invoice leaves the vendor owing money
 * back; the payables list opens the money-return form for it, which takes it into a cash account.
 * From the dashboard's Purchase Invoice menu: opening the database loaded the currency the save sends.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSyreRiaActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aVendorOwingMoneyBackRefundsItFromThePayables() throws Exception {
        SignedIn.open();
        String maju = id(SalesDocuments.save(server, "vendor", "{\"name\":\"CV Maju\"}"));
        String sinar = id(SalesDocuments.save(server, "vendor", "{\"name\":\"UD Sinar\"}"));
        String today = DashboardActivityTest.day(0);
        String paid = SalesDocuments.save(server, "purchase-invoice", "{\"vendorId\":" + maju + ",\"billNumber\":\"B-21\",\"transDate\":\"" + today
                + "\",\"dueDate\":\"" + today + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":1,\"unitPrice\":3000}]}");
        SalesDocuments.save(server, "purchase-invoice", "{\"vendorId\":" + sinar + ",\"billNumber\":\"B-22\",\"transDate\":\"" + today
                + "\",\"dueDate\":\"" + today + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        SalesDocuments.save(server, "purchase-payment", "{\"vendorId\":" + maju + ",\"transDate\":\"" + today + "\",\"detailInvoice\":[{\"invoiceId\":" + id(paid) + ",\"paymentAmount\":13000}]}");
        SalesDocuments.save(server, "purchase-return", "{\"vendorId\":" + maju + ",\"transDate\":\"" + today + "\",\"invoiceId\":" + id(paid)
                + ",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":1,\"unitPrice\":3000}]}");
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        // The form starts on a branch of the company data the app loads.
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        // The company's currency, which the refund's save sends, comes with the company detail that opening the database loads.
        SalesDocuments.save(server, "company", "{\"defaultCurrency\":{\"id\":1,\"name\":\"IDR\"}}");

        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, CashBankActivityTest.openMenu(server, RuntimeEnvironment.getApplication(), "Faktur Pembelian")).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Total Hutang"), "the payable cards");
        tap(tappable(screen, "Total Hutang"));
        PurchaseOwingActivity owing = Robolectric.buildActivity(PurchaseOwingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View vendors = owing.getWindow().getDecorView();
        await(() -> texts(vendors).contains("CV Maju") && texts(vendors).contains("UD Sinar"), "the vendors");

        // CV Maju owes 8.000 back: its row opens the money-return form.
        tap(tappable(vendors, "CV Maju"));
        Intent refund = shadowOf(owing).getNextStartedActivity();
        assertEquals(PurchaseSyreRiaActivity.class.getName(), refund.getComponent().getClassName());
        PurchaseSyreRiaActivity form = Robolectric.buildActivity(PurchaseSyreRiaActivity.class, refund).setup().get();
        View money = form.getWindow().getDecorView();
        await(() -> texts(money).contains("Rp 8.000"), "what the vendor owes back");
        // Its fields are labelled; none shows "null".
        assertTrue(texts(money), texts(money).contains("Metode Pembayaran") && texts(money).contains("Catatan") && !texts(money).contains("null"));
        // No cash account yet: the form can't be sent.
        assertFalse(form.binding.button.isEnabled());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(form.binding.dropSelectDouble.getBinding().textView2);
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Kas Toko"), "the cash accounts");
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kas Toko"));
        SignedIn.pass();
        await(() -> form.binding.button.isEnabled(), "the cash account");
        tap(form.binding.button);

        // The refund is a payment of -8.000 on the invoice, taken into Kas Toko.
        await(form::isFinishing, "the saved refund closing the form");
        String payments = DashboardActivityTest.call(server, "purchase-payment/list.do", "{}");
        assertTrue(payments, payments.contains("\"paymentAmount\":\"-8000\"") && payments.contains("\"bankNo\":\"GLA.00001\""));
        String owed = DashboardActivityTest.call(server, "purchase-invoice/outstanding-by-vendor.do", "{}");
        assertTrue(owed, !owed.contains("CV Maju") && owed.contains("UD Sinar"));
    }

    private static String id(String saved) {
        return saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
    }
}
