package app.callbacks7;

import com.velsalia.mobile.core.utlis.Event;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answers of the sales return detail's quantity fetch before an invoice return is edited:
 * case 11 keeps the returned quantities and posts the detail to editEvent; case 12 posts the
 * failure's message to errorMessage. Both stop the loading state.
 */
public final class ViewModelCallback implements Function1 {
    private final SalesReturnDetailViewModel viewModel;
    private final int caseIndex;

    public ViewModelCallback(SalesReturnDetailViewModel viewModel, int caseIndex) {
        this.viewModel = viewModel;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object value) {
        viewModel.isLoading.setValue(Boolean.FALSE);
        if (caseIndex == 11) {
            viewModel.returnQuantities.addAll((List) value);
            viewModel.getEditEvent().setValue(new Event<>(viewModel.data.getValue()));
        } else {
            viewModel.getErrorMessage().setValue(new Event<>(((Throwable) value).getMessage()));
        }
        return Unit.INSTANCE;
    }
}
