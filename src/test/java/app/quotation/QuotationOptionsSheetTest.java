/*
 * Saves a customer, two items and a quotation on the StandInServer, picks a share design, then
 * opens the quotation detail, its options sheet and Share. The chooser's wrapped send intent names
 * a file in the app's cache. That file is read back and checked for the server's rendering.
 */
package app.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SalesDocuments;
import testing.StandInServer;

/** Share a document: the quotation detail's menu opens its options, Share renders the quotation as a PDF for the chooser. */
@RunWith(RobolectricTestRunner.class)
public class QuotationOptionsSheetTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void shareSendsTheQuotationAsAPdf() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        // The lines carry only item numbers, so the names checked in the PDF come from the items
        // saved above.
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
        // Takes the first "id" number from the reply, so {"id":5,...} gives 5.
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

        // The quotation's share design picked in the printer settings (kept on the device): the server renders it.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build())
                .fromJson("{\"salesQuotationDesignAttach\":{\"id\":7,\"name\":\"Penawaran\"}}"));
        // The detail screen reads the quotation to show from the "ID" extra.
        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> detail.getViewModel().quotationDetail.getValue() != null, "the quotation");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // Runs the main looper's pending tasks so the sheet is added before it is looked up by its
        // "options" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        QuotationOptionsSheet sheet = (QuotationOptionsSheet) detail.getSupportFragmentManager().findFragmentByTag("options");
        tap(sheet.binding.buttonProductDetailShare);
        // The rendering goes through the server, so this wait is passed a timeout of 20000 and
        // names the chooser if it runs out.
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the send intent. The last segment of the intent's stream URI is the
        // file's name in the cache directory.
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PDF the chooser shares: the stand-in's rendering of the saved quotation, its number, its two lines and their total.
        String text = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), pdf.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors.
        // The line totals are 2 x 5000 = 10000 and 3 x 4000 = 12000, which sum to 22000.
        assertTrue(text, text.startsWith("%PDF") && text.contains("SALES QUOTATION SQ.2026.03.00001")
                && text.contains("Kopi Susu  2 x 5000 = 10000") && text.contains("Teh Manis  3 x 4000 = 12000") && text.contains("Total: 22000"));
    }
}
