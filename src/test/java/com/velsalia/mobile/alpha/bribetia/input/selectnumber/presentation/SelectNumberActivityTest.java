/*
 * Runs the receiving side of an item transfer under Robolectric. receiving() seeds one
 * TRANSFER_OUT of 5 Kopi Susu and 3 Teh Manis, opens the transfer input from the list and picks
 * the type that shows the number field. lines() opens that sent transfer in SelectNumberActivity,
 * waits for the SelectNumberBottomSheet fragment and reads its binding by reflection. One test
 * checks both lines, carries them into the input, saves and reads the stored transfers back; the
 * other recreates the number screen to see that the sheet is not restored and can be opened again.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetItemNumberBinding;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.obrinia.SelectNumberBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import dashboard.MenuCategoryO;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.all;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;

/** Receiving a transfer: the transfer input's receiving type picks a sent transfer's number, its two lines come in and are saved. */
@RunWith(testing.AppRunner.class)
public class SelectNumberActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own StandInServer and the
     * data receiving() saves is separate for each.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theLinesOfASentTransferAreReceived() throws Exception {
        BribeTiaInputActivity input = receiving();

        // The number field lists the sent transfers; the tapped one opens its lines.
        tap(input.binding.referenceSelect.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivity();
        assertEquals(SelectNumberActivity.class.getName(), pick.getComponent().getClassName());
        SelectNumberActivity numbers = Robolectric.buildActivity(SelectNumberActivity.class, pick).setup().get();
        BottomSheetItemNumberBinding lines = lines(numbers);
        // Pulls the transfer number out of the list's text with a capture group; if the pattern
        // doesn't match, replaceAll leaves the text as it was.
        String number = texts(first(numbers.getWindow().getDecorView(), RecyclerView.class)).replaceAll("(?s).*(IT\\.\\d{4}\\.\\d{2}\\.00001).*", "$1");
        String shown = texts(lines.recyclerView);
        assertTrue(shown, shown.contains("Kopi Susu") && shown.contains("Teh Manis"));
        // Nothing checked yet: the sheet keeps its confirm off; both lines checked, what is left of each comes in.
        assertFalse(lines.confirmButton.isEnabled());
        // all finds every CheckBox under the sheet's list, one per line, so both lines are picked.
        for (CheckBox box : all(lines.recyclerView, CheckBox.class)) box.setChecked(true);
        SignedIn.pass();
        assertTrue(lines.confirmButton.isEnabled());
        tap(lines.confirmButton);
        // Confirm finishes the number screen at once; its result is then handed to the input
        // screen by hand, since Robolectric doesn't deliver it.
        assertTrue(numbers.isFinishing());
        shadowOf(input).receiveResult(pick, shadowOf(numbers).getResultCode(), shadowOf(numbers).getResultIntent());
        // Two product rows show both received lines reached the input; the number field must also
        // show the picked transfer's number.
        await(() -> input.binding.productList.getChildCount() == 2, "the received lines");
        assertTrue(texts(input.binding.referenceSelect), texts(input.binding.referenceSelect).contains(number));

        // Save: the receipt of both lines goes to the server and settles the sent transfer.
        tap(input.binding.actionButton);
        // The save completes later, so the test waits for the success screen's intent without
        // taking it off the queue.
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the success screen");
        assertEquals(BribeTiaSuccessActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        String kept = server.admin("POST", "/accurate/api/item-transfer/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The stored receipt must be of type TRANSFER_IN and point back at the sent transfer
        // through fromItemTransferNo.
        assertTrue(kept, kept.contains("\"itemTransferType\":\"TRANSFER_IN\"") && kept.contains("\"fromItemTransferNo\":\"" + number + "\""));
        // Worked numbers: the sent lines were 5 of Kopi Susu and 3 of Teh Manis and nothing had
        // been received, so the received quantities are 5 and 3, and "Selesai" must appear in the
        // stored data.
        assertTrue(kept, kept.contains("\"receivedQuantity\":5") && kept.contains("\"receivedQuantity\":3") && kept.contains("Selesai"));
        // The sent transfer's earlier status text "Belum Diterima" must be gone from every stored
        // transfer.
        assertFalse(kept, kept.contains("Belum Diterima"));
    }

    /** Turned while a transfer's lines show, the numbers come back without them; the transfer opens them again. */
    @Test
    public void theLinesOpenAgainAfterTheScreenTurns() throws Exception {
        BribeTiaInputActivity input = receiving();
        tap(input.binding.referenceSelect.getBinding().e);
        // The controller is kept, not just its activity, so recreate can be called on it later.
        ActivityController<SelectNumberActivity> screen = Robolectric.buildActivity(SelectNumberActivity.class, shadowOf(input).getNextStartedActivity()).setup();
        lines(screen.get());

        // recreate destroys the activity and builds a new one from its saved state, so
        // screen.get() returns a different instance afterwards.
        screen.recreate();
        SignedIn.pass();
        // The sheet isn't brought back with the recreated screen; sheet returns null when no such
        // fragment is attached.
        assertNull(sheet(screen.get()));
        // The same tap on the single row, now in the new instance, must open the two lines again.
        lines(screen.get());
    }

    /** A transfer of two lines sent from Gudang Utama to Gudang Toko; the transfer input opened from the list, on its receiving type. */
    private BribeTiaInputActivity receiving() throws Exception {
        SalesDocuments.open(server);
        save(server, "branch/save.do", "{\"name\":\"Pusat\"}");
        // Both warehouse ids are kept for the sent transfer's warehouseId and
        // referenceWarehouseId.
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        long toko = save(server, "warehouse/save.do", "{\"name\":\"Gudang Toko\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\"}");
        save(server, "item/save.do", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unit1Name\":\"PCS\"}");
        // Sent with flat detailItem[i].field keys, as the transfer input's own save sends it.
        save(server, "item-transfer/save.do", "{\"transDate\":\"" + day(-1) + "\",\"warehouseId\":" + utama + ",\"referenceWarehouseId\":" + toko
                + ",\"itemTransferType\":\"TRANSFER_OUT\",\"description\":\"Kiriman toko\",\"detailItem[0].itemNo\":\"A1\",\"detailItem[0].quantity\":\"5\",\"detailItem[1].itemNo\":\"A2\",\"detailItem[1].quantity\":\"3\"}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        BribeTiaActivity list = Robolectric.buildActivity(BribeTiaActivity.class, SalesDocuments.menu(MenuCategoryO.INSTANCE, 0)).setup().get();
        // The add button shows once the list has loaded.
        await(() -> list.binding.fab.isShown(), "the add button");
        tap(list.binding.fab);
        BribeTiaInputActivity input = Robolectric.buildActivity(BribeTiaInputActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // The type field lists the transfer types; the receiving one shows the number field.
        int before = input.getSupportFragmentManager().getFragments().size();
        // The fragment count taken just before this tap lets the wait spot the type sheet when the
        // tap adds it.
        tap(input.binding.secondarySelect.getBinding().e);
        await(() -> input.getSupportFragmentManager().getFragments().size() > before, "the type sheet");
        // The new sheet is read at index before, just past the fragments that existed before the
        // tap.
        OneLineBottomSheet<?> types = (OneLineBottomSheet<?>) input.getSupportFragmentManager().getFragments().get(before);
        // Three rows, one per transfer type, must be laid out before a row can be tapped by name.
        await(() -> types.binding.recyclerView.getChildCount() == 3, "the types");
        // The row labelled "Penyeimbangan" is the type these tests use for receiving; picking it
        // must make referenceSelect visible.
        tap(clickable(row(types.binding.recyclerView, "Penyeimbangan")));
        SignedIn.pass();
        assertTrue(input.binding.referenceSelect.isShown());
        return input;
    }

    /** Taps the one sent transfer; its sheet shows its two lines. */
    private static BottomSheetItemNumberBinding lines(SelectNumberActivity numbers) throws Exception {
        RecyclerView sent = first(numbers.getWindow().getDecorView(), RecyclerView.class);
        // Only one TRANSFER_OUT is saved, so exactly one row is expected.
        await(() -> sent.getChildCount() == 1, "the sent transfer");
        tap(sent.getChildAt(0));
        // The sheet is added as a fragment after the tap, so the wait polls the fragment list
        // until one is attached.
        await(() -> sheet(numbers) != null, "the transfer's lines");
        BottomSheetItemNumberBinding lines = binding(sheet(numbers));
        // Two rows, one per sent line, must be laid out before the caller reads or checks them.
        await(() -> lines.recyclerView.getChildCount() == 2, "the two lines");
        return lines;
    }

    private static SelectNumberBottomSheet sheet(SelectNumberActivity numbers) {
        // Returns the first SelectNumberBottomSheet among the screen's fragments, or null when
        // none is attached; both the wait in lines() and the recreate test rely on the null.
        for (Fragment fragment : numbers.getSupportFragmentManager().getFragments()) if (fragment instanceof SelectNumberBottomSheet) return (SelectNumberBottomSheet) fragment;
        return null;
    }

    private static BottomSheetItemNumberBinding binding(SelectNumberBottomSheet sheet) throws Exception {
        // getDeclaredField looks only at fields declared in SelectNumberBottomSheet itself, not
        // inherited ones; setAccessible lets the read through whatever the field's access modifier
        // is.
        Field binding = SelectNumberBottomSheet.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (BottomSheetItemNumberBinding) binding.get(sheet);
    }
}
