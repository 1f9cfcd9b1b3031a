package com.velsalia.mobile.alpha.salesreturn.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import adapters.BindingAdapters;
import app.dialog2.ConfirmDeleteDialog;
import com.squareup.moshi.Moshi;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import printer.LanPrinter;
import dashboard.MenuCategoryY;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** Sales return detail: a listed return shows what was saved; its menu deletes it on the server and prints it on the saved printer, as a receipt or as the server's rendering of the picked design. */
@RunWith(RobolectricTestRunner.class)
public class SalesReturnDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aListedReturnShowsWhatWasSavedAndItsMenuDeletesIt() throws Exception {
        // The date is dd/MM/yyyy, so substring(6) is the year and substring(3, 5) the month; month
        // joins them as year.month, the middle part of every document number here.
        String today = SalesReturnHomeActivityTest.day(LocalDate.now());
        SalesReturnHomeActivityTest.invoices(server, today);
        String month = today.substring(6) + "." + today.substring(3, 5);
        // Suffixes 1 and 2 pair each customer number with its own invoice number; each return is 1
        // x 5.000 + 2 x 4.000 = 13.000 over three pieces.
        for (String customer : new String[] {"1", "2"}) {
            SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.0000" + customer + "\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"SI." + month
                    + ".0000" + customer + "\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");
        }
        SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
        // Waits for Toko Sari's row as the sign the list has loaded, before tapping Toko Budi's.
        await(() -> texts(home.getWindow().getDecorView()).contains("Toko Sari"), "the returns");
        tap(tappable(home.getWindow().getDecorView(), "Toko Budi"));
        // The detail is built from the intent the home started on the tap, so it gets whatever the
        // row put into it.
        SalesReturnDetailActivity detail = Robolectric.buildActivity(SalesReturnDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        // Toko Budi's return was saved first, so its number is expected to end in 00001.
        await(() -> texts(screen).contains("SR." + month + ".00001"), "the return");
        // Its customer, invoice, number, two lines of three pieces and their total (1 x 5.000 + 2 x 4.000).
        assertTrue(texts(screen), texts(screen).matches("(?s)Velsalia\nToko Budi\nCUS\\.00001\nSI\\." + month.replace(".", "\\.") + "\\.00001\nSR\\." + month.replace(".", "\\.")
                + "\\.00001\n.*2 \\(3\\)\nRp 13\\.000\n.*"));

        // The menu's delete, confirmed: the server keeps only Toko Sari's return.
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // This await takes a supplier and hands back the value it waited for: the first
        // DialogFragment in the detail's fragment manager, the options sheet the app bar button
        // opens.
        DialogFragment sheet = await(() -> (DialogFragment) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
        // The sheet's first entry is the delete, labelled Hapus.
        assertEquals("Hapus", ((app.callbacks7.OtherOptionsBottomSheet) sheet).binding.firstText.getText().toString());
        tap(((app.callbacks7.OtherOptionsBottomSheet) sheet).binding.firstText);
        // The confirmation is a dialog rather than a fragment, so Robolectric's most recently
        // shown dialog is read.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains("Hapus Retur Penjualan"));
        // In this dialog the negative button is the one that goes ahead with the delete.
        tap(((ConfirmDeleteDialog) confirm).binding.negativeButton);
        // The detail finishes once the delete is done; the server is queried only after that.
        await(detail::isFinishing, "the screen closing");
        // Reads the server's sales-return list directly, not through the app, to see what was
        // really deleted.
        String left = DashboardActivityTest.call(server, "sales-return/list.do", "{}");
        assertTrue(left, left.contains("Toko Sari"));
        assertFalse(left, left.contains("Toko Budi"));
    }

    @Test
    public void theMenusPrintSendsTheReturnToTheSavedLanPrinter() throws Exception {
        String today = SalesReturnHomeActivityTest.day(LocalDate.now());
        SalesReturnHomeActivityTest.invoices(server, today);
        String month = today.substring(6) + "." + today.substring(3, 5);
        // One return, Toko Budi's, for invoice 00001: 1 x 5.000 + 2 x 4.000 = 13.000.
        SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"SI." + month
                + ".00001\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");
        // The try block closes the LanPrinter when it ends, after the receipt has been read.
        try (LanPrinter printer = new LanPrinter()) {
            // An Ethernet entry on the loopback address at the LanPrinter's port with 58 mm paper;
            // the detail's print sends to the saved entry.
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
            await(() -> texts(home.getWindow().getDecorView()).contains("Toko Budi"), "the return");
            tap(tappable(home.getWindow().getDecorView(), "Toko Budi"));
            SalesReturnDetailActivity detail = Robolectric.buildActivity(SalesReturnDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            await(() -> texts(detail.getWindow().getDecorView()).contains("SR." + month + ".00001"), "the return");
            tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
            DialogFragment sheet = await(() -> (DialogFragment) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
            // The sheet's third entry is the print.
            tap(((app.callbacks7.OtherOptionsBottomSheet) sheet).binding.thirdText);
            // The printout arrives in pieces: wait for its total.
            await(() -> printer.text().contains("Total                     13.000"), "the return on the printer");
            // The receipt as the code lays it out: the return's number, customer, invoice, two lines and total.
            String receipt = printer.text();
            // Each line shows quantity x unit price and the line amount, 1 x 5.000 = 5.000 and 2 x
            // 4.000 = 8.000, summed to 13.000; the cited invoice number appears in parentheses.
            assertTrue(receipt, receipt.contains("|RETUR PENJUALAN|") && receipt.contains("Toko Budi") && receipt.contains("(SI." + month + ".00001)")
                    && receipt.contains("1  x 5.000                 5.000") && receipt.contains("2  x 4.000                 8.000") && receipt.contains("Total                     13.000"));
        }
    }

    @Test
    public void theMenusPrintWithADesignSendsTheServersPngToTheLanPrinter() throws Exception {
        String today = SalesReturnHomeActivityTest.day(LocalDate.now());
        SalesReturnHomeActivityTest.invoices(server, today);
        String month = today.substring(6) + "." + today.substring(3, 5);
        SalesDocuments.save(server, "sales-return", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"" + today + "\",\"invoiceNumber\":\"SI." + month
                + ".00001\",\"returnType\":\"INVOICE\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":2,\"unitPrice\":4000}]}");
        // The printer design picked in the printer settings: the server renders the return.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"salesReturnDesignPrinter\":{\"id\":8,\"name\":\"Struk\"}}"));
        try (LanPrinter printer = new LanPrinter()) {
            // Same printer entry as the receipt test; only the stored design differs, so that is
            // what switches the print to the server's rendering.
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            SalesReturnHomeActivity home = Robolectric.buildActivity(SalesReturnHomeActivity.class, SalesDocuments.menu(MenuCategoryY.INSTANCE, 0)).setup().get();
            await(() -> texts(home.getWindow().getDecorView()).contains("Toko Budi"), "the return");
            tap(tappable(home.getWindow().getDecorView(), "Toko Budi"));
            SalesReturnDetailActivity detail = Robolectric.buildActivity(SalesReturnDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            await(() -> texts(detail.getWindow().getDecorView()).contains("SR." + month + ".00001"), "the return");
            tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
            DialogFragment sheet = await(() -> (DialogFragment) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
            // The print entry, as in the receipt test.
            tap(((app.callbacks7.OtherOptionsBottomSheet) sheet).binding.thirdText);
            // The server's PNG goes to the printer as a raster image (GS v 0), not as text.
            await(() -> printer.text().contains("\u001dv0"), "the image on the printer");
            // No receipt title on the printer shows the text layout was not sent alongside the
            // image.
            assertFalse(printer.text(), printer.text().contains("RETUR PENJUALAN"));
        }
    }
}
