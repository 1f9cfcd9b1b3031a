/*
 * Registers one back callback at a time with the dispatcher found from a view, keeping it in
 * callback so the same instance can later be unregistered. register does nothing while callback is
 * set, so calls must alternate register then unregister. createCallback is the step a subclass can
 * override to supply a different callback type.
 */
package jalravio;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.lifecycle.BackCallbackWrapper;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackProgressListener backProgressListener) {
        Objects.requireNonNull(backProgressListener);
        return new BackCallbackWrapper(backProgressListener, 3);
    }

    public void register(BackProgressListener backProgressListener, View view, boolean z) {
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher onBackInvokedDispatcherFindOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcherFindOnBackInvokedDispatcher == null) {
            return;
        }
        // Priority 0 normally; z raises it to 1000000, and the dispatcher calls higher-priority
        // callbacks first.
        int i = 0;
        if (z) {
            i = 1000000;
        }
        OnBackInvokedCallback onBackInvokedCallbackCreateCallback = createCallback(backProgressListener);
        this.callback = onBackInvokedCallbackCreateCallback;
        onBackInvokedDispatcherFindOnBackInvokedDispatcher.registerOnBackInvokedCallback(i, onBackInvokedCallbackCreateCallback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcherFindOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // With no dispatcher the field is left set, so a later register still returns early.
        if (onBackInvokedDispatcherFindOnBackInvokedDispatcher == null) {
            return;
        }
        onBackInvokedDispatcherFindOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
