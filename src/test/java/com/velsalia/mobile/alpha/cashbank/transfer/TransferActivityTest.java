/*
 * Robolectric tests of the transfer form reached from the cash-bank overview. They seed two
 * branches and two accounts, open the overview through CashBankActivityTest.openMenu, tap its
 * title to start TransferActivity for a result, and fill both pair fields through pick. The first
 * test checks the message for an amount above the balance, the save, the balances on the server,
 * the success dialog, and the result handed back to the overview. The second checks that submit
 * stays disabled until the second side of the account pair is chosen.
 */
package com.velsalia.mobile.alpha.cashbank.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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
 * A transfer between two of the test's accounts, from the overview's transfer line: an amount
 * above the source's balance says so; one within it is saved and moves both balances.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    /**
     * The field initializer runs once per test instance, so each test starts with its own server.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Used to resolve the started intent to its activity class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps a side of a pair field, then the row naming choice in the sheet or dialog it opens. */
    private static void pick(View side, String choice) {
        // Kept so the wait can tell the dialog that tap opens from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(side);
        // Waits both for a new dialog and for the choice to appear in it, because the list may
        // fill after the dialog shows.
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains(choice), "the list with " + choice);
        SignedIn.pass();
        // Finds the tappable view with the choice's text under the dialog's decor view and taps
        // it.
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
        SignedIn.pass();
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedAndOneWithinItMovesBothBalances() throws Exception {
        SignedIn.open();
        // Two branches are stored so that the fromDropSelect pair has a row to pick on each side.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Cabang Bogor\"}");
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        CashBankActivityTest.account(server, "Bank Mandiri", 2000000);
        Intent started = CashBankActivityTest.openMenu(server, app, "Kas & Bank");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, started).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2, "the two accounts");

        tap(list.binding.titleText);
        // The form is started for a result; this same intent is handed back later through
        // receiveResult.
        Intent transfer = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TransferActivity.class.getName(), app.getPackageManager().resolveActivity(transfer, 0).activityInfo.name);
        TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, transfer).setup().get();
        // In toDropSelect, textView1 takes Bank Mandiri, which is the account the money leaves,
        // and textView2 takes Kas Toko. In fromDropSelect, the two sides take the branches.
        pick(screen.binding.toDropSelect.getBinding().textView1, "Bank Mandiri");
        pick(screen.binding.toDropSelect.getBinding().textView2, "Kas Toko");
        pick(screen.binding.fromDropSelect.getBinding().textView1, "Pusat");
        pick(screen.binding.fromDropSelect.getBinding().textView2, "Cabang Bogor");

        // 2.500.000 is above Bank Mandiri's 2.000.000, so the title must show the message and
        // submit must be disabled.
        screen.binding.amountInput.getBinding().currencyInput.setText("2500000");
        SignedIn.pass();
        assertEquals("Jumlah melebihi saldo akun", screen.binding.titleText.getText().toString());
        assertFalse(screen.binding.submitButton.isEnabled());
        // 750.000 fits within the balance, so the title goes back to showing the source's
        // 2.000.000 and submit is enabled.
        screen.binding.amountInput.getBinding().currencyInput.setText("750000");
        SignedIn.pass();
        assertTrue(screen.binding.titleText.getText().toString(), screen.binding.titleText.getText().toString().contains("2.000.000"));
        assertTrue(screen.binding.submitButton.isEnabled());
        tap(screen.binding.submitButton);
        // Success is signalled by the view model's success value. If the wait fails, its message
        // shows the error value.
        await(() -> screen.getViewModel().success.getValue() != null ? true : null, 20_000, () -> String.valueOf(screen.getViewModel().error.getValue()));

        // Reads the balances from the server after the save rather than from the screen.
        String accounts = DashboardActivityTest.call(server, "glaccount/list.do", "{}");
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // match. Two matches mean both accounts hold 1.250.000: 2.000.000 − 750.000 and 500.000 +
        // 750.000.
        assertEquals(accounts, 2, accounts.split("\"balance\":1250000", -1).length - 1);
        // Bank Mandiri's old balance must be gone.
        assertFalse(accounts.contains("\"balance\":2000000"));

        // The success dialog's button closes the form with the result that reloads the overview.
        assertEquals("Transfer Berhasil", SignedIn.texts(ShadowDialog.getLatestDialog()).split("\n")[0]);
        // Taps the positive button of the success dialog, which closes the form.
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await(() -> screen.isFinishing(), "the form closed");
        // The form must finish with result code 7, and that code is passed on to the overview
        // unchanged.
        assertEquals(7, shadowOf(screen).getResultCode());
        shadowOf(list).receiveResult(transfer, shadowOf(screen).getResultCode(), null);
        // Three pieces from the split mean exactly two rows show 1.250.000.
        await(() -> DashboardActivityTest.texts(list.binding.recyclerView).split("1.250.000", -1).length == 3, "the two new balances");
    }

    @Test
    public void theToAccountPickedLastEnablesTheTransfer() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Cabang Bogor\"}");
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        CashBankActivityTest.account(server, "Bank Mandiri", 2000000);
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, CashBankActivityTest.openMenu(server, app, "Kas & Bank")).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2, "the two accounts");
        tap(list.binding.titleText);
        TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        pick(screen.binding.toDropSelect.getBinding().textView1, "Bank Mandiri");
        pick(screen.binding.fromDropSelect.getBinding().textView1, "Pusat");
        pick(screen.binding.fromDropSelect.getBinding().textView2, "Cabang Bogor");
        screen.binding.amountInput.getBinding().currencyInput.setText("750000");
        SignedIn.pass();
        // The branches and a valid amount are set, but with only one account chosen submit is
        // still disabled.
        assertFalse(screen.binding.submitButton.isEnabled());
        // pick waits for the chosen row and passes, so the button state can be checked right after
        // it.
        pick(screen.binding.toDropSelect.getBinding().textView2, "Kas Toko");
        assertTrue(screen.binding.submitButton.isEnabled());
    }
}
