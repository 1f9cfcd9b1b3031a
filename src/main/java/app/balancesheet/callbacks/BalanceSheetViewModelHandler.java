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
            return BalanceSheetViewModel.toChartData((List) item);
        } else if (type == 3) {
            return BalanceSheetViewModel.toChartData((List) item);
        } else if (type == 4) {
            // This handler only ever sets loading to true.
            viewModel.loading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else if (type == 5) {
            // loaded is set before the list, so it turns true first.
            viewModel.loaded.setValue(Boolean.TRUE);
            viewModel.balanceSheets.setValue((List) item);
            return Unit.INSTANCE;
        } else {
            ErrorHandler.handle((Throwable) item, viewModel.error);
            // On failure loaded goes false after the error is reported, and balanceSheets keeps
            // its previous value.
            viewModel.loaded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
