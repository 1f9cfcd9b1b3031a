package com.velsalia.mobile.core.utlis.extension;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import functions.Invocable;

/**
 * Looks up an int keyed by key. Kind 0 reads from an Activity and any other kind from a Fragment, so
 * target must match kind.
 */
public final class ActivityIntentInvoker implements Invocable {
    // selects which IntentExtensionKt accessor invoke() calls
    public final int kind;
    public final Object target;
    public final String key;
    public final int requestCode;

    public ActivityIntentInvoker(Object target, String key, int requestCode, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke() {
        Object value;
        int kind = this.kind;
        int requestCode = this.requestCode;
        String key = this.key;
        Object target = this.target;
        // The cast happens only here. A target of the wrong type for its kind throws
        // ClassCastException on invoke(), not at construction.
        switch (kind) {
            case 0:
                value = IntentExtensionKt.intIntentValue((Activity) target, key, requestCode);
                break;
            default:
                value = IntentExtensionKt.intArgumentValue((Fragment) target, key, requestCode);
                break;
        }
        return value;
    }
}
