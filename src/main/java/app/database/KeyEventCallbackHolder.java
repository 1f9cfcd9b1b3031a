/*
 * Stores a KeyEvent callback together with an integer kind and exposes them as an EventSource.
 */
package app.database;

import android.view.KeyEvent;

import app.events.EventSource;

public final class KeyEventCallbackHolder implements EventSource {
    public final int kind;
    public final KeyEvent.Callback callback;

    public KeyEventCallbackHolder(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
