/*
 * Connects a LiveData source to one field of a binding. It observes the source under the current
 * lifecycle owner and asks the binding to rebind when the value changes. The binding and the
 * source are kept in a WeakObserverReference, and the owner is kept weakly.
 */
package app.databinding.internal;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class LifecycleObserverBridge implements Observer, BindingObserver {
	/**
	 * Stays null until a non-null owner is set. While it is null, observeSource does nothing.
	 */
	public WeakReference ownerRef = null;
	public final WeakObserverReference reference;

	public LifecycleObserverBridge(ViewDataBinding viewDataBinding, int index, ReferenceQueue referenceQueue) {
		this.reference = new WeakObserverReference(viewDataBinding, index, this, referenceQueue);
	}

	@Override
	public final void removeObserver2(Object obj) {
		((LiveData)obj).removeObserver(this);
	}

	/**
	 * If the binding is gone, the observer detaches itself from the source. Otherwise a change is
	 * ignored while the binding is registering observers. In all other cases it leads to a rebind
	 * only when onFieldChange reports that the field changed.
	 */
	@Override
	public final void onChanged(Object obj) {
		WeakObserverReference weakObserverReference = this.reference;
		ViewDataBinding viewDataBinding = (ViewDataBinding) weakObserverReference.get();
		if (viewDataBinding == null) weakObserverReference.unregister();
		if (viewDataBinding != null) {
			Object data = weakObserverReference.data;
			if (!viewDataBinding.mInLiveDataRegisterObserver && viewDataBinding.onFieldChange(weakObserverReference.bindingIndex, 0, data)) viewDataBinding.requestRebind();
		}
	}

	/**
	 * Observation starts only while the owner is still reachable.
	 */
	@Override
	public final void observeSource(MutableLiveData liveData) {
		LifecycleOwner holder = ownerRef == null ? null : (LifecycleOwner) ownerRef.get();
		if(holder!=null) liveData.observe(holder, this);
	}

	/**
	 * Moves observation of the current source from the old owner to the new one. ownerRef is
	 * replaced only when the new owner is non-null.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner holder) {
		WeakReference weakReference = this.ownerRef;
		LifecycleOwner holder2 = weakReference == null ? null : (LifecycleOwner) weakReference.get();
		WeakObserverReference weakObserverReference = this.reference;
		LiveData liveData = (LiveData) weakObserverReference.data;
		if (liveData != null) {
			if (holder2 != null) liveData.removeObserver(this);
			if (holder != null) liveData.observe(holder, this);
		}
		if (holder != null) this.ownerRef = new WeakReference(holder);
	}
}
