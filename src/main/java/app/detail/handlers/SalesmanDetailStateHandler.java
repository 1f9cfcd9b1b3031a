/*
 * Function1 reactions for the salesman detail view model, and kind chooses the reaction: 0 and 2
 * turn loading on, and 1 and the default branch pass errors to handleError. Kind 3 posts an error
 * event to mutableAmount. Kinds 4 and 5 bracket a detail load: 4 sets mutableItems true, and 5
 * stores the loaded detail and sets it back to false.
 */
package app.detail.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.employee.model.EmployeeDetailUiModel;
import app.helpers.UiHelper;

public final class SalesmanDetailStateHandler implements Function1 {
   public final int kind;
   public final SalesmanDetailViewModel viewModel;


   public SalesmanDetailStateHandler(SalesmanDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Object result = Unit.INSTANCE;
      int kind = this.kind;
      SalesmanDetailViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.postLoading(true);
            break;
         case 1:
            Throwable loadError = (Throwable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // checkNotNull throws NullPointerException if the delivered throwable is null, before
            // handleError sees it.
            Intrinsics.checkNotNull(loadError);
            viewModel.handleError(loadError);
            break;
         case 2:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.postLoading(true);
            break;
         case 3:
            Throwable postError = (Throwable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNull(postError);
            UiHelper.postErrorEvent(postError, viewModel.mutableAmount);
            break;
         case 4:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // Set to true here and back to false only in kind 5, after detailState holds the new
            // detail.
            viewModel.mutableItems.setValue(Boolean.TRUE);
            break;
         case 5:
            EmployeeDetailUiModel detail = (EmployeeDetailUiModel)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The detail is stored before mutableItems turns false, so observers of the flag see
            // the new detail already in place.
            viewModel.detailState.setValue(detail);
            viewModel.mutableItems.setValue(Boolean.FALSE);
            break;
         default:
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNull(error);
            viewModel.handleError(error);
      }

      return result;
   }
}
