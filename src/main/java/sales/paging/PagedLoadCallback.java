/*
 * Handles the outcome of a page load. A caseId of 0 treats the value as a PagedListModel, and any
 * other id treats it as a Throwable. Both paths post a DataSourceStatus to the paging source's
 * state and then pass items and a next-page key to the PagingResultCallback.
 */
package sales.paging;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.paging.PagingResultCallback;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import errors.ErrorMapper;

import java.util.ArrayList;

import belbelor.DataSourceStatus;
import belbelor.PagedLoadSource;

public final class PagedLoadCallback implements Function1<Object, Unit> {
   // Selects which callback body this instance runs
   public final int caseId;
   public final PagedLoadSource viewModel;
   public final PagingResultCallback callback;

   public PagedLoadCallback(PagedLoadSource viewModel, PagingResultCallback callback, int caseId) {
      this.caseId = caseId;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int caseId = this.caseId;
      PagingResultCallback callback = this.callback;
      PagedLoadSource viewModel = this.viewModel;
      switch (caseId) {
      case 0:
         {
            PagedListModel model = (PagedListModel) value;
            boolean empty = model.items.isEmpty();
            // An empty page becomes EMPTY_FILTERED when the filter is active and EMPTY otherwise.
            // For example, zero items with no active filter posts EMPTY, while three items post
            // SUCCESS whatever the filter state.
            viewModel.state.postValue(empty
                  ? viewModel.filter.isFilterActive() ? DataSourceStatus.EMPTY_FILTERED : DataSourceStatus.EMPTY
                  : DataSourceStatus.SUCCESS);
            Integer nextPage = model.getPaging().getNextPage();
            callback.onResult(model.items, nextPage);
            return unit;
         }
      default:
         {
            Throwable e = (Throwable) value;
            Intrinsics.checkNotNull(e);
            DataSourceStatus status = ErrorMapper.toStatus(e);
            viewModel.state.postValue(status);
            // After the mapped error status is posted, a failure delivers an empty list with a
            // null next-page key.
            callback.onResult(new ArrayList<>(), null);
            return unit;
         }
      }
   }
}
