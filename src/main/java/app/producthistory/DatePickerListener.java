/*
 * Serves one date field of the date filter sheet in two roles. As an Action2 it opens a date
 * picker bound to that field, and as the picker's DateSelectionCallback it writes the chosen date
 * back. A which of 0 means the to date, and any other value means the from date.
 */
package app.producthistory;

import org.threeten.bp.LocalDate;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.DateSelectionCallback;
import app.ui.callbacks.Action2;

public final class DatePickerListener implements DateSelectionCallback, Action2 {
    public final int which;
    public final DateFilterBottomSheet sheet;

    public DatePickerListener(DateFilterBottomSheet dateFilterBottomSheet, int i) {
        this.which = i;
        this.sheet = dateFilterBottomSheet;
    }

    @Override
    public final void perform() {
        int i = this.which;
        DateFilterBottomSheet this$0 = this.sheet;
        switch (i) {
            case 0: {
                // The picker is shown through the activity's fragment manager. A new listener with
                // the matching which becomes its observer, so a selection comes back to
                // onDateSelected and lands in the same LiveData the picker is bound to.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                datePickerBottomSheet.bindLiveData(this$0.getViewModel().toDate);
                datePickerBottomSheet.show(this$0.requireActivity().getSupportFragmentManager(), datePickerBottomSheet.getTag());
                datePickerBottomSheet.observer = new DatePickerListener(this$0, 0);
                return;
            }
            default: {
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, true, 7);
                datePickerBottomSheet.bindLiveData(this$0.getViewModel().fromDate);
                datePickerBottomSheet.show(this$0.requireActivity().getSupportFragmentManager(), datePickerBottomSheet.getTag());
                // Uses which 1, which falls to the default branch of onDateSelected and so writes
                // the from date.
                datePickerBottomSheet.observer = new DatePickerListener(this$0, 1);
                return;
            }
        }
    }

    @Override
    public final void onDateSelected(LocalDate localDate) {
        int i = this.which;
        DateFilterBottomSheet this$0 = this.sheet;
        switch (i) {
            case 0: {
                this$0.getViewModel().toDate.setValue(localDate);
                return;
            }
            default: {
                this$0.getViewModel().fromDate.setValue(localDate);
                return;
            }
        }
    }
}
