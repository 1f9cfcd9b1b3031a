/*
 * Turns the host's failure answers into exceptions through APIUtil's JSON parsing, hands each to
 * ErrorDialogHelper on a live LoginActivity, and checks the AlertDialog it shows. A refused
 * session gives a dialog that cannot be dismissed, and its button sends the user to the login link
 * and finishes the screen. Any other failure shows the host's message under the failed action's
 * title, and its button runs the retry callback.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velsalia.mobile.core.base.exception.BackendErrorException;
import com.velsalia.mobile.core.base.exception.SessionInvalidException;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import testing.SignedIn;

/** The host's failure answers become error kinds, and each screen shows each kind as its rule says. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogsTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Returns the exception thrown while parsing the answer; if parsing succeeds, fail throws an
     * AssertionError, so the trailing return null is never reached.
     */
    private static RuntimeException failureOf(String answer) {
        try {
            APIUtil.INSTANCE.getResponseAsJson(answer);
        } catch (RuntimeException e) {
            return e;
        }
        fail("accepted " + answer);
        return null;
    }

    private static AlertDialog shown(LoginActivity screen) {
        // The dialog is shown by work queued on the main looper, so the looper is drained before
        // reading the latest dialog; the cast fails if that dialog is not an appcompat
        // AlertDialog.
        shadowOf(screen.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSessionTheHostRefusesSendsTheUserBackToLogIn() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RuntimeException refused = failureOf("{\"s\":false,\"d\":[\"Data Session Key tidak tepat\"]}");
        assertTrue(refused instanceof SessionInvalidException);

        ErrorDialogHelper.showThrowableError$default(screen, refused, null, null, null, null, 30);
        AlertDialog dialog = shown(screen);
        // Not cancelable, so back or an outside touch cannot skip the return to login.
        assertFalse(shadowOf(dialog).isCancelable());
        SignedIn.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("sampleapp://login", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherFailureShowsTheHostsMessageUnderTheActionThatFailedAndRetries() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RuntimeException refused = failureOf("{\"s\":false,\"d\":[\"Stok tidak cukup\"]}");
        assertTrue(refused instanceof BackendErrorException);

        // A one-element array, because the lambda may only capture an effectively final variable
        // yet must record that it was called.
        boolean[] retried = {false};
        ErrorDialogHelper.showThrowableError$default(screen, refused, new ErrorActionCategory.Save(), null, () -> {
            retried[0] = true;
            // The Kotlin function type expects a Unit result.
            return Unit.INSTANCE;
        }, null, 20);
        AlertDialog dialog = shown(screen);
        assertEquals("Stok tidak cukup", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(screen.getString(com.velsalia.mobile.core.R.string.save),
                ((TextView) dialog.findViewById(com.velsalia.mobile.core.R.id.alertTitle)).getText().toString());
        SignedIn.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(screen.getMainLooper()).idle();
        assertTrue(retried[0]);
        assertFalse(screen.isFinishing());
    }
}
