/*
 * Opens an account's history from the cash and bank list, chooses Penyesuaian Saldo from its
 * options, types a new balance and saves it. It then checks the account's balance on the server
 * and the adjustment's row in the history. Each screen is built by hand from the intent the screen
 * before it started, because Robolectric only records a started activity. The numbers: a 500000
 * opening balance plus a 150000 deposit gives 650000, and an adjustment to 600000 is a difference
 * of -50000.
 */
package com.velsalia.mobile.alpha.cashbank.balanceadjusment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A balance adjustment from an account's options: the new balance typed and saved, the account holds the new balance and its history shows the adjustment's difference.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceAdjustmentActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theNewBalanceIsSavedAndTheHistoryShowsTheDifference() throws Exception {
        SignedIn.open();
        // account returns the new account's id, which the deposit below needs; the second account
        // only makes the list two rows long.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        CashBankActivityTest.account(server, "Bank Mandiri", 2000000);
        // This deposit of 150000, a day back, raises Kas Toko from 500000 to 650000 and gives its
        // history a second movement.
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + kas + ",\"transType\":\"penerimaan\",\"amount\":150000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2, "the two accounts");
        tap(ViewTree.tappable(list.binding.recyclerView, "Kas Toko"));
        // The list starts the history for a result, so the intent is taken from the shadow's
        // for-result record and the activity is built from it.
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> history.binding.recyclerView.getChildCount() == 2, "the two movements");

        // The app bar's trailing icon opens the options dialog, which is then read and tapped
        // through ShadowDialog's latest dialog.
        tap(history.binding.appBar.getBinding().trailingIcon);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Penyesuaian Saldo"), "the account's options");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Penyesuaian Saldo"));
        Intent started = shadowOf(history).getNextStartedActivityForResult().intent;
        // Resolving through the package manager checks that the started intent reaches the
        // adjustment screen as declared, not only by its class name.
        assertEquals(BalanceAdjustmentActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        BalanceAdjustmentActivity form = Robolectric.buildActivity(BalanceAdjustmentActivity.class, started).setup().get();
        SignedIn.pass();
        // The field's starting "Rp 0" is no typed balance: the button stays off until one is typed.
        assertFalse(form.binding.submitButton.isEnabled());
        // Typing 600000 into the currency input, followed by one pass of pending work, must turn
        // the button on.
        form.binding.priceField.getBinding().currencyInput.setText("600000");
        SignedIn.pass();
        assertTrue(form.binding.submitButton.isEnabled());
        tap(form.binding.submitButton);
        await(() -> form.isFinishing(), "the saved adjustment");

        String accounts = DashboardActivityTest.call(server, "glaccount/list.do", "{}");
        assertTrue(accounts, accounts.contains("\"balance\":600000"));
        // The form's result is never handed to the history in this test, so its list is reloaded
        // by calling refreshHistories directly.
        history.refreshHistories();
        await(() -> history.binding.recyclerView.getChildCount() == 3, "the adjustment in the history");
        SignedIn.pass();
        String rows = DashboardActivityTest.texts(history.binding.recyclerView);
        // Newest first, the adjustment row comes before Penerimaan, and 600000 minus 650000 shows
        // as -50.000, with dots between thousands.
        assertTrue(rows, rows.indexOf("Penyesuaian Saldo") < rows.indexOf("Penerimaan") && rows.contains("-50.000"));
    }
}
