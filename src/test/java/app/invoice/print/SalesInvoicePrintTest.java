package app.invoice.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapters.BindingAdapters;
import app.quavolor.ShareWhatsappFragment;
import printer.LanPrinter;
import salesinvoice.detail.SalesInvoiceDetailSheet;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** Print or share a document, from a sales invoice's detail menu: the receipt to the LAN printer, the server's PNG printed, the PDF shared. */
@RunWith(testing.AppRunner.class)
public class SalesInvoicePrintTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two lines of the test's own on a saved invoice, no print design picked yet; its detail screen with the data loaded. */
    private SalesInvoiceDetailActivity invoice() throws Exception {
        SalesDocuments.open(server);
        designs("{}");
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
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        return (SalesInvoiceDetailSheet) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SalesInvoiceDetailSheet).findFirst().get();
    }

    /** The print and share designs picked in the printer settings (kept on the device): the server renders those. */
    private static void designs(String json) throws Exception {
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson(json));
    }

    /** The file a share intent carries, read from the app's cache. */
    private static String sharedFile(Intent send) throws Exception {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void shareSendsTheServersPdfToTheChooserAndWhatsAppToTheTypedNumber() throws Exception {
        SalesInvoiceDetailActivity detail = invoice();
        designs("{\"salesInvoiceDesignAttach\":{\"id\":7,\"name\":\"Faktur A4\"}}");
        tap(menu(detail).binding.buttonProductDetailShare);
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String pdf = sharedFile(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        // The stand-in's rendering of the saved invoice: its number, two lines and total.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("SALES INVOICE SI.2026.03.00001")
                && pdf.contains("Kopi Susu  2 x 5000 = 10000") && pdf.contains("Teh Manis  3 x 4000 = 12000") && pdf.contains("Total: 22000"));
        // A shared invoice counts as printed on the server (set-printed).
        String kept = server.admin("POST", "/accurate/api/sales-invoice/detail.do?session=" + AccurateModule.INSTANCE.getSession() + "&id=" + detail.getViewModel().invoiceId.getValue(), "");
        assertTrue(kept, kept.contains("\"printed\":true"));

        // WhatsApp: the sheet asks for the number; a number starting with 0 goes to its chat with the country code.
        SalesInvoiceDetailSheet sheet = menu(detail);
        tap(sheet.binding.buttonProductDetailShareWa);
        ShareWhatsappFragment wa = await(() -> (ShareWhatsappFragment) sheet.getChildFragmentManager().findFragmentByTag("wa"), 20000, () -> "the WhatsApp sheet");
        SignedIn.pass();
        tap(ViewTree.withText(wa.getView(), "Nomor WhatsApp ini"));
        // Not a phone number: the sheet says so and won't send.
        ViewTree.first(wa.binding.phoneInput, EditText.class).setText("toko budi");
        SignedIn.pass();
        assertTrue(ViewTree.texts(wa.getView()), wa.binding.header.isShown() && ViewTree.texts(wa.binding.header).contains("Nomor WhatsApp tidak valid"));
        assertFalse(wa.binding.sendButton.isEnabled());
        ViewTree.first(wa.binding.phoneInput, EditText.class).setText("081234567890");
        SignedIn.pass();
        assertFalse(wa.binding.header.isShown());
        assertTrue(wa.binding.sendButton.isEnabled());
        tap(wa.binding.sendButton);
        Intent send = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the WhatsApp intent");
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("6281234567890@s.whatsapp.net", send.getStringExtra("jid"));
        assertTrue(sharedFile(send).contains("Total: 22000"));
    }

    @Test
    public void printWithADesignPrintsTheServersPngOnTheLanPrinter() throws Exception {
        try (LanPrinter printer = new LanPrinter()) {
            SalesInvoiceDetailActivity detail = invoice();
            lanPrinterSaved(printer.port());
            designs("{\"salesInvoiceDesignPrinter\":{\"id\":8,\"name\":\"Struk\"}}");
            tap(menu(detail).binding.buttonProductDetailPrint);
            // The server's PNG goes to the printer as a raster image (GS v 0), not as text.
            await(() -> printer.text().contains("\u001dv0"), "the image on the printer");
            assertFalse(printer.text(), printer.text().contains("Kopi Susu"));
        }
    }

    /** The LAN printer at this machine's port, saved as the printer settings save it. */
    private static void lanPrinterSaved(int port) {
        BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, port, PrinterDriver.Universal, false));
    }

    @Test
    public void printSendsTheReceiptToTheSavedLanPrinter() throws Exception {
        SalesInvoiceDetailActivity detail = invoice();
        int off;
        try (LanPrinter gone = new LanPrinter()) {
            off = gone.port();
        }
        lanPrinterSaved(off);
        // The printer is off: the code's message, and the printer types to pick again.
        SalesInvoiceDetailSheet sheet = menu(detail);
        int toasts = ShadowToast.shownToastCount();
        tap(sheet.binding.buttonProductDetailPrint);
        await(() -> ShadowToast.shownToastCount() > toasts, "the connect error");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Printer tidak dapat dihubungi"));
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("printer_driver_picker") != null, "the printer types");

        try (LanPrinter printer = new LanPrinter()) {
            lanPrinterSaved(printer.port());
            tap(sheet.binding.buttonProductDetailPrint);
            await(() -> printer.text().contains("Terima kasih"), "the receipt on the printer");
            String receipt = printer.text();
            // The receipt as the code lays it out: the invoice's number, customer, two lines and total, and the default footer.
            assertTrue(receipt, receipt.contains("SI.2026.03.00001") && receipt.contains("Toko Budi") && receipt.contains("Kopi Susu") && receipt.contains("2  x 5.000                10.000")
                    && receipt.contains("Total                     22.000") && receipt.contains("Terima kasih"));
        }
    }
}
