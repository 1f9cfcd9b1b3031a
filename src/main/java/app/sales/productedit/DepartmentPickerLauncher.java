/*
 * Builds and shows the department picker for the product edit screen. It fills a one-line bottom
 * sheet with the view model's department list and hands it the selectedDepartment LiveData. It
 * adds a clear button only when a department is already chosen, and connects that button to a
 * ClearSelectionAction with id 0, which resets the department.
 */
package app.sales.productedit;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.collections.EmptyList;

import content.ColorResources;

import java.util.List;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

public final class DepartmentPickerLauncher implements Action2 {
    public final SalesProductEditActivity activity;

    public DepartmentPickerLauncher(SalesProductEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // A new sheet is built on every perform call, so each opening reads the current selection
        // and list.
        OneLineBottomSheet bottomSheet = new OneLineBottomSheet<>();
        bottomSheet.setItemName("nameDepartment");
        final SalesProductEditActivity salesProductEditActivity = this.activity;
        bottomSheet.setTextFromResource(R.string.default_department, salesProductEditActivity);
        DepartmentModel departmentModel = (DepartmentModel) salesProductEditActivity.getViewModel().selectedDepartment.getValue();
        // a clear button is only offered when a department is selected
        if (PrimitiveExtensionsKt.orZero(departmentModel != null ? departmentModel.getId() : null) > 0L) {
            // A null model or a null id counts as 0, so the close icon appears only for a positive
            // id; for example, id 7 shows it, while id 0 or no selection does not.
            bottomSheet.showRightButton(ColorResources.getDrawable(salesProductEditActivity, R.drawable.ic_close_rs_medium));
        }
        MutableLiveData selectedDepartment = salesProductEditActivity.getViewModel().selectedDepartment;
        // A department list that has not loaded yet is replaced by an empty list, so the sheet
        // opens with no rows instead of receiving null.
        List departments = (List) salesProductEditActivity.getViewModel().departmentList.getValue();
        bottomSheet.observeWithHandlers(selectedDepartment, departments == null ? EmptyList.INSTANCE : departments, salesProductEditActivity.textHandler, null);
        // The clear callback is set before show, so the button is connected by the time the sheet
        // appears.
        bottomSheet.onClearCallback = new ClearSelectionAction(bottomSheet, salesProductEditActivity, 0);
        bottomSheet.show(salesProductEditActivity.getSupportFragmentManager(), bottomSheet.getTag());
    }
}
