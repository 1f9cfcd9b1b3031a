/*
 * Tests the app's start-up PIN screen, reached through a deep link flagged as coming from the
 * splash. open() first stores the PIN "1234". It then checks that the link resolves to
 * ActivationCodePinActivity, builds the screen and confirms the splash flag hid the header.
 * enter() taps the digit keys in the given order. A right PIN starts the dashboard link and
 * finishes the screen. A wrong PIN shows a toast and keeps the screen open, and the next four
 * digits are then checked as a fresh entry.
 */
package com.velsalia.mobile.codepin.activationcodepin;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velsalia.mobile.core.appmodule.NucleusModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.tapText;

/** The app PIN asked at the start, through the deep link the splash opens when a PIN is set. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodePinActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivationCodePinActivity open() {
        // The PIN is stored before the activity is built, so the screen opens with "1234" already
        // set.
        NucleusModule.INSTANCE.setPin("1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://input_pin?is_from_splash=true")).setPackage(app.getPackageName());
        // Resolving the link through the package manager shows the manifest routes it to the PIN
        // screen, not only that the class can be built directly.
        assertEquals(ActivationCodePinActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivationCodePinActivity pin = Robolectric.buildActivity(ActivationCodePinActivity.class, link).setup().get();
        assertTrue(pin.isFromSplash);
        assertEquals(View.GONE, pin.binding.header.getVisibility());
        return pin;
    }

    private static void enter(ActivationCodePinActivity pin, int... digits) {
        // Each digit becomes the key whose text matches it, so the order of the varargs is the
        // order of entry.
        for (int digit : digits) tapText(pin.binding.pinLockView, String.valueOf(digit));
    }

    @Test
    public void theRightPinOpensTheDashboard() {
        ActivationCodePinActivity pin = open();
        enter(pin, 1, 2, 3, 4);
        assertEquals("accurate-lite://dashboard", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void aWrongPinShowsTheMessageClearsTheEntryAndStays() {
        ActivationCodePinActivity pin = open();
        enter(pin, 4, 3, 2, 1);
        // The expected text is read from the app's resources by id, so the check follows whatever
        // that string holds.
        assertEquals(app.getString(2132017620 /* the code's wrong-PIN text */), ShadowToast.getTextOfLatestToast());
        // Robolectric returns null here when no activity was started, so a wrong PIN must not
        // launch anything.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(pin.isFinishing());
        // The entry starts again: the next four digits are checked on their own.
        enter(pin, 1, 2, 3, 4);
        assertEquals("accurate-lite://dashboard", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
