/*
 * Runs a one-time action when a view is first attached to a window, then unregisters itself.
 */
package app.databinding.internal;

import app.view.ViewHelper;
import app.view.ViewRegistry;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            // Reads the binding stored in the view's tag under that key and runs its pending
            // rebind. Removing the listener afterwards makes it fire once per registration.
            case 0:
                int sdkInt = ViewDataBinding.SDK_INT;
                ViewDataBinding dataBinding = view != null ? (ViewDataBinding) view.getTag(2131362898) : null;
                dataBinding.mRebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
             // This branch removes the listener before handing the view to
             // ViewHelper.handleAttached, so later attaches do not repeat the call.
             default:
                 view.removeOnAttachStateChangeListener(this);
                 WeakHashMap weakHashMap = ViewRegistry.map;
                 ViewHelper.handleAttached(view);
                return;
        }
    }

    /**
     * Detaching is ignored. All of the work happens on attach.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
