/*
 * Exercises the password-reset link. follow builds a browsable VIEW intent for a link and checks
 * that the manifest routes it to DeeplinkActivity. It then builds that activity, hands the link to
 * a DeeplinkHandler and expects the activity to finish. One test takes a real token from the
 * forgot-password call, follows a link carrying it, and sets a new password on the reset screen it
 * starts; that password must then log in. The other follows a link without a token and expects a
 * chooser.
 */
package com.velsalia.mobile.alpha.deeplinks;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;
import com.velsalia.mobile.resetpassword.ResetPasswordActivityTest;

import deeplink.DeeplinkHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The password-reset link of the e-mail opens the app, which takes the new password. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The link opens this screen, which loads it; its web client hands the page's link to the handler. */
    private DeeplinkActivity follow(String link) {
        // setPackage limits resolution to this app, so no browser can claim the link, and
        // BROWSABLE marks it as a link opened from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        // Fails as soon as the manifest stops mapping the link to DeeplinkActivity.
        assertEquals(DeeplinkActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        DeeplinkActivity deeplink = Robolectric.buildActivity(DeeplinkActivity.class, view).setup().get();
        new DeeplinkHandler(deeplink, 0).invoke(Uri.parse(link));
        assertTrue(deeplink.isFinishing());
        return deeplink;
    }

    @Test
    public void theResetLinkOpensTheNewPasswordScreenAndTheNewPasswordSignsIn() throws Exception {
        String token = SignedIn.result(ForgotPasswordRepository.INSTANCE.doForgotPassword(StandInServer.EMAIL, "").firstOrError()).getToken();
        follow("https://account.service.example/verify-forget-password.do?token=" + token);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The token must reach the reset screen unchanged as its EXTRA_VERIFY_ID extra.
        assertEquals(token, next.getStringExtra("EXTRA_VERIFY_ID"));
        ResetPasswordActivityTest.saveNewPassword(Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get(), "Baru#2026pw");
        // A login token for the new password shows the reset reached the server.
        assertNotNull(SignedIn.logIn(StandInServer.EMAIL, "Baru#2026pw").token.getValue());
    }

    @Test
    public void aLinkWithoutAResetTokenGoesToTheBrowserChooser() {
        follow("https://account.service.example/verify-forget-password.do");
        Intent next = shadowOf(app).getNextStartedActivity();
        // With no token, the next activity is a chooser whose wrapped intent opens the very same
        // URL.
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        assertEquals("https://account.service.example/verify-forget-password.do", next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
    }
}
