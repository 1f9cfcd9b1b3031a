package com.velsalia.mobile.core.utlis.extension;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import functions.Invocable;

/**
 * Same pattern as ActivityIntentInvoker but with a long. Here kind 0 takes the Fragment path and any
 * other kind the Activity path, which is the reverse of that class.
 */
public final class TimedIntentInvoker implements Invocable {
    // selects which IntentExtensionKt accessor invoke() calls
    public final int kind;
    public final Object target;
    public final String key;
    public final long timeMillis;

    public TimedIntentInvoker(Object target, String key, long timeMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke() {
        Object value;
        int kind = this.kind;
        long timeMillis = this.timeMillis;
        String key = this.key;
        Object target = this.target;
        // A mismatched target and kind fails only at this point, with ClassCastException.
        switch (kind) {
            case 0:
                value = IntentExtensionKt.longArgumentValue((Fragment) target, key, timeMillis);
                break;
            default:
                value = IntentExtensionKt.longIntentValue((Activity) target, key, timeMillis);
                break;
        }
        return value;
    }
}
