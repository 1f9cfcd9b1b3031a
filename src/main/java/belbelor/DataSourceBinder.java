/*
 * Ties a paged data bundle to a list adapter for one lifecycle owner. Each bind call first
 * detaches the observers it placed on the previous bundle and invalidates the data source behind
 * the held paged list. It then registers fresh observers on the new bundle's data and status
 * streams. The current bundle and both observers are kept in fields so the next bind can undo
 * them. Calls belong on the main thread, which LiveData.observe requires.
 */
package belbelor;

import kotlin.Unit;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.vendor.payment.ObserverAdapter;

import app.cashbank.createbank.ObserverDispatcher;

import logging.LoggerHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceBinder {
    public final LifecycleOwner lifecycleOwner;
    public PagedList dataSource;
    public DataSourceBundle bundle;
    public ObserverDispatcher liveDataObserver;
    public ObserverAdapter statusObserver;

    public DataSourceBinder(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        lifecycleOwner = owner;
    }

    /**
     * The bundle argument is dereferenced without a check, so it must be non-null; statusCallback
     * is passed on as given.
     */
    public final void bind(DataSourceBundle bundle, PagedListAdapter adapter, Function1 statusCallback) {
        LiveData liveData;
        LiveData status;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Each observer is removed from the bundle it was registered on, which is the one still
        // held in this.bundle at this point.
        ObserverDispatcher observerDispatcher = liveDataObserver;
        if (observerDispatcher != null) {
            DataSourceBundle dataSourceBundle = this.bundle;
            if (dataSourceBundle != null && (liveData = dataSourceBundle.liveData) != null) {
                liveData.removeObserver(observerDispatcher);
            }
        }
        ObserverAdapter observerAdapter = statusObserver;
        if (observerAdapter != null) {
            DataSourceBundle dataSourceBundle2 = this.bundle;
            if (dataSourceBundle2 != null && (status = dataSourceBundle2.status) != null) {
                status.removeObserver(observerAdapter);
            }
        }
        // Invalidate the previous data source; a failure is only logged
        Object result;
        try {
            PagedList currentDataSource = dataSource;
            if (currentDataSource != null) {
                currentDataSource.getDataSource().invalidate();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (Dk.i_2.a(result) != null) {
            LoggerHolder.logFailure();
        }
        // this.bundle names the new bundle only once both observers are registered on it.
        this.bundle = null;
        ObserverDispatcher observerDispatcher2 = new ObserverDispatcher(6, adapter, this);
        bundle.liveData.observe(lifecycleOwner, observerDispatcher2);
        liveDataObserver = observerDispatcher2;
        ObserverAdapter observerAdapter2 = new ObserverAdapter(28, statusCallback);
        bundle.status.observe(lifecycleOwner, observerAdapter2);
        statusObserver = observerAdapter2;
        this.bundle = bundle;
    }
}
