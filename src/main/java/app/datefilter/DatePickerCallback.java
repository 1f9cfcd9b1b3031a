/*
 * Lets a DateFilterBottomSheet pick its start and end dates through a separate
 * DatePickerBottomSheet. As an Action2, perform opens a picker seeded with the sheet's current
 * date. It then registers a new instance of this class, with the same actionId, as that picker's
 * observer. As a DateSelectionCallback, onDateSelected writes the chosen date back into the
 * sheet's fields and binding, so one class serves both the button action and the picker result.
 */
package app.datefilter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.databinding.BottomSheetDateFilterComponentBinding;
import com.velsalia.mobile.core.utlis.Utils;

import org.threeten.bp.LocalDate;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DateSelectionCallback;
import app.ui.callbacks.DatePickerBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements DateSelectionCallback, Action2 {
    // 0 handles the end date, any other value the start date
    public final int actionId;
    /**
     * The sheet whose dates, picked flags and binding this instance updates; it is held by
     * reference, so changes land on the live sheet.
     */
    public final DateFilterBottomSheet bottomSheet;

    public DatePickerCallback(DateFilterBottomSheet dateFilterBottomSheet, int i) {
        this.actionId = i;
        this.bottomSheet = dateFilterBottomSheet;
    }

    @Override
    public final void onDateSelected(LocalDate date) {
        switch (this.actionId) {
            // The picked flag is set and refreshState runs before the new date is stored, so
            // refreshState sees the flag but still the previous endDate.
            case 0:
                DateFilterBottomSheet dateFilterBottomSheet = this.bottomSheet;
                dateFilterBottomSheet.endPicked = true;
                dateFilterBottomSheet.refreshState();
                dateFilterBottomSheet.endDate = date;
                BottomSheetDateFilterComponentBinding bottomSheetDateFilterComponentBinding = dateFilterBottomSheet.binding;
                // binding is the sheet's lateinit view binding; if it was never set, the flag and
                // date are already stored when UninitializedPropertyAccessException is thrown.
                if (bottomSheetDateFilterComponentBinding != null) {
                    bottomSheetDateFilterComponentBinding.startDateFilter.setText(Utils.INSTANCE.localDateToString(date));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any actionId other than 0, such as the 1 that perform passes, takes this branch and
            // updates startPicked and startDate instead.
            default:
                DateFilterBottomSheet dateFilterBottomSheet2 = this.bottomSheet;
                dateFilterBottomSheet2.startPicked = true;
                dateFilterBottomSheet2.refreshState();
                dateFilterBottomSheet2.startDate = date;
                BottomSheetDateFilterComponentBinding bottomSheetDateFilterComponentBinding2 = dateFilterBottomSheet2.binding;
                if (bottomSheetDateFilterComponentBinding2 != null) {
                    bottomSheetDateFilterComponentBinding2.endDateFilter.setText(Utils.INSTANCE.localDateToString(date));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void perform() {
        switch (this.actionId) {
            case 0:
                DateFilterBottomSheet dateFilterBottomSheet = this.bottomSheet;
                String string = dateFilterBottomSheet.getString(R.string.date_filter_end_date);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Each call builds a new picker whose title is the end-date string resource and
                // whose LiveData starts from the sheet's current endDate.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, string, false, 9);
                LocalDate endDate = dateFilterBottomSheet.endDate;
                MutableLiveData liveData = new MutableLiveData(endDate);
                datePickerBottomSheet.bindLiveData(liveData);
                datePickerBottomSheet.show(dateFilterBottomSheet.requireActivity().getSupportFragmentManager(), datePickerBottomSheet.getTag());
                // The observer is attached after show; a new callback with id 0 sends the picked
                // date to the end-date case of onDateSelected.
                datePickerBottomSheet.observer = new DatePickerCallback(dateFilterBottomSheet, 0);
                return;
            default:
                DateFilterBottomSheet dateFilterBottomSheet2 = this.bottomSheet;
                String string2 = dateFilterBottomSheet2.getString(R.string.date_filter_start_date);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DatePickerBottomSheet datePickerBottomSheet2 = new DatePickerBottomSheet(null, string2, false, 9);
                LocalDate startDate = dateFilterBottomSheet2.startDate;
                MutableLiveData liveData2 = new MutableLiveData(startDate);
                datePickerBottomSheet2.bindLiveData(liveData2);
                datePickerBottomSheet2.show(dateFilterBottomSheet2.requireActivity().getSupportFragmentManager(), datePickerBottomSheet2.getTag());
                // Id 1 routes the picked date to the default, start-date case of onDateSelected.
                datePickerBottomSheet2.observer = new DatePickerCallback(dateFilterBottomSheet2, 1);
                return;
        }
    }
}
