package com.velsalia.mobile.alpha.purchaseorder.presentation.input;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adapters.BindingAdapters;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Printing a purchase order: the detail screen has no print action in this version, the
 * screen a saved order opens (PurchaseOrderInputActivityTest follows the form's intent here) does:
 * its print button sends the order, loaded again from the server, to the saved LAN printer; its
 * share marks the order printed and hands the server's PDF to the chooser.
 */
@RunWith(testing.AppRunner.class)
public class PurchaseOrderSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** A saved order of two lines and the screen its save opens, with the extra the form gives it (the save's answer as the form reads it). */
    private PurchaseOrderSuccessActivity saved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        String saved = SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":3,\"unitPrice\":4000}]}");
        PurchaseOrderResultSaveModel result = APIUtil.INSTANCE.getResponseResult(saved, PurchaseOrderResultSaveModel.class);
        return Robolectric.buildActivity(PurchaseOrderSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderSuccessActivity.class).putExtra("EXTRA_PURCHASE_ORDER_SUCCESS_DOMAIN", result)).setup().get();
    }

    private static VeltaRexView buttons(PurchaseOrderSuccessActivity success) {
        return ViewTree.first(success.getWindow().getDecorView(), VeltaRexView.class);
    }

    @Test
    public void printSendsTheSavedOrderToTheLanPrinter() throws Exception {
        PurchaseOrderSuccessActivity success = saved();
        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            tap(buttons(success).getBinding().buttonPrint);
            // The printout arrives in pieces: wait for its last line, the second item.
            await(() -> printer.text().contains("Teh Manis"), "the order on the printer");
            String printout = printer.text();
            assertTrue(printout, printout.contains("PO.2026.03.00001") && printout.contains("CV Sumber") && printout.contains("Kopi Susu"));
        }
    }

    @Test
    public void shareSendsTheServersPdfAndMarksTheOrderPrinted() throws Exception {
        PurchaseOrderSuccessActivity success = saved();
        tap(buttons(success).getBinding().buttonShare);
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("PO.2026.03.00001") && pdf.contains("Teh Manis"));
        // The success handler (PurchaseOrderSuccessHandler kind 0) empties the file event once the file is handed on.
        assertNull(((kotlin.Pair<?, ?>) ((Event<?>) success.getViewModel().tmp_file_event.getValue()).peekContent()).getFirst());
        // A shared order counts as printed on the server (set-printed).
        String kept = call(server, "purchase-order/detail.do", "{\"id\":" + success.getViewModel().purchaseOrderDetail.getSummary().getId() + "}");
        assertTrue(kept, kept.contains("\"printed\":true"));
    }
}
