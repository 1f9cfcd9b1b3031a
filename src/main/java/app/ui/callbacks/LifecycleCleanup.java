/*
 * Lifecycle observer that ties a FragmentBindingDelegate's cached view binding to lifecycle
 * events, with the variant deciding which events act. Variant 0, when its owner is destroyed, runs
 * the delegate's callback, detaches adapters from ViewPager2 and RecyclerView views under the
 * binding root, and then drops the cached binding. Any other variant, on create, starts observing
 * the fragment's view-lifecycle-owner LiveData, so each emitted owner reaches an ObserverAdapter
 * wrapping a CallbackDispatcher built on the delegate. The remaining events only check the owner
 * for null or do nothing.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import app.callbacks4.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.vendor.payment.ObserverAdapter;
import androidx.viewbinding.ViewBinding;
import viewtree.ChildViewIterator;

public final class LifecycleCleanup implements DefaultLifecycleObserver {
    public final int variant;
    /**
     * onDestroy reads the delegate's callback and clears its cachedBinding.
     */
    public final FragmentBindingDelegate delegate;

    public LifecycleCleanup(FragmentBindingDelegate fragmentBindingDelegate, int i) {
        this.variant = i;
        this.delegate = fragmentBindingDelegate;
    }

    /** Nothing to do when the fragment resumes (the observer's default). */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "owner");
                FragmentBindingDelegate fragmentBindingDelegate = this.delegate;
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(fragmentBindingDelegate, 18);
                LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragmentBindingDelegate.fragment.getViewLifecycleOwnerLiveData();
                ObserverAdapter observerAdapter = new ObserverAdapter(11, callbackDispatcher);
                // Observing with the fragment itself as owner keeps the subscription across view
                // recreation, and LiveData removes it when the fragment is destroyed; this
                // LiveData emits each new view lifecycle owner and null when the view goes away.
                viewLifecycleOwnerLiveData.observe(fragmentBindingDelegate.fragment, observerAdapter);
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.variant) {
            case 0:
                FragmentBindingDelegate fragmentBindingDelegate = this.delegate;
                // The callback runs first, while cachedBinding is still set.
                Action action = fragmentBindingDelegate.callback;
                if (action != null) {
                    action.run();
                }
                ViewBinding viewProvider = fragmentBindingDelegate.cachedBinding;
                View view = viewProvider != null ? viewProvider.getRoot() : null;
                // Only a ViewGroup root has children to scan; a null binding or a non-group root
                // skips the adapter loop.
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    Iterator it = new ChildViewIterator(viewGroup, 1);
                    while (it.hasNext()) {
                        View view2 = (View) it.next();
                        // Setting a null adapter detaches RecyclerView and ViewPager2 from their
                        // current adapter, so the adapter no longer references the destroyed
                        // views.
                        if (view2 instanceof ViewPager2) {
                            ((ViewPager2) view2).setAdapter(null);
                        } else if (view2 instanceof RecyclerView) {
                            ((RecyclerView) view2).setAdapter(null);
                        }
                    }
                }
                // Cleared last, so the loop above still sees the old binding; later reads get null
                // until a new binding is cached.
                fragmentBindingDelegate.cachedBinding = null;
                return;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
