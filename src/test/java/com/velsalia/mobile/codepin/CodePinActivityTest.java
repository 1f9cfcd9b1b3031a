/*
 * Turns the app PIN on and off through the PIN settings screen and the PIN entry screen it starts.
 * Each test signs in, builds the settings screen and taps its switch. A helper builds the entry
 * screen from the started intent, taps the digits on its keypad and, once the entry screen has
 * finished, hands its result back to the settings screen by hand. The stored PIN is read from the
 * module and compared with the hash that generateSha256 gives for the expected digits.
 */
package com.velsalia.mobile.codepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.tapText;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.settings.databinding.ActivityCodePinBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import testing.SignedIn;
import testing.StandInServer;

/** The app PIN: the settings item's PIN screen turns it on (new PIN, confirmed) and off (the stored PIN). */
@RunWith(RobolectricTestRunner.class)
public class CodePinActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Set by open and read by enter, so every test must call open before enter.
     */
    private CodePinActivity screen;

    private ActivityCodePinBinding open() {
        SignedIn.signIn();
        screen = Robolectric.buildActivity(CodePinActivity.class, new Intent(RuntimeEnvironment.getApplication(), CodePinActivity.class)).setup().get();
        // Idling the main looper lets work the screen posted during setup run before the switch is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The binding comes from the first child of the content view, which is the screen's
        // inflated layout.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Enters each PIN on the PIN screen the switch opened, and hands its result back. */
    private ActivationCodePinActivity enter(String... pins) {
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivationCodePinActivity pinScreen = Robolectric.buildActivity(ActivationCodePinActivity.class, opened).setup().get();
        for (String pin : pins) {
            for (char digit : pin.toCharArray()) tapText(pinScreen.binding.pinLockView, String.valueOf(digit));
            // A 600 ms pause after each PIN lets the entry screen act on the delayed step that
            // follows a full PIN, such as moving on to the confirmation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // A PIN screen that has not finished, as after a wrong PIN, has no result to hand back, so
        // the settings screen gets one only when it finished.
        if (pinScreen.isFinishing()) shadowOf(screen).receiveResult(opened, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return pinScreen;
    }

    @Test
    public void switchingThePinOnAsksForANewPinTwiceAndKeepsIt() {
        ActivityCodePinBinding binding = open();
        assertFalse(binding.pinSwitch.isChecked());
        SignedIn.tap(binding.pinSwitch);
        // Turning the PIN on asks for the new PIN and then its confirmation, so the same four
        // digits are entered twice.
        enter("2468", "2468");
        assertTrue(binding.pinSwitch.isChecked());
        // The module holds the PIN's hash, not its digits.
        assertEquals(PreferenceUtil.INSTANCE.generateSha256("2468"), NucleusModule.INSTANCE.getPin());
    }

    @Test
    public void aStoredPinShowsTheSwitchOnAndOnlyThatPinTurnsItOff() {
        // The stored value reads back as the hash of "2468" at the later check, the same form a
        // PIN set through the screens takes.
        NucleusModule.INSTANCE.setPin("2468");
        ActivityCodePinBinding binding = open();
        assertTrue(binding.pinSwitch.isChecked());
        // With a PIN already stored, opening the settings screen starts no PIN screen by itself.
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());

        SignedIn.tap(binding.pinSwitch);
        ActivationCodePinActivity wrong = enter("1357");
        // A wrong PIN leaves the entry screen open, and the stored hash stays as it was.
        assertFalse(wrong.isFinishing());
        assertEquals(PreferenceUtil.INSTANCE.generateSha256("2468"), NucleusModule.INSTANCE.getPin());

        for (char digit : "2468".toCharArray()) tapText(wrong.binding.pinLockView, String.valueOf(digit));
        assertEquals(Activity.RESULT_OK, shadowOf(wrong).getResultCode());
        // The right PIN finishes the entry screen with RESULT_OK, and the stored PIN is expected
        // to be empty afterwards.
        assertEquals("", NucleusModule.INSTANCE.getPin());
    }
}
