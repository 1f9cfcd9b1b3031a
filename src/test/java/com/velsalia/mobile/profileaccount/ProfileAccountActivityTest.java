package com.velsalia.mobile.profileaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.await;
import static testing.SignIn.tap;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileRequest;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.SignIn;
import testing.SignedIn;
import testing.StandInServer;
import testing.Ui;

/** J15 my profile, from the edit-profile link: the form is saved, and a phone number is verified by the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The edit-profile link's screen once the profile is shown and its fields have settled (their lock runs 200 ms later). */
    private ProfileAccountActivity open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://edit-profile")).setPackage(app.getPackageName());
        assertEquals(ProfileAccountActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ProfileAccountActivity screen = Robolectric.buildActivity(ProfileAccountActivity.class, link).setup().get();
        await(() -> Boolean.TRUE.equals(screen.getViewModel().isProfileLoaded.getValue()), "the profile");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return screen;
    }

    private static ProfileModel profile() {
        return SignedIn.result(ProfileRepository.INSTANCE.profileUser().firstOrError());
    }

    @Test
    public void aSavedNameAndPhoneAreKeptAndShownAgain() {
        SignIn.signIn();
        ProfileAccountActivity screen = open();
        assertEquals(StandInServer.EMAIL, screen.binding.email.getTextInput());
        assertEquals("Ana", screen.binding.phoneInput.getTextInput2());
        screen.binding.phoneInput.setTextInput2("Ana Wijaya");
        Ui.type(screen.binding.emailInput, "081234567890");
        await(screen.binding.button::isEnabled, "the number's check");
        tap(screen.binding.button);
        await(screen::isFinishing, "the save");
        assertEquals("Profil berhasil disimpan", ShadowToast.getTextOfLatestToast());
        ProfileAccountActivity again = open();
        assertEquals("Ana Wijaya", again.binding.phoneInput.getTextInput2());
        assertEquals("081234567890", again.binding.emailInput.getTextInput());
    }

    @Test
    public void aPhoneIsVerifiedWithTheCodeSentToItAndAWrongCodeIsRefused() throws Exception {
        SignIn.signIn();
        SignedIn.result(ProfileRepository.INSTANCE.saveProfile(new ProfileRequest("Ana", "Ana", StandInServer.EMAIL, "081234567890", true)).firstOrError());
        ProfileAccountActivity screen = open();
        await(() -> screen.confirmationDialog != null && screen.confirmationDialog.isAdded(), "the prompt to verify the number");
        tap(screen.confirmationDialog.binding.positiveButton);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, "the code screen");
        Intent codeLink = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(InputOtpActivity.class.getName(), app.getPackageManager().resolveActivity(codeLink, 0).activityInfo.name);
        InputOtpActivity codeScreen = Robolectric.buildActivity(InputOtpActivity.class, codeLink).setup().get();
        String sent = server.admin("GET", "/admin/otp?account=" + StandInServer.encode(StandInServer.EMAIL), null).replaceAll("\\D", "");
        enter(codeScreen, (sent.charAt(0) == '9' ? "0" : "9") + sent.substring(1));
        await(() -> "Kode verifikasi salah".equals(ShadowToast.getTextOfLatestToast()), "the refused code");
        assertEquals("", codeScreen.binding.otpDigit1.getText().toString());
        enter(codeScreen, sent);
        await(codeScreen::isFinishing, "the verification");
        assertEquals("SUCCESS_OTP", shadowOf(codeScreen).getResultIntent().getStringExtra("INTENT_KEY"));
        assertTrue(profile().getVerifyMobile());
    }

    /** Types the code into the five boxes as the user does, then sends it. */
    private static void enter(InputOtpActivity screen, String code) {
        View[] boxes = {screen.binding.otpDigit1, screen.binding.otpDigit2, screen.binding.otpDigit3, screen.binding.otpDigit4, screen.binding.otpDigit5};
        for (int i = 0; i < 5; i++) ((android.widget.EditText) boxes[i]).setText(code.substring(i, i + 1));
        tap(screen.binding.button);
    }

    @Test
    public void aWrongPhoneNumberShowsTheScreensMessageAndKeepsSaveOff() {
        SignIn.signIn();
        ProfileAccountActivity screen = open();
        Ui.type(screen.binding.emailInput, "7812345678");
        await(() -> screen.binding.subtitleText.getText().toString().equals("Nomor handphone harus diawali 08"), "the prefix message");
        Ui.type(screen.binding.emailInput, "08123");
        await(() -> screen.binding.subtitleText.getText().toString().equals("Nomor handphone minimal 10 digit"), "the length message");
        assertEquals(false, screen.binding.button.isEnabled());
    }
}
