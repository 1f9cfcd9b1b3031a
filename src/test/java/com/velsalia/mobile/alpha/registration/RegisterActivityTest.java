package com.velsalia.mobile.alpha.registration;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.pass;
import static testing.SignedIn.tap;
import static testing.SignedIn.type;

/** The login screen's "register" leads to the sign-up screen; its form signs a new account up. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void registerFromTheLoginSignsUpAndTheNewAccountLogsIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The ACTION_VIEW intent is bound to this app's package, so the login screen starts as if
        // the link had been opened.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        // The view with this id is the login screen's register entry; tapping it starts the
        // sign-up screen.
        tap(login.findViewById(com.velsalia.mobile.login.R.id.activity_login_view23));
        // The sign-up screen is built from the intent the tap actually started, so whatever extras
        // the login screen passes are included.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ActivityRegisterBinding form = fill(register, "Budi", "budi@example.test", "Rahasia1", "Rahasia1");
        assertTrue(form.submitButton.isEnabled());
        tap(form.submitButton);
        // A successful sign-up ends with the screen finishing, so the test polls isFinishing
        // instead of looking at the form.
        await(register::isFinishing, "the sign-up");
        // The screen reports success to its caller through this result code.
        assertEquals(4001, shadowOf(register).getResultCode());
        assertNotNull(SignedIn.logIn("budi@example.test", "Rahasia1").token.getValue());
    }

    /** Submit stays off until the confirmation matches the password; an account already taken gets the service's answer on the form. */
    @Test
    public void aDifferingConfirmationOrATakenAccountSignsNothingUp() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // StandInServer.EMAIL is the account the server already holds, which is what makes the
        // later submit meet a taken account.
        ActivityRegisterBinding form = fill(register, "Ana", StandInServer.EMAIL, "Rahasia1", "Rahasia2");
        assertFalse(form.submitButton.isEnabled());
        // The fill helper puts the confirmation in firstInputField, so retyping it here makes it
        // match the password.
        type(form.firstInputField, "Rahasia1");
        // pass lets pending UI work run, so the button's enabled state has caught up before the
        // next assert.
        pass();
        assertTrue(form.submitButton.isEnabled());
        tap(form.submitButton);
        // The refusal appears as the combined field's mandatory caption, not as a toast or dialog.
        TextView caption = form.combinedInputField.getBinding().inputfieldCombinationTextMandatoryCaption;
        // The caption starts out empty, so any text at all means the service's answer has arrived.
        await(() -> caption.getText().length() > 0, "the refusal");
        assertEquals("Email atau nomor HP sudah terdaftar", caption.getText().toString());
        // On refusal the screen stays open, so the user can correct the account.
        assertFalse(register.isFinishing());
    }

    /** Types the name beside the combined field's select half, the account, password and confirmation; accepts the terms. */
    private static ActivityRegisterBinding fill(RegisterActivity register, String name, String account, String password, String confirmation) {
        // The activity's layout is the only child of the content frame, and DataBindingUtil gives
        // back the binding attached to that view.
        ActivityRegisterBinding form = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        // The name goes straight into the combined field's edit text, not through type.
        form.combinedInputField.getEditText().setText(name);
        type(form.secondInputField, account);
        type(form.thirdInputField, password);
        // The confirmation goes in firstInputField, the password in thirdInputField and the
        // account in secondInputField; the field names do not follow the form's order.
        type(form.firstInputField, confirmation);
        form.termsCheckBox.setChecked(true);
        // The checkbox is ticked and the terms button is tapped as well.
        tap(form.buttonTermsAndAgreement);
        // pass lets the typed values reach the form's state before the caller checks the submit
        // button.
        pass();
        return form;
    }
}
