package app.balancesheet.callbacks;

import functions.ErrorHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles results in BalanceSheetViewModel.
 */
public final class BalanceSheetViewModelHandler implements Function1<Object, Object> {

    /** ViewModel instance. */
    public final BalanceSheetViewModel viewModel;

    /** Type of behavior. */
    public final int type;

    public BalanceSheetViewModelHandler(BalanceSheetViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    /**
     * Types 0 and 1 filter with the flag true and false. Types 2 and 3 both convert to chart data.
     * Any value above 5 treats item as a Throwable.
     */
    @Override
    public Object invoke(Object item) {
        if (type == 0) {
            return viewModel.filterBalanceSheets((List) item, true);
        } else if (type == 1) {
            return viewModel.filterBalanceSheets((List) item, false);
        } else if (type == 2) {
            return BalanceSheetViewModel.Companion.toPieChartData((List) item);
        } else if (type == 3) {
            return BalanceSheetViewModel.Companion.toPieChartData((List) item);
        } else if (type == 4) {
            // Loading starts here; the result or the error ends it.
            viewModel.isLoading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else if (type == 5) {
            // Loading ends before the list is set.
            viewModel.isLoading.setValue(Boolean.FALSE);
            viewModel._sourceData.setValue((List) item);
            return Unit.INSTANCE;
        } else {
            ErrorHandler.handle((Throwable) item, viewModel.error);
            // On failure loading ends after the error is reported, and balanceSheets keeps its
            // previous value.
            viewModel.isLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
