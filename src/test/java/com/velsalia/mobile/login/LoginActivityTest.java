package com.velsalia.mobile.login;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;
import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity;
import app.menu.GenericMenuBottomSheet;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executor;

import testing.StandInServer;

import static testing.SignedIn.await;
import static testing.SignedIn.pass;
import static testing.SignedIn.tap;
import static testing.SignedIn.texts;
import static testing.SignedIn.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import testing.SignedIn;

/** Signing in with e-mail and password from the login deep link, and with the Google account. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityLoginBinding binding;
    private LoginActivity login;

    private void open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        binding = DataBindingUtil.getBinding(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        pass();
    }

    private void logIn(String user, String password) throws InterruptedException {
        // As a user does: the account first, then the password, which turns the login on.
        type(binding.emailField, user);
        type(binding.passwordField, password);
        SignedIn.tap(binding.loginButton);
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
        String[][] cases = {
            {"ana@", app.getString(R.string.error_not_valid_email)},
            {"812345", app.getString(R.string.error_must_start_with_nfor)},
            {app.getString(R.string.phone_code) + "1", app.getString(R.string.error_minimum_phone_digit)},
            {app.getString(R.string.phone_code) + "81234567890", app.getString(R.string.error_not_valid_phone)},
        };
        for (String[] c : cases) {
            // The account is checked as it is typed and again with the password: the login stays
            // off and the message shows.
            type(binding.emailField, c[0]);
            type(binding.passwordField, StandInServer.PASSWORD);
            pass();
            assertFalse(binding.loginButton.isEnabled());
            assertEquals(View.VISIBLE, binding.errorText.getVisibility());
            assertEquals(c[1], binding.errorText.getText().toString());
            assertNull(binding.getViewModel().loading.getValue());
        }
    }

    /**
     * The Google button signs in the user whose e-mail the device's Google account token was
     * issued to; a token the account service never issued is refused with its message.
     */
    @Test
    @Config(shadows = {PlayServices.class, GoogleAccount.class})
    public void theGoogleButtonSignsInTheUserOfTheGoogleAccountsToken() throws Exception {
        open();
        GoogleAccount.idToken = "not-issued";
        tap(binding.buttonLoginWithGoogle);
        await(() -> ShadowDialog.getLatestDialog() != null, "the refusal");
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Akun Google tidak terdaftar"));
        assertNull(shadowOf(app).getNextStartedActivity());

        GoogleAccount.idToken = new JSONObject(server.admin("POST", "/admin/google", "email=" + StandInServer.encode(StandInServer.EMAIL))).getString("d");
        tap(binding.buttonLoginWithGoogle);
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the database list");
        assertEquals(SelectDatabaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(StandInServer.EMAIL, NucleusModule.INSTANCE.getUserEmail());
        assertTrue(PreferenceUtil.INSTANCE.getPreferencesBoolean("IS_GOOGLE_LOGIN", false));
    }

    /** On a device whose Play services don't pass (Robolectric's): the code's own text, nobody signed in. */
    @Test
    public void withoutWorkingPlayServicesTheGoogleButtonShowsTheCodesOwnText() {
        open();
        tap(binding.buttonLoginWithGoogle);
        await(() -> ShadowDialog.getLatestDialog() != null, "the error");
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Google Play Services is invalid"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(PreferenceUtil.INSTANCE.getPreferencesBoolean("IS_GOOGLE_LOGIN", false));
    }

    /** The language button opens the language sheet; the language tapped there is kept. */
    @Test
    public void theLanguageSheetKeepsTheChosenLanguage() {
        open();
        tap(binding.buttonLanguage);
        pass();
        GenericMenuBottomSheet sheet = (GenericMenuBottomSheet) login.getSupportFragmentManager().getFragments().get(0);
        tapRow(sheet.requireView(), app.getString(R.string.en));
        pass();
        assertEquals("en", PreferenceUtil.INSTANCE.getPreferencesString("LANGUAGE_KEY", false));
    }

    /**
     * The links below the form: register opens the sign-up with the screen's language (so that a
     * language chosen there comes back), forgot password its screen, help the demo page.
     */
    @Test
    public void theLinksOpenRegisterForgotPasswordAndTheDemoPage() {
        open();
        tap(binding.registerText);
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Robolectric's device speaks English: the language menu's id 2.
        assertEquals(Long.valueOf(2L), ((GenericIdAndNameModel) register.getSerializableExtra("EXTRA_REGISTER_INPUT")).getId());
        tap(binding.forgotPasswordText);
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        tap(binding.helpText);
        Intent demo = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, demo.getAction());
        assertTrue(demo.getDataString().contains("request-demo"));
    }

    /** Back from the sign-up, where another language was chosen: the screen is built again in it. */
    @Test
    public void aLanguageChosenAtSignUpRebuildsTheScreen() {
        open();
        tap(binding.registerText);
        Intent register = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(register, 4001, new Intent().putExtra("isLangChange", true));
        pass();
        assertTrue(login.isDestroyed());
    }

    /** Taps the list row that shows text (the row, not its label, takes the tap). */
    private static void tapRow(View root, String text) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
                SignedIn.tap(view);
                return;
            }
            if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Stand-in for the device's Play services, which Robolectric's device lacks: present. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** Stand-in for the device's credential service: the Google account's ID token a test hands it, else no credential. */
    @Implements(android.credentials.CredentialManager.class)
    public static class GoogleAccount {
        static String idToken;

        @Implementation
        protected void getCredential(Context context, android.credentials.GetCredentialRequest request, CancellationSignal signal, Executor executor,
                OutcomeReceiver<android.credentials.GetCredentialResponse, android.credentials.GetCredentialException> callback) {
            if (idToken == null) {
                executor.execute(() -> callback.onError(new android.credentials.GetCredentialException(android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL)));
                return;
            }
            Bundle data = new GoogleIdTokenCredential.Builder().setId(StandInServer.EMAIL).setIdToken(idToken).build().getData();
            executor.execute(() -> callback.onResult(new android.credentials.GetCredentialResponse(
                    new android.credentials.Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))));
        }
    }
}
