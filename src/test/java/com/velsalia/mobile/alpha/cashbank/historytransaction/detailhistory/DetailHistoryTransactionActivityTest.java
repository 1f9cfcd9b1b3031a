/*
 * Funds one account with an opening balance and a deposit, pays a cost from it, then opens the
 * account's history from the cash and bank list. A tap on the deposit's row must show a message
 * dialog. A tap on the cost's row must start the detail screen, which, once its view model holds
 * the detail, shows the cost's texts in order along with its negative amount.
 */
package com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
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

/**
 * A movement picked in an account's history: a cost paid from it opens its detail; a deposit
 * (not a payment) shows the code's message instead.
 */
@RunWith(testing.AppRunner.class)
public class DetailHistoryTransactionActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCostInTheHistoryOpensItsDetail() throws Exception {
        SignedIn.open();
        // Three rows follow: the 500000 opening balance, the 250000 deposit two days back, and the
        // 175000 cost Tagihan PLN a day back, paid from kas against the expense Beban Listrik.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"modal\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-2) + "\"}");
        ListCostActivityTest.cost(server, kas, LocalDate.now().minusDays(1), "Tagihan PLN", ListCostActivityTest.expense(server, "Beban Listrik"), 175000);
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the account");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Toko"));
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the three movements");
        SignedIn.pass();

        // A deposit is no payment: the code's message instead of its detail.
        tap(ViewTree.tappable(history.binding.recyclerView, "Rp 250.000"));
        // The deposit's message is awaited, and the dialog is dismissed before the next row is
        // tapped.
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Transaksi ini dibuat di luar aplikasi: tidak dapat dibuka atau diubah di sini."), "the message");
        ShadowDialog.getLatestDialog().dismiss();

        tap(ViewTree.tappable(history.binding.recyclerView, "Tagihan PLN"));
        // The detail is started without asking for a result, so getNextStartedActivity is used
        // here rather than the for-result form.
        Intent started = shadowOf(history).getNextStartedActivity();
        assertEquals(DetailHistoryTransactionActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        DetailHistoryTransactionActivity detail = Robolectric.buildActivity(DetailHistoryTransactionActivity.class, started).setup().get();
        // The detail's texts are read only after its view model's detail value is set.
        await(() -> detail.getViewModel().detail.getValue() != null, "the cost's detail");
        SignedIn.pass();
        // Runs of newlines become one, so the four consecutive texts can be matched in order as
        // Tagihan PLN, Pembayaran Biaya, Biaya and Rp -175.000, with the cost shown as negative.
        String shown = ViewTree.texts(detail.getWindow().getDecorView()).replaceAll("\n+", "\n");
        assertTrue(shown, shown.contains("OP.") && shown.contains("Tagihan PLN\nPembayaran Biaya\nBiaya\nRp -175.000"));
    }
}
