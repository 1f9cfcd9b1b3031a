/*
 * Builds and shows a one-line bottom sheet for picking a salesman, bound to the view model's
 * selected salesman LiveData. Its list is supplied through a SalesmanLoader, and item clicks go to
 * the activity's unit item callback. As in the department picker, a clear button is added only for
 * a selected salesman whose id comes out above 0, and it runs EmptySelectionAction with kind 1.
 */
package app.sales.common;

import androidx.core.content.ContextCompat;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.Action2;

/**
 * Opens the salesman picker of the product input screen.
 */
public final class SalesmanPickerAction implements Action2 {

    public final SalesProductInputActivity activity;

    public SalesmanPickerAction(SalesProductInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        OneLineBottomSheet sheet = new OneLineBottomSheet<>();
        sheet.setItemName("nameSales");
        sheet.setTextFromResource(R.string.sp_input_hint_sales, this.activity);

        SalesmanModel selected = (SalesmanModel) this.activity.getViewModel().getSelectedSalesman().getValue();
        // With nothing selected, null is handed to orZero, so whether the button shows rests only
        // on that result being above 0.
        boolean showClear = PrimitiveExtensionsKt.orZero(selected != null ? selected.getId() : null) > 0L;
        if (showClear) {
            sheet.showRightButton(ContextCompat.getDrawable(this.activity, R.drawable.ic_clear_text));
        }

        // The salesman list comes from SalesmanLoader (the loaded list, or the repository)
        sheet.observeWith(
                this.activity.getViewModel().getSelectedSalesman(),
                new SalesmanLoader(this.activity.getViewModel()),
                this.activity.getUnitItemCallback()
        );

        sheet.onClearCallback = new EmptySelectionAction(sheet, this.activity, 1);

        sheet.show(this.activity.getSupportFragmentManager(), sheet.getTag());
    }
}
