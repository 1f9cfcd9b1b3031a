/*
 * Links one binding field to its observer and data source, and holds the binding weakly.
 */
package app.databinding.internal;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakObserverReference extends WeakReference {
    public final int bindingIndex;
    /**
     * The source being observed, or null when nothing is registered.
     */
    public Object data;
    public final BindingObserver observer;

    public WeakObserverReference(ViewDataBinding viewDataBinding, int bindingIndex, BindingObserver bindingObserver, ReferenceQueue referenceQueue) {
        // Once the binding is collected, this reference is placed on the given queue.
        super(viewDataBinding, referenceQueue);
        this.bindingIndex = bindingIndex;
        this.observer = bindingObserver;
    }

    /**
     * Returns true only when there was a source to detach from. The source is cleared in every
     * case, so a second call returns false.
     */
    public final boolean unregister() {
        Object data = this.data;
        boolean z = false;
        if (data != null) {
            this.observer.removeObserver2(data);
            z = true;
        }
        this.data = null;
        return z;
    }
}
