/*
 * Creates one account, opens the cash and bank list, and starts the create form from its subtitle
 * text. A name equal to the existing account's makes nameAvailable false, keeps Save off and shows
 * the error text. A new name with a balance of 1500000 turns Save on and is saved, and the server
 * then lists it with that balance. The form's result is fed back to the list by hand, and the list
 * must show the success sheet and, once it is dismissed, two rows.
 */
package com.velsalia.mobile.alpha.cashbank.create;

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
import org.robolectric.shadows.ShadowDialog;

import testing.SignedIn;
import testing.ViewTree;
import testing.StandInServer;

/**
 * A new cash or bank account from the overview's "add" line: a name already used keeps Save
 * off; a free one with its opening balance is saved, and the overview shows it after its sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateBankActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the name field's text and runs three passes of pending work, so the checks that follow
     * see the form's state after the change.
     */
    private static void typeName(CreateBankActivity form, String name) {
        form.binding.nameField.getBinding().inputfieldBasicInputBasic.setText(name);
        for (int i = 0; i < 3; i++) SignedIn.pass();
    }

    @Test
    public void aTakenNameKeepsSaveOffAndAFreeOneIsSavedWithItsBalance() throws Exception {
        SignedIn.open();
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        Intent started = CashBankActivityTest.openMenu(server, app, "Kas & Bank");
        CashBankActivity list = Robolectric.buildActivity(CashBankActivity.class, started).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 1, "the one account");

        // The subtitle text starts the create form for a result, and that intent is later used
        // again to hand the form's result back.
        tap(list.binding.subtitleText);
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CreateBankActivity.class.getName(), app.getPackageManager().resolveActivity(create, 0).activityInfo.name);
        CreateBankActivity form = Robolectric.buildActivity(CreateBankActivity.class, create).setup().get();
        typeName(form, "Kas");
        // Kas is typed first and then overwritten; only the second name, the one the account above
        // already uses, is checked.
        typeName(form, "Kas Toko");
        // Boolean.FALSE.equals stays false while the value is still null, so this waits for the
        // check's actual answer.
        await(() -> Boolean.FALSE.equals(form.getViewModel().nameAvailable.getValue()), "the name check");
        assertFalse(form.binding.saveButton.isEnabled());
        assertTrue(form.binding.errorText.isShown());
        assertEquals("Nama sudah dipakai", form.binding.errorText.getText().toString());

        typeName(form, "Bank BCA");
        form.binding.balanceField.getBinding().currencyInput.setText("1500000");
        // With a free name and a balance of 1500000 typed, Save is awaited to turn on, and the
        // error text must be hidden.
        await(() -> form.binding.saveButton.isEnabled(), "save on for a free name");
        assertFalse(form.binding.errorText.isShown());
        tap(form.binding.saveButton);
        await(() -> form.isFinishing(), "the saved account");
        // The server's list, filtered to CASH_BANK accounts, must hold the new name together with
        // the typed balance of 1500000.
        String saved = DashboardActivityTest.call(server, "glaccount/list.do", "{\"filter.accountType\":\"CASH_BANK\"}");
        assertTrue(saved, saved.contains("\"name\":\"Bank BCA\"") && saved.contains("\"balance\":1500000"));

        // Robolectric does not deliver a finished activity's result by itself, so the form's code
        // and intent are passed to the list as the answer to the create intent.
        shadowOf(list).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Akun Bank BCA berhasil dibuat"), "the new account's sheet");
        // Only after the sheet's Mengerti is tapped does the test expect two rows, with the new
        // balance shown as 1.500.000.
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mengerti"));
        await(() -> list.binding.recyclerView.getChildCount() == 2, "the two accounts");
        assertTrue(DashboardActivityTest.texts(list.binding.recyclerView).contains("1.500.000"));
    }
}
