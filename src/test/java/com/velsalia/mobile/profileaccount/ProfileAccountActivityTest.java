/*
 * Tests the profile screen reached through the edit-profile deep link, against a StandInServer
 * whose admin calls also report the last one-time code. open resolves the link through the package
 * manager, builds the activity, waits for isProfileLoaded and then lets pending work run. profile
 * and savePhone call ProfileRepository directly and block on its first result. Code checks go
 * through InputOtpActivity, which is built by hand from the intent the profile screen started for
 * a result and filled in by enter. Each test signs in first, so that the repository calls carry a
 * session.
 */
package com.velsalia.mobile.profileaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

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

import testing.SignedIn;
import testing.StandInServer;

/** My profile, from the edit-profile link: the form is saved, a phone number is verified and a changed e-mail validated by the code sent. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * The Robolectric application, used to resolve links and to look up shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The edit-profile link's screen once the profile is shown and its fields have settled (their lock runs 200 ms later). */
    private ProfileAccountActivity open() {
        // setPackage limits resolution to this app, so the check below shows which activity the
        // manifest maps the link to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://edit-profile")).setPackage(app.getPackageName());
        assertEquals(ProfileAccountActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ProfileAccountActivity screen = Robolectric.buildActivity(ProfileAccountActivity.class, link).setup().get();
        // Only TRUE counts; a null value means the profile is still loading.
        await(() -> Boolean.TRUE.equals(screen.getViewModel().isProfileLoaded.getValue()), "the profile");
        // Runs the queued work, including the delayed field lock, so that callers see the settled
        // fields.
        SignedIn.pass();
        return screen;
    }

    private static ProfileModel profile() {
        // Reads the profile from the server through the repository, bypassing the screen, and
        // blocks for its first value.
        return SignedIn.result(ProfileRepository.INSTANCE.profileUser().firstOrError());
    }

    /** The code the stand-in server last sent for the profile (its admin call). */
    private String sentCode() throws Exception {
        // Every non-digit is removed from the admin reply, so only the code's digits are left. The
        // account is the server's e-mail, URL-encoded.
        return server.admin("GET", "/admin/otp?account=" + StandInServer.encode(StandInServer.EMAIL), null).replaceAll("\\D", "");
    }

    private static void savePhone() {
        // Stores a phone number on the profile directly; the verification tests start from this
        // state.
        SignedIn.result(ProfileRepository.INSTANCE.saveProfile(new ProfileRequest("Ana", "Ana", StandInServer.EMAIL, "081234567890", true)).firstOrError());
    }

    @Test
    public void aSavedNameAndPhoneAreKeptAndShownAgain() {
        SignedIn.signIn();
        ProfileAccountActivity screen = open();
        // As these assertions and the later ones show, email holds the address, phoneInput's
        // second text holds the name and emailInput takes the number.
        assertEquals(StandInServer.EMAIL, screen.binding.email.getTextInput());
        assertEquals("Ana", screen.binding.phoneInput.getTextInput2());
        screen.binding.phoneInput.setTextInput2("Ana Wijaya");
        SignedIn.type(screen.binding.emailInput, "081234567890");
        // The save button stays disabled until the typed number has passed its check.
        await(screen.binding.button::isEnabled, "the number's check");
        tap(screen.binding.button);
        // The screen finishes itself after a successful save.
        await(screen::isFinishing, "the save");
        assertEquals("Profil berhasil disimpan", ShadowToast.getTextOfLatestToast());
        // Reopening reloads the profile from the server, so the values must have been stored and
        // not only kept on screen.
        ProfileAccountActivity again = open();
        assertEquals("Ana Wijaya", again.binding.phoneInput.getTextInput2());
        assertEquals("081234567890", again.binding.emailInput.getTextInput());
    }

    @Test
    public void aPhoneIsVerifiedWithTheCodeSentToItAndAWrongCodeIsRefused() throws Exception {
        SignedIn.signIn();
        savePhone();
        ProfileAccountActivity screen = open();
        // The prompt appears after loading because the saved number still needs verifying.
        await(() -> screen.confirmationDialog != null && screen.confirmationDialog.isAdded(), "the prompt to verify the number");
        // The prompt shows two buttons (its positive/cancel pair stays hidden): the one that sends the code.
        tap(screen.confirmationDialog.binding.negativeButton);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, "the code screen");
        // Consumes the started intent; the code screen is then built from it by hand.
        Intent codeLink = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(InputOtpActivity.class.getName(), app.getPackageManager().resolveActivity(codeLink, 0).activityInfo.name);
        InputOtpActivity codeScreen = Robolectric.buildActivity(InputOtpActivity.class, codeLink).setup().get();
        String sent = sentCode();
        // Builds a wrong code that differs only in the first digit: a leading 9 becomes 0, and any
        // other first digit becomes 9. For example, 48213 is entered as 98213 and 93010 as 03010.
        enter(codeScreen, (sent.charAt(0) == '9' ? "0" : "9") + sent.substring(1));
        await(() -> "Kode verifikasi salah".equals(ShadowToast.getTextOfLatestToast()), "the refused code");
        // A refused code clears the boxes, starting with the first.
        assertEquals("", codeScreen.binding.otpDigit1.getText().toString());
        enter(codeScreen, sent);
        await(codeScreen::isFinishing, "the verification");
        // On success the code screen returns SUCCESS_OTP under INTENT_KEY to its caller.
        assertEquals("SUCCESS_OTP", shadowOf(codeScreen).getResultIntent().getStringExtra("INTENT_KEY"));
        // The server's profile now marks the phone as verified.
        assertTrue(profile().getVerifyMobile());
    }

    @Test
    public void aChangedEmailIsKeptOnceTheCodeSentToThePhoneIsEntered() throws Exception {
        SignedIn.signIn();
        savePhone();
        // Verifies the phone through the repository first, so that the e-mail change in this test
        // is confirmed by a code sent to the phone.
        SignedIn.result(ProfileRepository.INSTANCE.resendVerificationOtpNew(false).firstOrError());
        SignedIn.result(ProfileRepository.INSTANCE.submitOtp(sentCode()).firstOrError());
        ProfileAccountActivity screen = open();
        SignedIn.type(screen.binding.email, "ana.baru@example.test");
        await(screen.binding.button::isEnabled, "the address's check");
        tap(screen.binding.button);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, "the code screen");
        InputOtpActivity codeScreen = Robolectric.buildActivity(InputOtpActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // Before the code is entered, the server still holds the old address.
        assertEquals(StandInServer.EMAIL, profile().getEmail());
        enter(codeScreen, sentCode());
        await(codeScreen::isFinishing, "the validation");
        assertEquals("ana.baru@example.test", profile().getEmail());
    }

    @Test
    public void aPendingEmailChangeIsValidatedFromTheProfilesPrompt() throws Exception {
        SignedIn.signIn();
        // Saves a different address with an empty phone, leaving an address change that the screen
        // prompts to validate.
        SignedIn.result(ProfileRepository.INSTANCE.saveProfile(new ProfileRequest("Ana", "Ana", "ana.baru@example.test", "", true)).firstOrError());
        ProfileAccountActivity screen = open();
        await(() -> screen.confirmationDialog != null && screen.confirmationDialog.isAdded(), "the prompt to validate the address");
        tap(screen.confirmationDialog.binding.negativeButton);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, "the code screen");
        assertEquals("Validasi Email telah terkirim ke No. Handphone Anda", ShadowToast.getTextOfLatestToast());
        Intent codeLink = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(InputOtpActivity.class.getName(), app.getPackageManager().resolveActivity(codeLink, 0).activityInfo.name);
        enter(Robolectric.buildActivity(InputOtpActivity.class, codeLink).setup().get(), sentCode());
        // Polls the server, because the code screen completes the validation asynchronously.
        await(() -> "ana.baru@example.test".equals(profile().getEmail()), "the validated address");
    }

    /** Types the code into the five boxes as the user does, then sends it. */
    private static void enter(InputOtpActivity screen, String code) {
        // Five boxes, one digit each. The code must have at least five characters, or substring
        // throws.
        EditText[] boxes = {screen.binding.otpDigit1, screen.binding.otpDigit2, screen.binding.otpDigit3, screen.binding.otpDigit4, screen.binding.otpDigit5};
        // Each box gets the character at its own index; for example, 48213 puts 4 in the first box
        // and 3 in the fifth.
        for (int i = 0; i < 5; i++) boxes[i].setText(code.substring(i, i + 1));
        tap(screen.binding.button);
    }

    @Test
    public void aWrongPhoneNumberShowsTheScreensMessageAndKeepsSaveOff() {
        SignedIn.signIn();
        ProfileAccountActivity screen = open();
        // A number that does not start with 08 shows the prefix message. A number with the right
        // prefix but fewer than ten digits then shows the length message.
        SignedIn.type(screen.binding.emailInput, "7812345678");
        await(() -> screen.binding.subtitleText.getText().toString().equals("Nomor handphone harus diawali 08"), "the prefix message");
        SignedIn.type(screen.binding.emailInput, "08123");
        await(() -> screen.binding.subtitleText.getText().toString().equals("Nomor handphone minimal 10 digit"), "the length message");
        // Save stays disabled while the number is invalid.
        assertEquals(false, screen.binding.button.isEnabled());
    }
}
