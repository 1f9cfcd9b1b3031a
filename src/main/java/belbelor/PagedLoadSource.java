/*
 * Holds what a paging source needs to load pages: the load function, the filter, the disposable
 * container and the live data that load status is posted to. The variant picks a constructor
 * branch, but both branches run the same checks and assignments, so it changes nothing about the
 * fields.
 */
package belbelor;

import app.paging.PagingSource;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PagedLoadSource extends PagingSource {
    public final int variant;
    public final Function2 loadFunction;
    /**
     * PagedLoadResultHandler posts LOADED or a mapped error status here.
     */
    public final MutableLiveData liveData;
    public final PagedParamModel filter;
    public final CompositeDisposable disposable;
    /** The load status the paging callbacks post (FilterStateCallback): the same live data as liveData. */
    public final MutableLiveData state;

    /**
     * loadFunction, filter and disposable must be non-null or the constructor throws; liveData is
     * not checked.
     */
    public PagedLoadSource(Function2 loadFunction, MutableLiveData liveData, PagedParamModel filter, CompositeDisposable disposable, int variant) {
        super();
        this.variant = variant;
        // state is assigned before the branch, so it always refers to the same object as liveData.
        this.state = liveData;
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(loadFunction, "loadFunction");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            this.loadFunction = loadFunction;
            this.liveData = liveData;
            this.filter = filter;
            this.disposable = disposable;
            return;
        }
        Intrinsics.checkNotNullParameter(loadFunction, "loadFunction");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.loadFunction = loadFunction;
        this.liveData = liveData;
        this.filter = filter;
        this.disposable = disposable;
    }
}
