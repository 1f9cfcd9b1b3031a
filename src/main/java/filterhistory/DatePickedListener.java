/*
 * Serves as both the click action and the date-selection callback of
 * FilterHistoryTransactionBottomSheet, with kind choosing which end of the date range it handles.
 * perform opens the picker with argument 1 for kind 0 and argument 2 for any other kind.
 * onDateSelected writes the picked date to the sheet's fromDate for kind 1 or its toDate for kind
 * 2. It then copies the date into a second view model chosen by getFromSales and recomputes
 * isFiltered.
 */
package filterhistory;

import androidx.lifecycle.MutableLiveData;

import app.cashaccount.history.HistoryTransactionViewModel;

import app.cashbank.history.HistoryViewModel;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DateSelectionCallback;

import com.velsalia.mobile.core.appmodule.StaticData;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DatePickedListener implements Action2, DateSelectionCallback {
    public final int kind;
    public final FilterHistoryTransactionBottomSheet dialog;

    public DatePickedListener(int kind, FilterHistoryTransactionBottomSheet dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void perform() {
        FilterHistoryTransactionBottomSheet dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.showDatePicker(1);
                return;
            default:
                dialog.showDatePicker(2);
                return;
        }
    }

    @Override
    public void onDateSelected(LocalDate selectedDate) {
        FilterHistoryTransactionBottomSheet dialog = this.dialog;

        int kind = this.kind;

        // Any kind other than 1 or 2 writes no date, but isFiltered is still recomputed below.
        if (kind != 1) {
            if (kind == 2) {
                dialog.getViewModel().toDate.setValue(selectedDate);

                MutableLiveData liveData;
                // When getFromSales is true, the date goes to the view model returned by
                // getDateViewModelFromPurchase. Otherwise it goes to the one returned by
                // getDateViewModelFromSales.
                if (dialog.getFromSales()) {
                    liveData = dialog.getDateViewModelFromPurchase().selectedDate;
                } else {
                    liveData = dialog.getDateViewModelFromSales().filterDate;
                }
                liveData.setValue(selectedDate);
            }

        } else {
            dialog.getViewModel().fromDate.setValue(selectedDate);

            MutableLiveData liveData;
            // The from-date is copied under the same getFromSales choice, into selectedCategory or
            // filterSelection.
            if (dialog.getFromSales()) {
                liveData = dialog.getDateViewModelFromPurchase().selectedCategory;
            } else {
                liveData = dialog.getDateViewModelFromSales().filterSelection;
            }
            liveData.setValue(selectedDate);
        }
        DateRangeViewModel dateRange = dialog.getViewModel();
        boolean isFiltered = true;
        // isFiltered becomes false only when fromDate equals StaticData's start date and toDate
        // equals today, both checked at the moment of selection. Example: with fromDate still at
        // the start date, picking today as toDate sets isFiltered to false, while picking
        // yesterday sets it to true.
        if (Intrinsics.areEqual(
                dateRange.fromDate.getValue(),
                StaticData.INSTANCE.getStartDate()) && Intrinsics.areEqual(
                dateRange.toDate.getValue(), LocalDate.now())) {

            isFiltered = false;
        }
        dateRange.isFiltered.setValue(isFiltered);
    }
}
