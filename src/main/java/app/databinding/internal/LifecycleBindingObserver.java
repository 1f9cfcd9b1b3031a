/*
 * Makes a data binding apply its pending changes each time its lifecycle owner starts.
 */
package app.databinding.internal;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class LifecycleBindingObserver implements LifecycleObserver {
	/**
	 * Held weakly so that this observer does not keep the binding alive.
	 */
	public final WeakReference bindingRef;

    public LifecycleBindingObserver(ViewDataBinding viewDataBinding) {
        this.bindingRef = new WeakReference(viewDataBinding);
    }

    /**
     * If the binding has already been collected, the start event is ignored.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_START)
	public void onStart() {
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.bindingRef.get();
        if (viewDataBinding != null) viewDataBinding.executePendingBindings();
    }
}
