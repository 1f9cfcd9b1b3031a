/*
 * Exercises the history screen opened from the cash and bank list in three tests. The first covers
 * the movements of a funded account and the deletion of an empty one, the second the options after
 * the screen is recreated, and the third the filter's two date drops. Accounts and movements are
 * made through the server rule before the list opens, and each screen is built from the intent the
 * one before it started. The open helper does the row tap, the intent check and the build for one
 * account.
 */
package com.velsalia.mobile.alpha.cashbank.historytransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDeleteDialog;
import app.ui.callbacks.DatePickerBottomSheet;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.core.utlis.DateUtils;
import filterhistory.FilterHistoryTransactionBottomSheet;
import org.threeten.bp.LocalDate;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * An account's history, opened from its row on the overview: its opening balance, deposit and
 * withdrawal, newest first with the balance after each; an account with none can be deleted from
 * its options.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTransactionActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Taps the account's row, takes the intent the list started for a result, checks where the
     * package manager resolves it, and builds the history from it. Each call pops one recorded
     * intent, so every call must follow exactly one tap.
     */
    private HistoryTransactionActivity open(CashBankActivity list, String account) {
        tap(ViewTree.tappable(list.binding.recyclerView, account));
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(HistoryTransactionActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        return Robolectric.buildActivity(HistoryTransactionActivity.class, started).setup().get();
    }

    @Test
    public void theHistoryShowsEachMovementAndAnEmptyAccountIsDeleted() throws Exception {
        SignedIn.open();
        // Balances: 500000 opening, plus the 250000 modal deposit two days back gives 750000, and
        // minus the 100000 withdrawal a day back gives 650000.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        // Kas Kecil starts at 0 with no movements, which gives both the empty state and the
        // account to delete.
        CashBankActivityTest.account(server, "Kas Kecil", 0);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"modal\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-2) + "\"}");
        DashboardActivityTest.call(server, "glaccount/alpha2/withdrawal.do", "{\"cashBankAccountId\":" + kas + ",\"amount\":100000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2, "the two accounts");

        HistoryTransactionActivity history = open(list, "Kas Toko");
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the three movements");
        SignedIn.pass();
        String rows = DashboardActivityTest.texts(history.binding.recyclerView);
        // Newest first: Penarikan Saldo, then Tambah Modal, then Saldo Awal, and the balances
        // after them, 650.000 and 750.000, both appear.
        assertTrue(rows, rows.indexOf("Penarikan Saldo") < rows.indexOf("Tambah Modal") && rows.indexOf("Tambah Modal") < rows.indexOf("Saldo Awal"));
        assertTrue(rows, rows.contains("650.000") && rows.contains("750.000"));

        // The list's first started intent was already popped by the first open call, so this call
        // takes the one for Kas Kecil.
        HistoryTransactionActivity empty = open(list, "Kas Kecil");
        await(() -> empty.binding.emptyState.getVisibility() == android.view.View.VISIBLE, "the empty history");
        tap(empty.binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Hapus"), "the account's options");
        // Hapus Akun, chosen from the options, must bring up a ConfirmDeleteDialog that names the
        // account.
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hapus Akun"));
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDeleteDialog, "the delete question");
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Akun Kas Kecil dan datanya akan dihapus."));
        // In this dialog the negative button is the one that goes on with the deletion, as the
        // awaits below show.
        tap(((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(() -> empty.isFinishing(), "the deleted account's screen closed");
        // The closed history's result code must be exactly 10, and the server's list must no
        // longer hold the account's name.
        assertEquals(10, shadowOf(empty).getResultCode());
        String left = DashboardActivityTest.call(server, "glaccount/list.do", "{}");
        assertFalse(left, left.contains("Kas Kecil"));
    }

    /** Turned while its options show, the history comes back without them; its bar opens them again. */
    @Test
    public void theOptionsOpenAgainAfterTheScreenTurns() throws Exception {
        SignedIn.open();
        CashBankActivityTest.account(server, "Kas Kecil", 0);
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Kecil"));
        // The controller is kept instead of the activity because recreate replaces the instance,
        // and screen.get() is read again after it.
        ActivityController<HistoryTransactionActivity> screen = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup();
        await(() -> screen.get().binding.emptyState.getVisibility() == android.view.View.VISIBLE, "the empty history");
        tap(screen.get().binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Hapus Akun"), "the account's options");

        // The screen is recreated while the options show, and the options must not come back on
        // their own.
        screen.recreate();
        SignedIn.pass();
        // The latest dialog is still the one shown before the recreation, and it must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        await(() -> screen.get().binding.emptyState.getVisibility() == android.view.View.VISIBLE, "the empty history again");
        tap(screen.get().binding.appBar.getBinding().trailingIcon);
        // isShowing is checked as well as the text, because the old dialog with the same text
        // stays the latest until a new one appears.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Hapus Akun"), "the options again");
    }

    /** The history's date filter: a date picked from either drop shows on the drop that was tapped. */
    @Test
    public void aPickedFilterDateShowsOnTheTappedDrop() throws Exception {
        SignedIn.open();
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        HistoryTransactionActivity history = open(list, "Kas Toko");
        // Kas Toko has only its opening balance, so there is one row.
        await(() -> history.binding.recyclerView.getChildCount() == 1, "the opening balance");
        tap(history.binding.actionButton);
        // The action button adds the filter sheet as a fragment, and the one-argument await hands
        // the sheet back once it is found.
        FilterHistoryTransactionBottomSheet sheet = SignedIn.await(() -> (FilterHistoryTransactionBottomSheet) history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterHistoryTransactionBottomSheet).findFirst().orElse(null));
        // start is the 10th of last month: dateToDrop gets that day and dateFromDrop gets the
        // 20th, so each check reads the tapped drop's own text.
        LocalDate start = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        DropSelectBasic[] drops = {sheet.binding.dateToDrop, sheet.binding.dateFromDrop};
        LocalDate[] picked = {start, start.plusDays(10)};
        for (int i = 0; i < 2; i++) {
            DropSelectBasic drop = drops[i];
            LocalDate date = picked[i];
            tap(drop.getBinding().e);
            DatePickerBottomSheet picker = SignedIn.await(() -> (DatePickerBottomSheet) history.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DatePickerBottomSheet && f.isResumed()).findFirst().orElse(null));
            // DatePicker counts months from 0 while getMonthValue counts from 1, so March, which
            // is 3, is passed as 2.
            picker.binding.datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            tap(picker.binding.confirmButton);
            // The text the tapped drop must show is DateUtils' formatting of the picked date.
            String shown = DateUtils.INSTANCE.formatDate(date);
            await(() -> shown.equals(drop.getText()), "the picked date " + shown + " on the tapped drop");
        }
    }
}
