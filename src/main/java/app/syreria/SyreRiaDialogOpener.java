/*
 * Opens one of two bottom sheets on the money-return screen: kind 0 opens a one-line picker over
 * the branches that are not suspended, and any other kind opens a date picker. Each sheet is bound
 * to a LiveData of the screen's view model, so the choice lands in that LiveData and anything
 * observing it updates.
 */
package app.syreria;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import app.callbacks.ModelFilter;
import analytics.events.ItemFormatter;

public final class SyreRiaDialogOpener implements Action2 {
    public final int kind;
    public final SyreRiaActivity activity;

    public SyreRiaDialogOpener(SyreRiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        SyreRiaActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SyreRiaActivity.DEFAULT_FLAGS;
                MutableLiveData liveData = activity.getViewModel().syreRiaInputView;
                // The branch list is read from StaticData each time the picker opens, so it
                // reflects the current list.
                List<BranchSelectionModel> listData = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132018773, null);
                // The chosen branch is written back into syreRiaInputView, the same LiveData
                // the sheet observes.
                oneLineBottomSheet.observeWithHandlers(liveData, listData, new ItemFormatter(2), new ModelFilter(liveData, 25));
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            default:
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                int i2 = SyreRiaActivity.DEFAULT_FLAGS;
                // The picked date is tied to endDateLive, which is the date submit saves and the
                // source of the formatted date text the form shows.
                datePickerBottomSheet.bindLiveData(activity.getViewModel().endDateLive);
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
        }
    }
}
