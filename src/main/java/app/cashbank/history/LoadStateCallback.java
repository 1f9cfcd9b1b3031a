/*
 * Maps loading events of the history screen onto HistoryViewModel. Kind 0 raises processing, kind
 * 1 raises loadingState, and any other kind stores the incoming Throwable in error and lowers
 * loadingState. Every kind returns Unit.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One callback class for several lambdas; kind picks the body that runs.
public final class LoadStateCallback implements Function1 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public LoadStateCallback(HistoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                viewModel.processing.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                viewModel.loadingState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                // The error is stored before loadingState changes, so an observer that reacts to
                // false can already read the new error.
                viewModel.error = (Throwable) object;
                viewModel.loadingState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
