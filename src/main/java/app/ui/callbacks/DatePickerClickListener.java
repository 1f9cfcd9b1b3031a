/*
 * Click listener for a DatePickerBottomSheet, one class serving two actions: actionId 0 only
 * dismisses the sheet's dialog, and any other value first reports the selected date to the sheet's
 * observer, if one is set, then dismisses.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DatePickerBottomSheet owner;
    public final int actionId;

    public DatePickerClickListener(DatePickerBottomSheet datePickerBottomSheet, int i) {
        this.actionId = i;
        this.owner = datePickerBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        DatePickerBottomSheet datePickerBottomSheet = this.owner;
        switch (i) {
            // getDialog returns null when no dialog exists, and then the click does nothing.
            case 0:
                Intrinsics.checkNotNullParameter(datePickerBottomSheet, "this$0");
                Dialog dialog = datePickerBottomSheet.getDialog();
                if (dialog == null) {
                    break;
                } else {
                    dialog.dismiss();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(datePickerBottomSheet, "this$0");
                // The observer is read at click time, so one set after this listener was built is
                // still used; when none is set, the sheet just closes without reporting.
                DateSelectionCallback dateSelectionCallback = datePickerBottomSheet.observer;
                if (dateSelectionCallback != null) {
                    // the stored month is zero-based
                    LocalDate of = LocalDate.of(datePickerBottomSheet.selectedYear, datePickerBottomSheet.selectedMonth + 1, datePickerBottomSheet.selectedDay);
                    // LocalDate.of has already thrown DateTimeException for an impossible day, for
                    // example selectedDay 31 with selectedMonth 3, which is month 4; in that case
                    // neither the callback nor the dismiss runs.
                    Intrinsics.checkNotNull(of);
                    dateSelectionCallback.onDateSelected(of);
                    // The callback runs before dismiss, so it is called while the dialog is still
                    // showing.
                    Dialog dialog2 = datePickerBottomSheet.getDialog();
                    if (dialog2 == null) {
                        break;
                    } else {
                        dialog2.dismiss();
                        break;
                    }
                } else {
                    Dialog dialog3 = datePickerBottomSheet.getDialog();
                    if (dialog3 == null) {
                        break;
                    } else {
                        dialog3.dismiss();
                        break;
                    }
                }
        }
    }
}
