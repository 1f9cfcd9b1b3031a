package app.attachment.handlers;

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.RefreshCallback;

/**
 * Opens a new date sheet on each refresh, bound to the view model's selectedDate. The view model
 * comes from activity and the fragment manager from owner.
 */
public final class CashListDialogLauncher implements RefreshCallback {
    public final InputCostActivity activity;
    public final InputCostActivity owner;

    public CashListDialogLauncher(InputCostActivity inputCostActivity, InputCostActivity inputCostActivity2) {
        this.activity = inputCostActivity;
        this.owner = inputCostActivity2;
    }

    @Override // app.ui.callbacks.RefreshCallback
    public final void onRefresh() {
        DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
        int i = InputCostActivity.DEFAULT_MODE;
        datePickerBottomSheet.bindLiveData(this.activity.getViewModel().selectedDate);
        datePickerBottomSheet.show(this.owner.getSupportFragmentManager(), datePickerBottomSheet.getTag());
    }
}
