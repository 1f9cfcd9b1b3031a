/*
 * A Function1 that ignores its argument and posts LOADING to the paging source's state. The case-0
 * body and the default body are identical, so caseId does not change the outcome.
 */
package sales.paging;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import belbelor.DataSourceStatus;
import belbelor.PagedLoadSource;

public final class FilterStateCallback implements Function1<Object, Unit> {
   // Selects which callback body this instance runs
   public final int caseId;
   public final PagedLoadSource viewModel;

   public FilterStateCallback(PagedLoadSource viewModel, int caseId) {
      this.caseId = caseId;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int caseId = this.caseId;
      PagedLoadSource viewModel = this.viewModel;
      switch (caseId) {
      case 0:
         {
            DataSourceStatus loading = DataSourceStatus.LOADING;
            // The argument is never read, so any value, including null, leads to the same LOADING
            // post.
            viewModel.state.postValue(loading);
            return unit;
         }
      default:
         {
            DataSourceStatus loading = DataSourceStatus.LOADING;
            viewModel.state.postValue(loading);
            return unit;
         }
      }
   }
}
