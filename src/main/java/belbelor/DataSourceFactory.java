/*
 * Builds a fresh paged list and a status stream for it on each call. The paging config uses a
 * fixed page size of 20. Pages are fetched on the architecture components' IO executor and
 * delivered on the main-thread executor, each wrapped as a coroutine dispatcher. The status stream
 * is stored in a field before it is returned in the bundle, so each call replaces that field with
 * a new stream starting at NONE.
 */
package belbelor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;

import androidx.lifecycle.MutableLiveData;

import app.dispatch10.DispatchLambda;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceFactory {
    public final Function2 callback;
    public final PagedParamModel paramModel;
    public final int pageSize;
    public final boolean isRetryAllowed;
    public final CompositeDisposable disposable;
    public MutableLiveData statusLiveData;

    public DataSourceFactory(Function2 callback, PagedParamModel paramModel, CompositeDisposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.callback = callback;
        this.paramModel = paramModel;
        this.pageSize = 20;
        this.disposable = disposable;
        this.isRetryAllowed = false;
    }

    public final DataSourceBundle createDataSource() {
        boolean nonNegative;
        DataSourceStatus dataSourceStatus = DataSourceStatus.NONE;
        statusLiveData = new MutableLiveData(dataSourceStatus);
        int initialLoadSize;
        // The size is fixed at 20 in the constructor, so this check passes; it keeps a size of
        // zero or less out of the config below.
        if (this.pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        }
        // Having passed the check, the size is non-negative, so initialLoadSize is the page size
        // itself (20) and the first load asks for one page.
        nonNegative = this.pageSize >= 0;
        if (nonNegative) {
            initialLoadSize = this.pageSize;
        } else {
            initialLoadSize = this.pageSize * 3;
        }
        // Arguments in order are page size 20, prefetch distance 20, placeholders enabled, initial
        // load 20, and Integer.MAX_VALUE for no cap on the list size.
        PagedList.Config config = new PagedList.Config(this.pageSize, this.pageSize, true, initialLoadSize, Integer.MAX_VALUE);
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        GlobalScope scope = GlobalScope.INSTANCE;
        ExecutorsKt.from(fetchExecutor);
        CoroutineDispatcher fetchDispatcher = ExecutorsKt.from(fetchExecutor);
        // The source factory gets this factory and the fetch dispatcher, and the suspending
        // wrapper runs it on that same dispatcher.
        DispatchLambda sourceFactory = new DispatchLambda(16, this, fetchDispatcher);
        SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory(fetchDispatcher, sourceFactory);
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        CoroutineDispatcher notifyDispatcher = ExecutorsKt.from(notifyExecutor);
        LivePagedList dataSource = new LivePagedList(scope, null, config, null, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
        // The field is read back right after being set; the null branch throws Kotlin's
        // uninitialized-property error and never returns.
        MutableLiveData status = statusLiveData;
        if (status != null) {
            return new DataSourceBundle(dataSource, status);
        }
        Intrinsics.throwUninitializedPropertyAccessException("status");
        throw null;
    }
}
