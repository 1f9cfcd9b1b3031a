/*
 * Turns the outcome of a page request into a status on the source's stream and a call on the given
 * callback. Type 0 handles a loaded page and any other type handles a failure; both branches pass
 * the callback a list.
 */
package belbelor;

import kotlin.Unit;

import I0.w1_2;

import androidx.lifecycle.MutableLiveData;

import errors.ErrorMapper;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PagedListCallback implements Function1 {
    public final int callbackType;
    public final PagedLoadSource viewModel;
    public final w1_2 callback;

    public PagedListCallback(PagedLoadSource viewModel, w1_2 callback, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        w1_2 callback = this.callback;
        PagedLoadSource viewModel = this.viewModel;
        switch (i) {
            case 0:
                PagedListModel pagedListModel = (PagedListModel) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                List list = pagedListModel.getData();
                MutableLiveData liveData = viewModel.liveData;
                // An empty page takes its status from the filter: with keyword shoe it posts
                // NO_RESULT, and with a blank keyword it posts EMPTY. A non-empty page posts
                // INITIAL_LOADED.
                boolean isEmpty = list.isEmpty();
                DataSourceStatus dataSourceStatus = DataSourceStatus.INITIAL_LOADED;
                if (isEmpty) {
                    dataSourceStatus = viewModel.filter.isFilterActive() ? DataSourceStatus.NO_RESULT : DataSourceStatus.EMPTY;
                }
                liveData.postValue(dataSourceStatus);
                // The list and the next page number from the response's paging data go to the
                // callback together.
                Integer nextPage = pagedListModel.getPaging().getNextPage();
                callback.c(list, nextPage);
                break;
            default:
                Throwable th = (Throwable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                DataSourceStatus dataSourceStatus2 = DataSourceStatus.NONE;
                // The failure must be non-null. ErrorMapper turns it into the status that is
                // posted, and the callback then gets an empty list with a null next page.
                Intrinsics.checkNotNull(th);
                viewModel.liveData.postValue(ErrorMapper.map(th));
                callback.c(new ArrayList(), null);
                break;
        }
        return unit;
    }
}
