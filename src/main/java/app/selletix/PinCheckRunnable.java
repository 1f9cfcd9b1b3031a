/*
 * Checks or records a PIN typed on the activation code screen, reading and writing that activity's
 * flags, its pinCode field and its binding. With action 0, a PIN entered from the splash or an
 * existing PIN is checked by comparing SHA-256 hashes with the stored PIN, and a new PIN is passed
 * on to action 1 after half a second. Any other action runs a two-entry set-up: the first entry is
 * kept in pinCode and the second must equal it before the PIN is saved. A match finishes the
 * activity; a mismatch shows a toast and calls q on the pin view.
 */
package app.selletix;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.settings.databinding.ActivityActivationCodePinBinding;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class PinCheckRunnable implements Runnable {
    /**
     * 0 runs the checks; any other value runs the two-entry set-up.
     */
    public final int action;
    public final ActivationCodePinActivity activity;
    public final String pin;

    public PinCheckRunnable(ActivationCodePinActivity activity, String pin, int action) {
        this.action = action;
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public final void run() {
        finishFlow();
    }

    private final void finishFlow() {
        Intent intent;
        int i = this.action;
        String str = this.pin;
        ActivationCodePinActivity activationCodePinActivity = this.activity;
        switch (i) {
            case 0:
                // From the splash, a match opens the dashboard URI with a VIEW intent and finishes
                // this screen; a mismatch leaves the screen open for another try.
                if (activationCodePinActivity.isFromSplash) {
                    // The stored PIN is compared as a hash, so the entry is hashed first;
                    // Objects.equals gives false instead of throwing when no PIN is stored.
                    if (Objects.equals(NucleusModule.INSTANCE.getPin(), PreferenceUtil.INSTANCE.generateSha256(String.valueOf(str)))) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("accurate-lite://dashboard"));
                        activationCodePinActivity.startActivity(intent);
                        activationCodePinActivity.finish();
                        return;
                    }
                    String string = activationCodePinActivity.getString(2132017620);
                    ErrorDialogHelper.showCustomToast(activationCodePinActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    ActivityActivationCodePinBinding activityActivationCodePinBinding = activationCodePinActivity.binding;
                    activityActivationCodePinBinding.pinLockView.q();
                    return;
                }
                if (activationCodePinActivity.isNewCode) {
                    // A new PIN is entered and confirmed by the second action.
                    new Handler(Looper.getMainLooper()).postDelayed(new PinCheckRunnable(activationCodePinActivity, str, 1), 500L);
                    return;
                }
                NucleusModule nucleusModule = NucleusModule.INSTANCE;
                // A match clears the stored PIN and returns result -1 (Activity.RESULT_OK) with
                // INTENT_KEY_PIN set to false.
                if (Objects.equals(nucleusModule.getPin(), PreferenceUtil.INSTANCE.generateSha256(String.valueOf(str)))) {
                    nucleusModule.clearPin();
                    intent = new Intent();
                    intent.putExtra("INTENT_KEY_PIN", false);
                    activationCodePinActivity.setResult(-1, intent);
                    activationCodePinActivity.finish();
                    return;
                }
                ActivityActivationCodePinBinding activityActivationCodePinBinding2 = activationCodePinActivity.binding;
                activityActivationCodePinBinding2.pinLockView.q();
                String string2 = activationCodePinActivity.getResources().getString(2132017620);
                ErrorDialogHelper.showCustomToast(activationCodePinActivity, string2, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                return;
            default:
                // String.valueOf turns a null pin into the text "null".
                String str2 = String.valueOf(str);
                // A blank pinCode (empty or only whitespace) marks this as the first entry: it is
                // kept, the prompt text changes and the method returns to wait for the repeat.
                if (StringsKt.isBlank(activationCodePinActivity.pinCode)) {
                    activationCodePinActivity.pinCode = str2;
                    ActivityActivationCodePinBinding activityActivationCodePinBinding3 = activationCodePinActivity.binding;
                    String string3 = activationCodePinActivity.getResources().getString(2132017621);
                    activityActivationCodePinBinding3.textView.setText(string3);
                    ActivityActivationCodePinBinding activityActivationCodePinBinding4 = activationCodePinActivity.binding;
                    activityActivationCodePinBinding4.pinLockView.q();
                    return;
                }
                // The repeat is compared with the raw first entry; no hashing is done on this
                // path.
                if (Objects.equals(activationCodePinActivity.pinCode, str2)) {
                    NucleusModule.INSTANCE.setPin(activationCodePinActivity.pinCode);
                    Intent intent2 = new Intent();
                    intent2.putExtra("INTENT_KEY_PIN", true);
                    activationCodePinActivity.setResult(-1, intent2);
                    activationCodePinActivity.finish();
                    return;
                }
                // On a mismatch pinCode is kept, so the next entry is compared with the same first
                // entry again; entering 1234, then 1235, then 1234 saves on the third try.
                ActivityActivationCodePinBinding activityActivationCodePinBinding5 = activationCodePinActivity.binding;
                activityActivationCodePinBinding5.pinLockView.q();
                String string4 = activationCodePinActivity.getString(2132017620);
                ErrorDialogHelper.showCustomToast(activationCodePinActivity, string4, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                return;
        }
    }
}
