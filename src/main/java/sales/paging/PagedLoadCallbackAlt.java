/*
 * Handles a page-load outcome like PagedLoadCallback, but for a PagingCallback whose onResult
 * takes the next-page key first and the items second. A caseId of 0 handles a PagedListModel. Any
 * other id handles a Throwable, which ErrorMapper maps to a status.
 */
package sales.paging;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.paging.PagingCallback;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import errors.ErrorMapper;

import java.util.ArrayList;
import java.util.List;

import belbelor.DataSourceStatus;
import belbelor.PagedLoadSource;

public final class PagedLoadCallbackAlt implements Function1<Object, Unit> {
   // Selects which callback body this instance runs
   public final int caseId;
   public final PagedLoadSource viewModel;
   public final PagingCallback callback;

   public PagedLoadCallbackAlt(PagedLoadSource viewModel, PagingCallback callback, int caseId) {
      this.caseId = caseId;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int caseId = this.caseId;
      PagingCallback callback = this.callback;
      PagedLoadSource viewModel = this.viewModel;
      switch (caseId) {
      case 0:
         {
            PagedListModel model = (PagedListModel) value;
            // An empty page is still reported as SUCCESS here; this class never posts EMPTY or
            // EMPTY_FILTERED.
            DataSourceStatus success = DataSourceStatus.SUCCESS;
            viewModel.state.postValue(success);
            List items = model.items;
            callback.onResult(model.paging.getNextPage(), items);
            return unit;
         }
      default:
         {
            Throwable e = (Throwable) value;
            // checkNotNull throws on a null throwable before any status is posted or the callback
            // is invoked.
            Intrinsics.checkNotNull(e);
            DataSourceStatus status = ErrorMapper.toStatus(e);
            viewModel.state.postValue(status);
            callback.onResult(null, new ArrayList<>());
            return unit;
         }
      }
   }
}
