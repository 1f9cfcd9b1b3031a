package kotlin.jvm.lambda;

import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;
import com.velsalia.mobile.core.utlis.ContactHelper;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.sales2.VendorOpenBalanceUiModel;

public final class VendorInputLazyProvider implements Function0 {
    public final int index;
    public final VendorInputActivity activity;

    public VendorInputLazyProvider(VendorInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 0 posts an open balance event holding the EMPTY model and returns Unit. Any
     * other index builds a new ContactHelper for the activity on every call.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        VendorInputActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    activity.getViewModel().openBalanceEvent.setValue(new Event<>(VendorOpenBalanceUiModel.EMPTY));
                    return Unit.INSTANCE;
                }
            default:
                {
                    return new ContactHelper(activity, null, 2, null);
                }
        }
    }
}
