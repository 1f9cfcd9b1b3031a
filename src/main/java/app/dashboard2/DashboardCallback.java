package app.dashboard2;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The overview syncs' subscribe and error steps of DashboardViewModel. caseIndex 0 and 2 (a sync
 * starts) turn the refresh spinner on; 1 and 3 (a sync failed) turn it off and post the failure.
 */
public final class DashboardCallback implements Function1 {
    private final DashboardViewModel viewModel;
    private final int caseIndex;

    public DashboardCallback(DashboardViewModel viewModel, int caseIndex) {
        this.viewModel = viewModel;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
            case 2:
                this.viewModel.setLoading(true);
                break;
            default:
                this.viewModel.setLoading(false);
                this.viewModel.mutableError.setValue(new Event<>((Throwable) obj));
                break;
        }
        return Unit.INSTANCE;
    }
}
