/*
 * Clears one picker's selection on the product input screen. It shows a toast naming the cleared
 * field, writes the model's emptyNonReplaced value into the matching LiveData of the activity's
 * view model, then dismisses the sheet it was attached to. The kind is fixed at construction: the
 * department picker passes 0 and the salesman picker passes 1.
 */
package app.sales.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.base.ErrorDialogHelper;

/**
 * Clear actions of the product input pickers:
 * - [kind=0] Clear the department selection
 * - [kind=1] Clear the salesman selection
 */
public final class EmptySelectionAction implements Function0<Object> {

    public final int kind;
    public final OneLineBottomSheet dialog;
    public final SalesProductInputActivity activity;

    public EmptySelectionAction(OneLineBottomSheet dialog, SalesProductInputActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, the value Kotlin expects from a Function0 lambda that has no
        // result.
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                OneLineBottomSheet sheet = this.dialog;
                SalesProductInputActivity p = this.activity;

                String name = sheet.getString(R.string.sp_message_factory_none);
                ErrorDialogHelper.showCustomToast(sheet, name, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);

                p.getViewModel().getSelectedDepartment().setValue(DepartmentModel.Companion.emptyNonReplaced());

                sheet.dismiss();
                return result;
            }

            // Any kind other than 0, not just 1, clears the salesman selection.
            default: {
                OneLineBottomSheet sheet = this.dialog;
                SalesProductInputActivity p = this.activity;

                String name = sheet.getString(R.string.sp_message_salesman_none);
                ErrorDialogHelper.showCustomToast(sheet, name, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);

                p.getViewModel().getSelectedSalesman().setValue(SalesmanModel.Companion.emptyNonReplaced());

                sheet.dismiss();
                return result;
            }
        }
    }
}
