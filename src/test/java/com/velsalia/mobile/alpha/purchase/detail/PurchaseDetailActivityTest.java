package com.velsalia.mobile.alpha.purchase.detail;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adapters.BindingAdapters;
import app.dialog2.ConfirmDeleteDialog;
import app.purchase.detail.PurchaseDetailOtherSheet;
import printer.LanPrinter;
import testing.SignedIn;
import testing.StandInServer;

/**
 * J55 a purchase invoice's detail (opened from the lists: PurchaseActivityTest follows the row's
 * intent here): its bar's options print it on the saved LAN printer and mark it printed, and delete
 * it after the confirmation, closing with the vendor's name for the list's message.
 */
@RunWith(testing.AppRunner.class)
public class PurchaseDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private static PurchaseDetailOtherSheet options(PurchaseDetailActivity detail) {
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        return (PurchaseDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseDetailOtherSheet && f.isAdded() && f.getView() != null).reduce((a, b) -> b).get();
    }

    private String detail(long invoice) {
        try {
            return call(server, "purchase-invoice/detail.do", "{\"id\":" + invoice + "}");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theOptionsPrintTheInvoiceAndDeleteItAfterTheConfirmation() throws Exception {
        long invoice = PurchaseActivityTest.twoInvoices(server);
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        await(() -> detail.getViewModel().invoiceData.getValue() != null, "the invoice");

        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            PurchaseDetailOtherSheet sheet = options(detail);
            assertEquals("Cetak Faktur", sheet.binding.extraView.getText().toString());
            tap(sheet.binding.extraView);
            // The printout arrives in pieces: wait for its vendor and its total.
            await(() -> printer.text().contains("CV Maju") && printer.text().contains("10.000"), "the invoice on the printer");
        }
        await(() -> detail(invoice).contains("\"printed\":true"), "the invoice marked printed");

        // Delete asks first: kept once, then deleted; the screen closes with the vendor's name.
        PurchaseDetailOtherSheet sheet = options(detail);
        assertEquals("Hapus Faktur", sheet.binding.buttonDeletePurchase.getText().toString());
        tap(sheet.binding.buttonDeletePurchase);
        SignedIn.pass();
        ConfirmDeleteDialog keep = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        tap(keep.binding.positiveButton);
        SignedIn.pass();
        assertFalse(detail.isFinishing());
        assertTrue(call(server, "purchase-invoice/list.do", "{}").contains("\"id\":" + invoice + ","));

        tap(options(detail).binding.buttonDeletePurchase);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm != keep);
        tap(confirm.binding.negativeButton);
        await(detail::isFinishing, "the deleted invoice");
        assertEquals(12, shadowOf(detail).getResultCode());
        assertEquals("CV Maju", shadowOf(detail).getResultIntent().getStringExtra("INTENT_DATA"));
        String left = call(server, "purchase-invoice/list.do", "{}");
        assertTrue(left, !left.contains("\"id\":" + invoice + ",") && left.contains("UD Sinar"));
    }
}
