/*
 * Holds two untyped fields whose contents depend on the constructor, and each method casts them to
 * what it expects. getOrCreateRequestManager needs primary as a Map from Lifecycle to
 * RequestManager and secondary as a ComponentFactory, as the ComponentFactory constructor sets up,
 * and must run on the main thread. failPendingRequests needs both fields as maps keyed by pending
 * results or task sources with Boolean flags, as the no-argument constructor sets up. get needs
 * primary to be a Context.
 */
package app.animation;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.actions2.ComponentFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import manager.LifecycleCallback;
import manager.LifecycleTracker;
import manager.ServiceMarker;

import util.Supplier;
import util.ThreadUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import com.google.android.gms.common.api.ApiException;

public final class RequestManagerRetriever implements ServiceMarker, Supplier {
    public Object primary;
    public Object secondary;

    /**
     * Synchronized weak maps: an entry goes once its key has no other strong reference, and each
     * map can be touched from any thread.
     */
    public RequestManagerRetriever() {
        this.primary = Collections.synchronizedMap(new WeakHashMap<>());
        this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
    }

    /**
     * Leaves both fields null, so they must be assigned before any method reads them.
     */
    public RequestManagerRetriever(int i) {
    }

    /**
     * A plain HashMap is enough here because getOrCreateRequestManager asserts it runs on the main
     * thread.
     */
    public RequestManagerRetriever(ComponentFactory componentFactory) {
        this.primary = new HashMap<>();
        this.secondary = componentFactory;
    }

    /**
     * Note the order: obj goes to secondary and obj2 to primary.
     */
    public RequestManagerRetriever(Object obj, Object obj2) {
        this.secondary = obj;
        this.primary = obj2;
    }

    public RequestManager getOrCreateRequestManager(
            final Context context, final Glide glide, final Lifecycle lifecycle,
            final FragmentManager fragmentManager, final boolean startNow) {
        ThreadUtil.assertMainThread();
        ThreadUtil.assertMainThread();
        // One RequestManager per Lifecycle; a second call with the same lifecycle returns the
        // cached one.
        final RequestManager existing = (RequestManager) ((Map) this.primary).get(lifecycle);
        if (existing != null) {
            return existing;
        }
        final LifecycleTracker lifecycleTracker = new LifecycleTracker(lifecycle);
        final ComponentFactory factory = (ComponentFactory) this.secondary;
        final RequestManagerRetriever treeNode = new RequestManagerRetriever(this, fragmentManager);
        // getClass() on a null factory throws NullPointerException here, before any manager is
        // built or stored.
        factory.getClass();
        final RequestManager requestManager = new RequestManager(glide, lifecycleTracker, treeNode, context);
        ((Map) this.primary).put(lifecycle, requestManager);
        lifecycleTracker.addListener(new LifecycleCallback(this, lifecycle));
        if (startNow) {
            requestManager.onStart();
        }
        return requestManager;
    }

    public void failPendingRequests(final Status status, final boolean includeAll) {
        HashMap results;
        // Copying under each map's lock keeps the iteration from racing other threads, and the
        // failure calls below then run without holding the lock.
        synchronized ((Map) this.primary) {
            results = new HashMap<>((Map) this.primary);
        }
        HashMap tasks;
        synchronized ((Map) this.secondary) {
            tasks = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            // With includeAll false, only entries whose flag is true are failed.
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    @Override
    public Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) ((Context) this.primary).getSystemService("connectivity");
    }
}
