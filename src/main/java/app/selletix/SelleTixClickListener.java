package app.selletix;

import com.andrognito.pinlockview.PinLockListener;

import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;

/**
 * Keeps a reference to the activity, so it must not outlive that activity.
 */
public final class SelleTixClickListener implements PinLockListener {
    public final ActivationCodePinActivity activity;

    public SelleTixClickListener(ActivationCodePinActivity activationCodePinActivity) {
        this.activity = activationCodePinActivity;
    }

    /** A complete entry is checked (or, for a new PIN, kept and confirmed) by PinCheckRunnable. */
    @Override
    public final void onComplete(String pin) {
        new PinCheckRunnable(activity, pin, 0).run();
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onPinChange(int pinLength, String intermediatePin) {
    }
}
