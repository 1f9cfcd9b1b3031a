package com.velsalia.mobile.alpha.bribetia.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetMoreActionBinding;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import adapters.BindingAdapters;
import app.dialog2.ConfirmDeleteDialog;
import bribetia.dialog.DetailMoreActionSheet;
import dashboard.MenuCategoryO;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/** A transfer's detail: an outgoing transfer picked in the list shows its warehouses and line; its options print it and delete it. */
@RunWith(RobolectricTestRunner.class)
public class DetailBribeTiaActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Two transfers of the test's own; the outgoing one, picked in the Item Transfer list, with its line shown. */
    private DetailBribeTiaActivity outgoing() throws Exception {
        SignedIn.open();
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\"}");
        save(server, "item-transfer/save.do", "{\"transDate\":\"" + day(-1) + "\",\"warehouseId\":" + utama + ",\"referenceWarehouseId\":" + toko + ",\"itemTransferType\":\"TRANSFER_OUT\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":5}]}");
        save(server, "item-transfer/save.do", "{\"transDate\":\"" + day(0) + "\",\"warehouseId\":" + toko + ",\"referenceWarehouseId\":" + utama + ",\"itemTransferType\":\"TRANSFER_IN\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        BribeTiaActivity list = Robolectric.buildActivity(BribeTiaActivity.class, SalesDocuments.menu(MenuCategoryO.INSTANCE, 0)).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two transfers");
        SignedIn.pass();
        tap(list.binding.recyclerView.getChildAt(1));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailBribeTiaActivity.class.getName(), intent.getComponent().getClassName());
        DetailBribeTiaActivity detail = Robolectric.buildActivity(DetailBribeTiaActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        await(() -> detail.binding.itemsRecyclerView.getChildCount() == 1 ? true : null, 20_000, () -> " for the line: " + texts(screen));
        SignedIn.pass();
        return detail;
    }

    /** The options sheet the detail's product image opens. */
    private static BottomSheetMoreActionBinding options(DetailBribeTiaActivity detail) throws Exception {
        tap(detail.binding.productImage);
        SignedIn.pass();
        DetailMoreActionSheet sheet = (DetailMoreActionSheet) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DetailMoreActionSheet).findFirst().get();
        Field binding = DetailMoreActionSheet.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (BottomSheetMoreActionBinding) binding.get(sheet);
    }

    @Test
    public void anOutgoingTransferIsShownAndDeleted() throws Exception {
        DetailBribeTiaActivity detail = outgoing();
        String shown = texts(detail.getWindow().getDecorView()).replaceAll("\\n+", "|");
        // Five sent from Gudang Utama to Gudang Toko, none received yet.
        assertTrue(shown, shown.matches("(.*\\|)?IT\\.\\d{4}\\.\\d{2}\\.00001\\|\\d\\d \\w{3} \\d{4}\\|Gudang Utama\\|Gudang Toko\\|.*Belum Diterima\\|.*\\*Belum diterima\\|5\\|.*\\[A1\\].*"));

        BottomSheetMoreActionBinding actions = options(detail);
        assertEquals("Hapus", actions.secondActionText.getText().toString());
        tap(actions.secondActionText);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).matches("(?s).*Anda yakin ingin menghapus IT\\.\\d{4}\\.\\d{2}\\.00001\\?.*"));
        tap(confirm.binding.negativeButton);
        await(detail::isFinishing, "the deleted transfer");
        // 911: the list reloads.
        assertEquals(911, shadowOf(detail).getResultCode());
        String kept = server.admin("POST", "/accurate/api/item-transfer/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertFalse(kept, kept.matches("(?s).*IT\\.\\d{4}\\.\\d{2}\\.00001.*"));
        assertTrue(kept, kept.contains("IT.") && kept.contains("\"rowCount\":1"));
    }

    @Test
    public void printSendsTheTransferToTheSavedLanPrinter() throws Exception {
        try (LanPrinter printer = new LanPrinter()) {
            DetailBribeTiaActivity detail = outgoing();
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            tap(options(detail).fifthActionText);
            await(() -> printer.text().contains("Kepala Gudang"), "the transfer on the printer");
            // The receipt: the outgoing transfer's number, where it goes and comes from, its line.
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*Pengiriman Barang\\s+IT\\.\\d{4}\\.\\d{2}\\.00001.*Kirim ke Gudang Toko.*Dari gudang Gudang Utama.*Kopi Susu\\s+Kuantitas: 5.*"));
        }
    }
}
