/*
 * Drives the forgot-password flow end to end in Robolectric against a StandInServer rule.
 * typeTheAccount opens login through its deep link, taps through to the forgot screen and types
 * the account, and askForACode then taps submit. confirmTheSheet accepts the confirm sheet and
 * opens the OTP screen. enterCode fills its five digits, using the code that sentCode reads back
 * from the server's admin endpoint. The helpers must run in this order, because each builds the
 * next activity from the intent that the step before it started.
 */
package com.velsalia.mobile.forgotpassword;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.notification.NotificationSheet;

import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.R;
import com.velsalia.mobile.login.databinding.ActivityForgotPasswordBinding;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;
import com.velsalia.mobile.resetpassword.ResetPasswordActivityTest;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.pass;
import static testing.SignedIn.type;

/** Forgot password from the login screen, the code the server sent, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The content view's first child is the layout root, and DataBindingUtil.getBinding returns
     * the binding attached to it, which lets the tests reach fields without the activity exposing
     * its binding.
     */
    private static ActivityForgotPasswordBinding bindingOf(android.app.Activity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The login screen's "forgot" opens the screen, the account is typed and sent. */
    private ForgotPasswordActivity askForACode(String account) throws Exception {
        ForgotPasswordActivity forgot = typeTheAccount(account);
        SignedIn.tap(bindingOf(forgot).submitButton);
        return forgot;
    }

    /** The login screen's "forgot" opens the screen and the account is typed (the send stays off while it is malformed). */
    private ForgotPasswordActivity typeTheAccount(String account) throws Exception {
        // setPackage keeps the deep link inside this app, so it can only start the app's own login
        // screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        pass();
        SignedIn.tap(login.findViewById(R.id.activity_login_view12));
        // getNextStartedActivity removes the intent that the tap queued, so the forgot screen is
        // built with whatever the login screen put into that intent.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        pass();
        type(bindingOf(forgot).inputField, account);
        return forgot;
    }

    private InputVerifyOtpActivity confirmTheSheet(ForgotPasswordActivity forgot) throws Exception {
        // The sheet appears only after the request is answered, so this polls for a
        // NotificationSheet among the attached fragments instead of looking once.
        await(() -> forgot.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NotificationSheet), "the confirm sheet");
        for (Fragment f : forgot.getSupportFragmentManager().getFragments()) {
            // Invoking onApplyClicked stands in for the sheet's confirm button, and every attached
            // NotificationSheet receives it.
            if (f instanceof NotificationSheet) ((NotificationSheet) f).onApplyClicked.invoke();
        }
        // The confirm starts the OTP screen, and its queued intent is removed and built here.
        InputVerifyOtpActivity otp = Robolectric.buildActivity(InputVerifyOtpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        pass();
        return otp;
    }

    private static void enterCode(InputVerifyOtpActivity otp, String code) {
        // Each digit field takes one character. For "48213" the fields get "4", "8", "2", "1",
        // "3". A code shorter than five characters makes substring throw, and characters after the
        // fifth are ignored.
        otp.binding.digitInput1.setText(code.substring(0, 1));
        otp.binding.digitInput2.setText(code.substring(1, 2));
        otp.binding.digitInput3.setText(code.substring(2, 3));
        otp.binding.digitInput4.setText(code.substring(3, 4));
        otp.binding.digitInput5.setText(code.substring(4, 5));
        SignedIn.tap(otp.binding.verifyButton);
    }

    private String sentCode() throws Exception {
        String answer = server.admin("GET", "/admin/otp?account=" + StandInServer.encode(StandInServer.EMAIL), null);
        // The regex keeps only the digits quoted after "d":, so {"d":"48213"} gives 48213. If
        // nothing matches, replaceAll returns the whole answer unchanged.
        return answer.replaceAll(".*\"d\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void theSentCodeLeadsToANewPasswordThatSignsIn() throws Exception {
        InputVerifyOtpActivity otp = confirmTheSheet(askForACode(StandInServer.EMAIL));
        enterCode(otp, sentCode());
        // peekNextStartedActivity leaves the intent queued, so the following line can still take
        // it with getNextStartedActivity.
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the next screen");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(otp.isFinishing());
        ResetPasswordActivityTest.saveNewPassword(reset, "Baru#2026pw");
        // The sign-in uses the new password, so a non-null token shows that the server stored it.
        assertNotNull(SignedIn.logIn(StandInServer.EMAIL, "Baru#2026pw").token.getValue());
    }

    @Test
    public void aWrongCodeShowsTheCodesMessageClearsTheFieldsAndStays() throws Exception {
        InputVerifyOtpActivity otp = confirmTheSheet(askForACode(StandInServer.EMAIL));
        String code = sentCode();
        // Only the first digit is changed, which guarantees a different code: 48213 becomes 98213,
        // and 91234 becomes 01234 because a leading 9 is swapped for 0.
        enterCode(otp, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        // otpVerified turning FALSE, rather than staying null, marks the refusal.
        await(() -> Boolean.FALSE.equals(otp.getViewModel().otpVerified.getValue()), "the refused code");
        assertEquals(app.getString(2132019052 /* the code's wrong-code text */), ShadowToast.getTextOfLatestToast());
        // The first digit field is emptied after a refused code.
        assertEquals("", otp.binding.digitInput1.getText().toString());
        // No intent is queued, so the OTP screen started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aMalformedAccountShowsTheCodesMessageAndSendsNothing() throws Exception {
        // "ana@" has no domain, and typeTheAccount never taps submit.
        ForgotPasswordActivity forgot = typeTheAccount("ana@");
        pass();
        assertFalse(bindingOf(forgot).submitButton.isEnabled());
        assertEquals(View.VISIBLE, bindingOf(forgot).messageText.getVisibility());
        assertEquals(app.getString(com.velsalia.mobile.core.R.string.forgot_error_email), bindingOf(forgot).messageText.getText().toString());
        // A null forgotPasswordResult shows that no request was answered.
        assertNull(bindingOf(forgot).getViewModel().forgotPasswordResult.getValue());
    }
}
