/*
 * Finishes one page load for a PagedLoadSource: kind 0 handles a loaded PagedListModel, and every
 * other kind handles a Throwable. Either way it posts a status to the owner's live data and
 * completes the paging callback once.
 */
package belbelor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.paging.PagingCallback;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PagedLoadResultHandler implements Function1 {
    public final int kind;
    public final PagedLoadSource owner;
    public final PagingCallback callback;

    public PagedLoadResultHandler(PagedLoadSource owner, PagingCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PagingCallback callback = this.callback;
        PagedLoadSource owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PagedListModel model = (PagedListModel) input;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    // postValue can be called from any thread, so this works from a background
                    // subscriber; observers get the value later on the main thread.
                    DataSourceStatus status = DataSourceStatus.LOADED;
                    owner.liveData.postValue(status);
                    List items = model.getData();
                    // The callback gets the next-page key read from the response's paging info,
                    // followed by the page items.
                    callback.onResult(model.getPaging().getNextPage(), items);
                    return unit;
                }
            default:
                {
                    Throwable throwable = (Throwable) input;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    DataSourceStatus status = DataSourceStatus.NONE;
                    Intrinsics.checkNotNull(throwable);
                    // The status posted on failure is whatever ErrorMapper.toStatus returns for
                    // this throwable.
                    DataSourceStatus errorStatus = ErrorMapper.toStatus(throwable);
                    owner.liveData.postValue(errorStatus);
                    // The callback is still answered on failure, with a null next-page key and an
                    // empty list.
                    callback.onResult(null, new ArrayList<>());
                    return unit;
                }
        }
    }
}
