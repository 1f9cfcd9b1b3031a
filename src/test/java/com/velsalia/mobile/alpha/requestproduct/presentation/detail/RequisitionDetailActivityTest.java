package com.velsalia.mobile.alpha.requestproduct.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.BindingAdapters;
import app.requisition2.RequisitionDetailOtherSheet;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import dashboard.MenuCategoryV;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * Requisition detail: a requisition of a day's list opens its detail, from what was saved; its
 * line count opens the sheet of its lines. Its options print it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitionDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two items of the test's own and a requisition of both, the requisition feature on. */
    private String twoLines() throws Exception {
        return twoLines("");
    }

    /** As twoLines(), with the further settings given (",\"approvalPurchaseRequisition\":true"). */
    private String twoLines(String settings) throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true" + settings + "}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        return SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"03/03/2026\",\"description\":\"Stok dapur\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":5}]}");
    }

    @Test
    public void aListedRequisitionOpensItsDetail() throws Exception {
        twoLines();
        RequisitionHomeListActivity home = Robolectric.buildActivity(RequisitionHomeListActivity.class, SalesDocuments.menu(MenuCategoryV.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("03 Mar 2026"), "the day");
        tap(tappable(screen, "03 Mar 2026"));
        RequisitionListActivity day = Robolectric.buildActivity(RequisitionListActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        View list = day.getWindow().getDecorView();
        await(() -> texts(list).contains("PR.2026.03.00001"), "the day's requisition");

        tap(tappable(list, "PR.2026.03.00001"));
        Intent open = shadowOf(day).getNextStartedActivityForResult().intent;
        assertEquals(RequisitionDetailActivity.class.getName(), open.getComponent().getClassName());
        RequisitionDetailActivity detail = Robolectric.buildActivity(RequisitionDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        await(() -> texts(shown).contains("PR.2026.03.00001"), "the requisition");
        tap(detail.binding.detailText);
        await(() -> !detail.getSupportFragmentManager().getFragments().isEmpty(), "the lines sheet");
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        await(() -> SignedIn.texts(sheet.getDialog()).contains("Gula"), "the requisition's lines");
        assertTrue(texts(shown), texts(shown).matches("(?s)Velsalia\\s+PR\\.2026\\.03\\.00001\\s+03/03/2026\\s+2 \\(7\\)\\s.*"));
        // The line sheet: each saved line, its quantity and item number.
        String lines = SignedIn.texts(sheet.getDialog());
        assertTrue(lines, lines.matches("(?s)03/03/2026\\s+Beras\\s+2\\s+\\[A1\\]\\s+Gula\\s+5\\s+\\[B2\\]\\s*"));
    }

    @Test
    public void theOptionsPrintTheRequisitionOnTheSavedLanPrinter() throws Exception {
        String saved = twoLines();
        RequisitionDetailActivity detail = Robolectric.buildActivity(RequisitionDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RequisitionDetailActivity.class)
                .putExtra("ID", Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1")))).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("PR.2026.03.00001"), "the requisition");
        try (LanPrinter printer = new LanPrinter()) {
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            // The bar's button opens the options; their print lays the requisition out for the printer.
            tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
            SignedIn.pass();
            RequisitionDetailOtherSheet options = (RequisitionDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RequisitionDetailOtherSheet).findFirst().get();
            tap(options.binding.buttonRequisitionDetailPrint);
            // The printout arrives in pieces: wait for its footer.
            await(() -> printer.text().contains("Dicetak otomatis oleh sistem"), "the requisition on the printer");
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*Permintaan Barang\\s+PR\\.2026\\.03\\.00001\\s+03 Mar 2026\\s.*Beras\\s+2\\s+Gula\\s+5\\s.*\\*Stok dapur\\s.*Diterima oleh.*"));
        }
    }

    /** The options' share has the requisition rendered (the share design of the printer settings) and hands its PDF to the share chooser. */
    @Test
    public void theOptionsShareTheRequisitionAsPdf() throws Exception {
        String saved = twoLines();
        com.velsalia.mobile.core.appmodule.StaticDataStore.INSTANCE.setVeltaRexDesign(new com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter(
                new com.squareup.moshi.Moshi.Builder().build()).fromJson("{\"requisitionDesignAttach\":{\"id\":4,\"name\":\"Permintaan A4\"}}"));
        RequisitionDetailActivity detail = Robolectric.buildActivity(RequisitionDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RequisitionDetailActivity.class)
                .putExtra("ID", Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1")))).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("PR.2026.03.00001"), "the requisition");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        RequisitionDetailOtherSheet options = (RequisitionDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RequisitionDetailOtherSheet).findFirst().get();
        tap(options.binding.buttonRequisitionDetailShare);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null, "the share chooser");
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)), String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith(".pdf"));
    }

    /** A requisition waiting for approval can't be deleted: the options' delete says so, the reason under its title. */
    @Test
    public void deletingAWaitingRequisitionShowsWhyUnderItsTitle() throws Exception {
        String saved = twoLines(",\"featureApproval\":true,\"approvalPurchaseRequisition\":true");
        RequisitionDetailActivity detail = Robolectric.buildActivity(RequisitionDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RequisitionDetailActivity.class)
                .putExtra("ID", Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1")))).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("PR.2026.03.00001"), "the requisition");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        RequisitionDetailOtherSheet options = (RequisitionDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RequisitionDetailOtherSheet).findFirst().get();
        tap(options.binding.buttonDeleteRequisition);
        SignedIn.pass();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String told = SignedIn.texts(dialog);
        assertTrue(told, told.matches("(?s)\\s*Hanya pemohon yang dapat menghapus permintaan barang ini\\.\\s+.*Peringatan.*tidak dapat dihapus.*"));
    }
}
