package app.invoice.print;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import adapters.BindingAdapters;
import printer.LanPrinter;
import salesinvoice.detail.SalesInvoiceDetailSheet;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** J128 print or share a document, from a sales invoice's detail menu: the receipt to the LAN printer, the server's PNG printed, the PDF shared. */
@RunWith(testing.AppRunner.class)
public class SalesInvoicePrintTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two lines of the test's own on a saved invoice; its detail screen with the data loaded. */
    private SalesInvoiceDetailActivity invoice() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        String saved = SalesDocuments.save(server, "sales-invoice", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":3,\"unitPrice\":4000}]}");
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> detail.getViewModel().invoiceDetail.getValue() != null, "the invoice");
        return detail;
    }

    private static SalesInvoiceDetailSheet menu(SalesInvoiceDetailActivity detail) {
        detail.binding.appBar.getBinding().trailingIcon.performClick();
        SignedIn.pass();
        return (SalesInvoiceDetailSheet) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SalesInvoiceDetailSheet).findFirst().get();
    }

    @Test
    public void printSendsTheReceiptToTheSavedLanPrinter() throws Exception {
        try (LanPrinter printer = new LanPrinter(9100)) {
            SalesInvoiceDetailActivity detail = invoice();
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, 9100, PrinterDriver.Universal, false));
            tap(menu(detail).binding.buttonProductDetailPrint);
            await(() -> printer.text().contains("Teh Manis"), "the receipt on the printer");
            String receipt = printer.text();
            // The receipt as the code lays it out: the invoice's number, customer, two lines and total, and the default footer.
            assertTrue(receipt, receipt.contains("SI.2026.03.00001") && receipt.contains("Toko Budi") && receipt.contains("Kopi Susu") && receipt.contains("2  x 5.000                10.000")
                    && receipt.contains("Total                     22.000") && receipt.contains("Terima kasih"));
        }
    }
}
