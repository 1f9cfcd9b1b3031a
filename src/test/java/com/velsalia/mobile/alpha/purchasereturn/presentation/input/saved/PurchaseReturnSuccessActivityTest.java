package com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivityTest;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import adapters.BindingAdapters;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.StandInServer;

/** Print a purchase return from the screen its save opens. */
@RunWith(testing.AppRunner.class)
public class PurchaseReturnSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void printSendsTheReturnToTheSavedLanPrinter() throws Exception {
        String today = SalesReturnHomeActivityTest.day(java.time.LocalDate.now()), month = today.substring(6) + "." + today.substring(3, 5);
        PurchaseReturnListActivityTest.purchases(server, today);
        JSONObject saved = new JSONObject(SalesDocuments.save(server, "purchase-return", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"PI." + month
                + ".00001\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":2,\"unitPrice\":4000}]}")).getJSONObject("r");
        // What the form's approved save hands on (PurchaseReturnInputActivity.handleSaveResult).
        PurchaseReturnSaveResultModel result = new PurchaseReturnSaveResultModel(saved.getLong("id"), null,
                new GenericIdAndNameModel(1L, "CV Maju", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""), LocalDate.now(), null,
                new BigDecimal(13000), saved.getString("number"), null, null, null, "APPROVED", "", "", false, null);
        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            PurchaseReturnSuccessActivity done = Robolectric.buildActivity(PurchaseReturnSuccessActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PurchaseReturnSuccessActivity.class).putExtra("EXTRA_PURCHASE_RETURN_SUCCESS_DOMAIN", result)).setup().get();
            // The screen prints only with the Bluetooth permissions a printer needs, granted here as the user does.
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.printer2.PrintBroker.BLUETOOTH_PERMISSIONS);
            tap(done.binding.veltaRexView.getBinding().buttonPrint);
            // The printout arrives in pieces: wait for its footer.
            await(() -> printer.text().contains("Terima kasih"), "the return on the printer");
            // The return as the code lays it out: its number, vendor, the invoice it returns to, two lines and total.
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*Retur Pembelian\\s+PR\\." + month.replace(".", "\\.") + "\\.00001\\s.*CV Maju\\s.*Faktur\\s.*\\(B-1\\)\\s.*"
                    + "Kopi Susu\\s+1 x 5\\.000 5\\.000\\s+Teh Manis\\s+2 x 4\\.000 8\\.000\\s.*Total 13\\.000\\s.*Terima kasih.*"));
        }
    }
}
