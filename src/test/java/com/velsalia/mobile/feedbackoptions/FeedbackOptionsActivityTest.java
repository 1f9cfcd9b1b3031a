/*
 * Drives the feedback flow. The options screen, started by an explicit intent, opens the form from
 * its first option. The form's e-mail check is tried first, then the form is sent twice with
 * different categories. send fills the text, taps the button and waits for a new fragment as the
 * sign that sending finished. The test ends by asking the server's admin endpoint what it kept for
 * the account and checks both texts, in order, with their subjects.
 */
package com.velsalia.mobile.feedbackoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity;
import com.velsalia.mobile.settings.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

/**
 * Feedback: the options screen (which this version's settings build no item for) opens the
 * form; a form without text can't be sent; two sent forms are what the service kept for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackOptionsActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Expects every other field to be valid already, and asserts the button is enabled before
     * tapping.
     */
    private void send(FeedbackActivity form, String text) {
        form.binding.inputFieldOutline.getEditText().setText(text);
        SignedIn.pass();
        assertTrue(form.binding.buttonSaveFeedback.isEnabled());
        // The fragment count before the tap; a larger count afterwards means the sent sheet was
        // added.
        int sheets = form.getSupportFragmentManager().getFragments().size();
        tap(form.binding.buttonSaveFeedback);
        await(() -> form.getSupportFragmentManager().getFragments().size() > sheets, "the sent sheet");
    }

    @Test
    public void twoSentFormsAreKeptForTheUser() throws Exception {
        SignedIn.open();
        Intent start = new Intent(app, FeedbackOptionsActivity.class);
        // Resolving first checks that the screen is declared in the manifest.
        assertEquals(FeedbackOptionsActivity.class.getName(), app.getPackageManager().resolveActivity(start, 0).activityInfo.name);
        FeedbackOptionsActivity options = Robolectric.buildActivity(FeedbackOptionsActivity.class, start).setup().get();
        ListOneLine first = options.findViewById(R.id.first_option);
        tap(first.getBinding().containerListOneLine);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        SignedIn.pass();

        // A sender address that is no e-mail: the form says so and can't be sent.
        form.binding.inputField.getBinding().inputfieldBasicInputBasic.setText("ana@example");
        form.binding.inputFieldOutline.getEditText().setText("Mohon tambah laporan stok harian");
        SignedIn.pass();
        assertEquals(View.VISIBLE, form.binding.messageText.getVisibility());
        assertEquals("Format email tidak valid", form.binding.messageText.getText().toString());
        assertFalse(form.binding.buttonSaveFeedback.isEnabled());
        // With the account's own e-mail the message hides again.
        form.binding.inputField.getBinding().inputfieldBasicInputBasic.setText(StandInServer.EMAIL);
        SignedIn.pass();
        assertEquals(View.GONE, form.binding.messageText.getVisibility());
        send(form, "Mohon tambah laporan stok harian");

        // Opens the category picker, and choosing item 1 changes the subject of the second send.
        tap(form.binding.dropSelect.getBinding().e);
        SignedIn.pass();
        // The picker is found by its fragment tag.
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("login_select");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        SignedIn.pass();
        send(form, "Aplikasi tertutup saat mencetak");

        // The admin endpoint lists the feedback kept for the e-mail, URL-encoded as a query value.
        String kept = server.admin("GET", "/admin/feedback?account=" + StandInServer.encode(StandInServer.EMAIL), null);
        int firstAt = kept.indexOf("Mohon tambah laporan stok harian"), secondAt = kept.indexOf("Aplikasi tertutup saat mencetak");
        // firstAt > 0 means the first text is present and not at the very start; secondAt >
        // firstAt means the second was kept after it.
        assertTrue(kept, firstAt > 0 && secondAt > firstAt);
        // Each send is kept with its category in the subject.
        assertTrue(kept, kept.contains("[Feedback] - Saran fitur") && kept.contains("[Feedback] - Laporan masalah"));
    }
}
