/*
 * Builds and shows a one-line bottom sheet for picking a department on the product input screen.
 * The sheet is bound to the view model's selected department LiveData and its loaded department
 * list. A clear button is added only when the selected department's id comes out above 0, and
 * pressing it runs EmptySelectionAction with kind 0.
 */
package app.sales.common;

import kotlin.collections.EmptyList;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.Action2;

/**
 * Opens the department picker of the product input screen.
 */
public final class DepartmentPickerAction implements Action2 {

    /**
     * Supplies the view model, item callback and fragment manager each time perform runs.
     */
    public final SalesProductInputActivity activity;

    public DepartmentPickerAction(SalesProductInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        OneLineBottomSheet sheet = new OneLineBottomSheet<>();
        sheet.setItemName("nameDepartment");
        sheet.setTextFromResource(R.string.sp_input_hint_department, this.activity);

        DepartmentModel selected = (DepartmentModel) this.activity.getViewModel().getSelectedDepartment().getValue();
        // With nothing selected, null is handed to orZero, so whether the clear button shows rests
        // only on that result being above 0.
        boolean showClear = PrimitiveExtensionsKt.orZero(selected != null ? selected.getId() : null) > 0L;
        if (showClear) {
            sheet.showRightButton(ContextCompat.getDrawable(this.activity, R.drawable.ic_clear_text));
        }

        MutableLiveData<DepartmentModel> selectedDepartment = this.activity.getViewModel().getSelectedDepartment();
        java.util.List departmentList = (java.util.List) this.activity.getViewModel().getDepartmentList().getValue();
        // A list that has not been loaded yet is replaced by an empty list, so the sheet still
        // opens.
        if (departmentList == null) {
            departmentList = EmptyList.INSTANCE;
        }

        sheet.observeWithHandlers(selectedDepartment, departmentList,
                this.activity.getDepartmentItemCallback(), null);

        sheet.onClearCallback = new EmptySelectionAction(sheet, this.activity, 0);

        sheet.show(this.activity.getSupportFragmentManager(), sheet.getTag());
    }
}
