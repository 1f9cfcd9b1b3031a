/*
 * Checks the new-password screen's matching rule and provides saveNewPassword for other tests that
 * reach this screen. bindingOf reads the data binding from the content view's first child, so the
 * screen's layout must be inflated through data binding. Both tests start the activity with an
 * EXTRA_VERIFY_ID extra. They check that errorText shows while the two fields differ and hides
 * once they match, whichever field was changed.
 */
package com.velsalia.mobile.resetpassword;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.pass;
import static testing.SignedIn.type;
import testing.SignedIn;

/** The new-password screen that the code and the e-mail link both end on. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * The first child of the content frame is the layout root; DataBindingUtil returns the binding
     * attached to it.
     */
    static ActivityResetPasswordBinding bindingOf(ResetPasswordActivity reset) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types the new password twice and saves it; returns once the screen has cleared the fields. */
    public static void saveNewPassword(ResetPasswordActivity reset, String password) throws InterruptedException {
        // Lets pending work settle before typing.
        pass();
        ActivityResetPasswordBinding binding = bindingOf(reset);
        type(binding.newPasswordField, password);
        type(binding.confirmPasswordField, password);
        // Two matching entries must have enabled the button before the tap.
        assertTrue(binding.submitButton.isEnabled());
        SignedIn.tap(binding.submitButton);
        // Any toast counts as the save's outcome; its text is not checked here.
        await(() -> ShadowToast.getTextOfLatestToast() != null, "the toast");
        // An emptied field shows that the save went through.
        assertEquals("", binding.newPasswordField.getTextInput());
    }

    @Test
    public void aConfirmationThatDiffersShowsTheMismatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("EXTRA_VERIFY_ID", "t");
        ActivityResetPasswordBinding binding = bindingOf(Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get());
        type(binding.newPasswordField, "Baru#2026pw");
        type(binding.confirmPasswordField, "Baru#2026px");
        // Runs pending work so that the mismatch check has updated errorText.
        pass();
        assertEquals(View.VISIBLE, binding.errorText.getVisibility());
        type(binding.confirmPasswordField, "Baru#2026pw");
        pass();
        assertEquals(View.GONE, binding.errorText.getVisibility());
    }

    @Test
    public void editingOnlyTheNewPasswordChecksTheConfirmationAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("EXTRA_VERIFY_ID", "t");
        ActivityResetPasswordBinding binding = bindingOf(Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get());
        type(binding.newPasswordField, "Baru#2026pw");
        type(binding.confirmPasswordField, "Baru#2026px");
        pass();
        assertEquals(View.VISIBLE, binding.errorText.getVisibility());
        // Changing only the first field to match the confirmation must hide the error as well.
        type(binding.newPasswordField, "Baru#2026px");
        pass();
        assertEquals(View.GONE, binding.errorText.getVisibility());
    }
}
