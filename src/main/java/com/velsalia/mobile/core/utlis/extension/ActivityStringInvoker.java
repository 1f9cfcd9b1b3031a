/*
 * Defers reading a value stored under key in an Activity's intent until invoke() runs. Kind 0
 * reads a parcelable and any other kind reads a serializable, both through IntentExtensionKt.
 */
package com.velsalia.mobile.core.utlis.extension;

import android.app.Activity;

import functions.Invocable;

public final class ActivityStringInvoker implements Invocable {
    // selects which IntentExtensionKt accessor invoke() calls
    public final int kind;
    public final Activity activity;
    public final String key;

    public ActivityStringInvoker(Activity activity, String key, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Only 0 is matched exactly, so every other kind, negative values included, takes the
        // serializable read.
        switch (this.kind) {
            case 0:
                value = IntentExtensionKt.parcelableIntentValue(this.activity, this.key);
                break;
            default:
                value = IntentExtensionKt.serializableIntentValue(this.activity, this.key);
                break;
        }
        return value;
    }
}
