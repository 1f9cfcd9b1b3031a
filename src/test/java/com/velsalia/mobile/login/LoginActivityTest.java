package com.velsalia.mobile.login;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.StandInServer;

import static testing.SignedIn.await;
import static testing.SignedIn.pass;
import static testing.SignedIn.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: signing in with e-mail and password from the login deep link. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityLoginBinding binding;

    private void open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        binding = DataBindingUtil.getBinding(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        pass();
    }

    private void logIn(String user, String password) throws InterruptedException {
        type(binding.emailField, user);
        type(binding.passwordField, password);
        binding.loginButton.performClick();
        // A sign-in leaves the screen with loading on; a refusal turns it off.
        await(() -> shadowOf(app).peekNextStartedActivity() != null || Boolean.FALSE.equals(binding.getViewModel().loading.getValue()), "the login's answer");
    }

    @Test
    public void aUserSignsInAndGoesOnToChooseADatabase() throws Exception {
        open();
        logIn(StandInServer.EMAIL, StandInServer.PASSWORD);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectDatabaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StandInServer.EMAIL, NucleusModule.INSTANCE.getUserEmail());
        assertFalse(NucleusModule.INSTANCE.getAccessToken().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheRedToastAndSignsNobodyIn() throws Exception {
        open();
        logIn(StandInServer.EMAIL, "wrong");
        assertEquals(app.getString(R.string.snack_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAccountThatIsNoEmailOrPhoneShowsTheCodesOwnMessageAndSendsNothing() {
        open();
        type(binding.passwordField, StandInServer.PASSWORD);
        String[][] cases = {
            {"ana@", app.getString(R.string.error_not_valid_email)},
            {"812345", app.getString(R.string.error_must_start_with_nfor)},
            {app.getString(R.string.phone_code) + "1", app.getString(R.string.error_minimum_phone_digit)},
        };
        for (String[] c : cases) {
            type(binding.emailField, c[0]);
            binding.loginButton.performClick();
            pass();
            assertEquals(View.VISIBLE, binding.errorText.getVisibility());
            assertEquals(c[1], binding.errorText.getText().toString());
            assertNull(binding.getViewModel().loading.getValue());
        }
    }
}
