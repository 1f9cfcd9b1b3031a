/*
 * Clears one selection on the product edit screen when a bottom sheet's clear button runs this
 * callback. With actionId 0 it resets the view model's selected department, and with any other id
 * it resets the selected salesman. Each branch follows the same order: it shows an informational
 * toast on the sheet, stores an empty placeholder model in the matching LiveData, and then
 * dismisses the sheet.
 */
package app.sales.productedit;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.callbacks.OneLineBottomSheet;

import app.ui.base.ErrorDialogHelper;

public final class ClearSelectionAction implements Function0<Unit> {
      /**
       * Picks the branch in invoke: 0 means department, and every other value means salesman.
       */
      public final int actionId;
      public final OneLineBottomSheet bottomSheet;
      public final SalesProductEditActivity activity;

	public ClearSelectionAction(OneLineBottomSheet bottomSheet, SalesProductEditActivity activity, int actionId) {
		this.actionId = actionId;
		this.bottomSheet = bottomSheet;
		this.activity = activity;
	}

	/**
	 * Takes no argument and returns Unit, so the bottom sheet can hold it as a plain no-argument
	 * callback and run it once per clear tap.
	 */
	@Override
	public final Unit invoke() {
		Unit unit = Unit.INSTANCE;
		int id = this.actionId;
		final SalesProductEditActivity salesProductEditActivity = this.activity;
		final OneLineBottomSheet oneLineBottomSheet = this.bottomSheet;
		switch (id) {
			case 0:
				// These checks throw if the sheet or the activity passed to the constructor was
				// null.
				Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				String departmentMessage = oneLineBottomSheet.getString(R.string.default_department_empty_message);
				Intrinsics.checkNotNullExpressionValue(departmentMessage, "getString(...)");
				ErrorDialogHelper.showCustomToast(oneLineBottomSheet, departmentMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
				SalesProductViewModel viewModel = salesProductEditActivity.getViewModel();
				// A placeholder from emptyNonReplaced is stored rather than null, and the check
				// below rejects a null result before setValue runs.
				DepartmentModel emptyDepartment = DepartmentModel.Companion.emptyNonReplaced();
				Intrinsics.checkNotNullParameter(emptyDepartment, "value");
				viewModel.selectedDepartment.setValue(emptyDepartment);
				oneLineBottomSheet.dismiss();
				return unit;
			default:
				// Same order as the department branch, but with the salesman message and the
				// selectedSalesman LiveData.
				Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				String salesmanMessage = oneLineBottomSheet.getString(R.string.salesman_data_cannot_be_empty);
				Intrinsics.checkNotNullExpressionValue(salesmanMessage, "getString(...)");
				ErrorDialogHelper.showCustomToast(oneLineBottomSheet, salesmanMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
				SalesProductViewModel viewModel2 = salesProductEditActivity.getViewModel();
				SalesmanModel emptySalesman = SalesmanModel.Companion.emptyNonReplaced();
				Intrinsics.checkNotNullParameter(emptySalesman, "value");
				viewModel2.selectedSalesman.setValue(emptySalesman);
				oneLineBottomSheet.dismiss();
				return unit;
		}
	}
}
