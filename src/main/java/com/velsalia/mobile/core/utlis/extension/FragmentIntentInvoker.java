/*
 * Defers reading an argument named name from a Fragment until invoke() runs, using kind to pick
 * one of three IntentExtensionKt accessors.
 */
package com.velsalia.mobile.core.utlis.extension;

import androidx.fragment.app.Fragment;

import functions.Invocable;

public final class FragmentIntentInvoker implements Invocable {
    // selects which IntentExtensionKt accessor invoke() calls
    public final int kind;
    public final String name;
    public final Fragment fragment;

    public FragmentIntentInvoker(Fragment fragment, String name, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Kind 0 reads a parcelable, kind 1 a string, and every other value a serializable. For
        // example, kind 2 and kind -1 both reach serializableArgumentValue.
        switch (this.kind) {
            case 0:
                value = IntentExtensionKt.parcelableArgumentValue(this.fragment, this.name);
                break;
            case 1:
                value = IntentExtensionKt.stringArgumentValue(this.fragment, this.name);
                break;
            default:
                value = IntentExtensionKt.serializableArgumentValue(this.fragment, this.name);
                break;
        }
        return value;
    }
}
