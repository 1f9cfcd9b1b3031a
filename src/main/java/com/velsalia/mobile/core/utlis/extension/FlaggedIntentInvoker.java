/*
 * Defers a boolean lookup under key until invoke() runs. It reads from a Fragment's arguments or
 * an Activity's intent through IntentExtensionKt, and passes enabled unchanged as the accessor's
 * third argument.
 */
package com.velsalia.mobile.core.utlis.extension;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import functions.Invocable;

public final class FlaggedIntentInvoker implements Invocable {
    // selects which IntentExtensionKt accessor invoke() calls
    public final int kind;
    public final Object target;
    public final String key;
    public final boolean enabled;

    /**
     * The argument order differs from the sibling invokers: key and flag come first and the target
     * comes last. A call written in another invoker's shape will mix up the parameters.
     */
    public FlaggedIntentInvoker(String key, boolean enabled, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Object value;
        int kind = this.kind;
        boolean enabled = this.enabled;
        String key = this.key;
        Object target = this.target;
        // Kind 0 expects a Fragment target and any other kind an Activity. A mismatch throws
        // ClassCastException on invoke().
        switch (kind) {
            case 0:
                value = IntentExtensionKt.boolArgumentValue((Fragment) target, key, enabled);
                break;
            default:
                value = IntentExtensionKt.boolIntentValue((Activity) target, key, enabled);
                break;
        }
        return value;
    }
}
