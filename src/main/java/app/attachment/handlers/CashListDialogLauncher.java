package app.attachment.handlers;

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.RefreshCallback;
import listener.OnSelectionListener;

/**
 * Opens a new date sheet on each refresh or selection (the combination field's date part), bound
 * to the view model's _date. The view model comes from activity and the fragment manager from
 * owner.
 */
public final class CashListDialogLauncher implements RefreshCallback, OnSelectionListener {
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
        datePickerBottomSheet.bindLiveData(this.activity.getViewModel().get_date());
        datePickerBottomSheet.show(this.owner.getSupportFragmentManager(), datePickerBottomSheet.getTag());
    }

    @Override // listener.OnSelectionListener
    public final void onSelected() {
        onRefresh();
    }
}
