package app.selletix;

import app.ui.callbacks.ClickListener;

import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;

/**
 * Keeps a reference to the activity, so it must not outlive that activity.
 */
public final class SelleTixClickListener implements ClickListener {
    public final ActivationCodePinActivity activity;

    public SelleTixClickListener(ActivationCodePinActivity activationCodePinActivity) {
        this.activity = activationCodePinActivity;
    }
}
