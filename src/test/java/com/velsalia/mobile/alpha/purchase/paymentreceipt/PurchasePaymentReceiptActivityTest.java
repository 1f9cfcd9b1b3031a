package com.velsalia.mobile.alpha.purchase.paymentreceipt;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapters.BindingAdapters;
import printer.LanPrinter;
import testing.StandInServer;
import testing.ViewTree;

/** Print from a purchase payment's receipt, the screen the payment input opens after its save. */
@RunWith(testing.AppRunner.class)
public class PurchasePaymentReceiptActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void printSendsThePaidInvoiceToTheSavedLanPrinter() throws Exception {
        long invoice = PurchaseActivityTest.twoInvoices(server);
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        Matcher number = Pattern.compile("\"number\":\"([^\"]+)\"").matcher(call(server, "purchase-invoice/detail.do", "{\"id\":" + invoice + "}"));
        assertTrue(number.find());
        // The payment of 4.000 of the invoice's 10.000, as the payment form saves it.
        DashboardActivityTest.save(server, "purchase-payment/save.do", "{\"vendorNo\":\"VEN.00001\",\"bankId\":" + kas + ",\"transDate\":\"" + day(0) + "\",\"chequeDate\":\"" + day(0)
                + "\",\"chequeAmount\":4000,\"paymentMethod\":\"CASH_OTHER\",\"detailInvoice\":[{\"invoiceNo\":\"" + number.group(1) + "\",\"paymentAmount\":4000}]}");
        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            // The extras the payment input's save hands on (PurchasePaymentInputResultHandler): the invoice paid and what was paid.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasePaymentReceiptActivity.class)
                    .putExtra("ACTIVITY_FROM_INPUT_PURCHASE", invoice).putExtra("EXTRA_FROM_PURCHASE_PAYMENT_INPUT", true)
                    .putExtra("INTENT_KEY", new PaymentModel(new BigDecimal(10000), new BigDecimal(4000), "Tunai", null, null, null, null, null, null));
            PurchasePaymentReceiptActivity receipt = Robolectric.buildActivity(PurchasePaymentReceiptActivity.class, intent).setup().get();
            tap(ViewTree.first(receipt.getWindow().getDecorView(), VeltaRexView.class).getBinding().buttonPrint);
            await(() -> printer.text().contains("Terima kasih"), "the invoice on the printer");
            // The paid invoice as the code lays it out: its bill number, vendor, line, total and what is left to pay.
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*Faktur Pembelian\\s+B-11\\s.*CV Maju\\s.*2 x 5\\.000 10\\.000\\s.*Total 10\\.000\\s.*Sisa Tagihan 6\\.000\\s.*Terima kasih.*"));
        }
    }

    /** Share from the receipt: with a share design picked, the server renders the paid invoice and the chooser gets the file. */
    @Test
    public void shareSendsTheServersRenderingOfThePaidInvoice() throws Exception {
        long invoice = PurchaseActivityTest.twoInvoices(server);
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"purchaseInvoiceDesignAttach\":{\"id\":7,\"name\":\"Faktur A4\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasePaymentReceiptActivity.class)
                .putExtra("ACTIVITY_FROM_INPUT_PURCHASE", invoice).putExtra("EXTRA_FROM_PURCHASE_PAYMENT_INPUT", true)
                .putExtra("INTENT_KEY", new PaymentModel(new BigDecimal(10000), new BigDecimal(4000), "Tunai", null, null, null, null, null, null));
        PurchasePaymentReceiptActivity receipt = Robolectric.buildActivity(PurchasePaymentReceiptActivity.class, intent).setup().get();
        await(() -> receipt.getViewModel().invoiceLiveData.getValue() != null, "the paid invoice");
        tap(ViewTree.first(receipt.getWindow().getDecorView(), VeltaRexView.class).getBinding().buttonShare);
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Total: 10000"));
    }

    /** The paid invoice was deleted on the server meanwhile: the receipt stops loading, shows its detail and the server's answer. */
    @Test
    public void aReceiptWhoseInvoiceIsGoneStopsLoadingAndSaysWhy() throws Exception {
        long invoice = PurchaseActivityTest.twoInvoices(server);
        call(server, "purchase-invoice/delete.do", "{\"id\":" + invoice + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasePaymentReceiptActivity.class)
                .putExtra("ACTIVITY_FROM_INPUT_PURCHASE", invoice).putExtra("EXTRA_FROM_PURCHASE_PAYMENT_INPUT", true)
                .putExtra("INTENT_KEY", new PaymentModel(new BigDecimal(10000), new BigDecimal(4000), "Tunai", null, null, null, null, null, null));
        PurchasePaymentReceiptActivity receipt = Robolectric.buildActivity(PurchasePaymentReceiptActivity.class, intent).setup().get();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("Data tidak ditemukan"), "the server's answer");
        assertEquals(View.VISIBLE, receipt.findViewById(com.velsalia.mobile.alpha.purchase.R.id.layout_detail_purchase).getVisibility());
        assertFalse(receipt.findViewById(com.velsalia.mobile.alpha.purchase.R.id.progress_bar).isShown());
    }
}
