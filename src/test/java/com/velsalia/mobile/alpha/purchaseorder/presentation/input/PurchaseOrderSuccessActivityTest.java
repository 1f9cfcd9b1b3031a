package com.velsalia.mobile.alpha.purchaseorder.presentation.input;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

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
 * J61 printing a purchase order: the detail screen has no print action in this version, the
 * screen a saved order opens (PurchaseOrderInputActivityTest follows the form's intent here) does:
 * its print button sends the order, loaded again from the server, to the saved LAN printer.
 */
@RunWith(testing.AppRunner.class)
public class PurchaseOrderSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void printSendsTheSavedOrderToTheLanPrinter() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        String saved = SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":3,\"unitPrice\":4000}]}");
        // The save's answer as the form reads it, in the extra the form opens this screen with.
        PurchaseOrderResultSaveModel result = APIUtil.INSTANCE.getResponseResult(saved, PurchaseOrderResultSaveModel.class);
        PurchaseOrderSuccessActivity success = Robolectric.buildActivity(PurchaseOrderSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderSuccessActivity.class).putExtra("EXTRA_PURCHASE_ORDER_SUCCESS_DOMAIN", result)).setup().get();

        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            tap(ViewTree.first(success.getWindow().getDecorView(), VeltaRexView.class).getBinding().buttonPrint);
            // The printout arrives in pieces: wait for its last line, the second item.
            await(() -> printer.text().contains("Teh Manis"), "the order on the printer");
            String printout = printer.text();
            assertTrue(printout, printout.contains("PO.2026.03.00001") && printout.contains("CV Sumber") && printout.contains("Kopi Susu"));
        }
    }
}
