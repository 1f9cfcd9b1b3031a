package ralraren;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stock correction scanner's save steps on its view model: kind 1 shows loading once the save
 * is sent, kind 2 posts the failure on errorEvent (loading ends through LoadingResetAction kind 0).
 */
public final class CostErrorHandler implements Function1<Object, Unit> {
    public final RalraRenViewModel2 viewModel;
    public final int kind;

    public CostErrorHandler(RalraRenViewModel2 ralraRenViewModel2, int kind) {
        this.viewModel = ralraRenViewModel2;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 1) {
            this.viewModel.postLoading(true);
        } else {
            this.viewModel.errorEventMutable.setValue(new Event<>((Throwable) value));
        }
        return Unit.INSTANCE;
    }
}
