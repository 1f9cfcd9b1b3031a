/*
 * Reaches the per-branch movements screen through the cash and bank list, an account's history and
 * the Mutasi per Cabang option, in three tests. With no branch chosen, the screen lists the
 * account's movements with the balance after each. Its rows answer taps as the history's rows do.
 * Choosing a branch narrows the rows to that branch's movements, and the filter button adds the
 * date range sheet. Each test builds its own data through the server rule first, and each screen
 * is built from the intent the previous one started.
 */
package com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory.DetailHistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** An account's movements per branch, opened from its history's options (Mutasi per Cabang). */
@RunWith(testing.AppRunner.class)
public class HistoryPerBranchActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAccountsMovementsShowPerBranch() throws Exception {
        SignedIn.open();
        // Balances: 500000 opening, plus 250000 two days back is 750000, and minus 100000 a day
        // back is 650000.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"modal\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-2) + "\"}");
        DashboardActivityTest.call(server, "glaccount/alpha2/withdrawal.do", "{\"cashBankAccountId\":" + kas + ",\"amount\":100000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Toko"));
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the three movements");

        // The history's trailing icon opens its options, where Mutasi per Cabang starts the
        // per-branch screen without asking for a result.
        tap(history.binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Mutasi per Cabang"), "the account's options");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mutasi per Cabang"));
        Intent started = shadowOf(history).getNextStartedActivity();
        // The package manager must resolve the started intent to the per-branch activity.
        assertEquals(HistoryPerBranchActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        HistoryPerBranchActivity perBranch = Robolectric.buildActivity(HistoryPerBranchActivity.class, started).setup().get();
        // Three rows, as in the history: the opening balance, the deposit and the withdrawal.
        await(() -> perBranch.binding.recyclerView.getChildCount() == 3, "the account's three movements");
        SignedIn.pass();
        String rows = DashboardActivityTest.texts(perBranch.binding.recyclerView);
        // All branches (none chosen): the account's movements, newest first, each with the balance after it.
        assertTrue(rows, rows.indexOf("Rp -100.000") < rows.indexOf("Rp 650.000") && rows.indexOf("Penarikan Saldo") < rows.indexOf("Rp 250.000")
                && rows.contains("Rp 750.000") && rows.indexOf("Rp 750.000") < rows.indexOf("Tambah Modal"));
    }

    /** As in the account's history: a cost paid from the account opens its detail; a deposit (not a payment) shows the code's message. */
    @Test
    public void aCostOpensItsDetailAndADepositShowsTheMessage() throws Exception {
        SignedIn.open();
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"modal\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-2) + "\"}");
        // The cost Tagihan PLN of 175000 is paid from kas a day back, so the three rows are the
        // opening balance, the deposit and the cost.
        ListCostActivityTest.cost(server, kas, LocalDate.now().minusDays(1), "Tagihan PLN", ListCostActivityTest.expense(server, "Beban Listrik"), 175000);
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Toko"));
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the three movements");
        tap(history.binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Mutasi per Cabang"), "the account's options");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mutasi per Cabang"));
        // Here the started intent goes straight into the build, since the first test already
        // checked where it resolves.
        HistoryPerBranchActivity perBranch = Robolectric.buildActivity(HistoryPerBranchActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        await(() -> perBranch.binding.recyclerView.getChildCount() == 3, "the account's three movements");
        SignedIn.pass();

        // The deposit's row, found by its amount, must give the same message as it does in the
        // history.
        tap(ViewTree.tappable(perBranch.binding.recyclerView, "Rp 250.000"));
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Transaksi ini dibuat di luar aplikasi: tidak dapat dibuka atau diubah di sini."), "the message");
        // Dismissing the message closes the latest dialog before the cost's row is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        // The cost's row must start the history's detail screen, the same activity that the
        // history's own rows open.
        tap(ViewTree.tappable(perBranch.binding.recyclerView, "Tagihan PLN"));
        Intent started = shadowOf(perBranch).getNextStartedActivity();
        assertEquals(DetailHistoryTransactionActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    /** The branch button narrows the movements to a branch's; the filter button opens the date range sheet. */
    @Test
    public void aChosenBranchShowsItsMovementsAndTheFilterOpensTheRange() throws Exception {
        SignedIn.open();
        // Two branches are saved, and save returns the id that the movements below carry as
        // branchId.
        long depok = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Cabang Depok\"}");
        long bekasi = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Cabang Bekasi\"}");
        // The opening balance of 815000 carries no branch, while the 250000 deposit is at Depok
        // and the 100000 withdrawal is at Bekasi.
        long kas = CashBankActivityTest.account(server, "Kas Laci Melati", 815000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"branchId\":" + depok + ",\"transType\":\"modal\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-2) + "\"}");
        DashboardActivityTest.call(server, "glaccount/alpha2/withdrawal.do", "{\"cashBankAccountId\":" + kas + ",\"branchId\":" + bekasi + ",\"amount\":100000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Laci Melati"));
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the three movements");
        tap(history.binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Mutasi per Cabang"), "the account's options");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mutasi per Cabang"));
        HistoryPerBranchActivity perBranch = Robolectric.buildActivity(HistoryPerBranchActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        // No branch is chosen yet, so all three movements show.
        await(() -> perBranch.binding.recyclerView.getChildCount() == 3, "the account's three movements");

        // The branch dropdown opens a dialog that lists the saved branches.
        tap(perBranch.binding.branchDropdown.getBinding().dropSelectWithButtonSelect);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Cabang Bekasi"), "the branches");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cabang Bekasi"));
        // With Cabang Bekasi chosen, only its withdrawal remains: one row, with neither the
        // opening balance nor the Depok deposit.
        await(() -> perBranch.binding.recyclerView.getChildCount() == 1 && DashboardActivityTest.texts(perBranch.binding.recyclerView).contains("Penarikan Saldo"), "Bekasi's one movement");

        // The filter button adds FilterHistoryTransactionBottomSheet to the fragment manager, and
        // one pass runs before the fragments are read.
        tap(perBranch.binding.filterButton);
        SignedIn.pass();
        assertTrue(perBranch.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof filterhistory.FilterHistoryTransactionBottomSheet));
    }
}
