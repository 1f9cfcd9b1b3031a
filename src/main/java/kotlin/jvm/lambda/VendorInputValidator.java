/*
 * Holds four callbacks tied to one BalanceInputViewModel, picked by the index given at
 * construction. One asks the view model to dismiss, one pairs an error with an action string id
 * for the success event, and two check a text value.
 */
package kotlin.jvm.lambda;

import com.velsalia.mobile.core.utlis.Event;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class VendorInputValidator implements Function1 {
    public final int index;
    public final BalanceInputViewModel viewModel;

    public VendorInputValidator(BalanceInputViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        BalanceInputViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                {
                    // Ignores its argument and always posts a dismiss event carrying true.
                    viewModel.getDismissEvent().setValue(new Event<>(Boolean.TRUE));
                    return unit;
                }
            case 1:
                {
                    Throwable error = (Throwable) value;
                    Objects.requireNonNull(error);
                    Boolean submitButtonIsClicked = (Boolean) viewModel.canSubmit.getValue();
                    // The first resource id is chosen only when canSubmit holds true; false or no
                    // value yet picks the second.
                    int actionStringRes = submitButtonIsClicked != null && submitButtonIsClicked.booleanValue() ? 2132020692 : 2132020695;
                    viewModel.getSuccessEvent().setValue(new Event<>(new Pair(error, actionStringRes)));
                    return unit;
                }
            case 2:
                {
                    String text = (String) value;
                    Objects.requireNonNull(text);
                    // Valid means not blank and at most nine characters. For example, "abc"
                    // passes, "   " fails as blank, and a ten-character string fails on length.
                    return !StringsKt.isBlank(text) && text.length() < 10;
                }
            default:
                {
                    // Same check as index 2, and a null text throws here too.
                    String text = (String) value;
                    Objects.requireNonNull(text);
                    return !StringsKt.isBlank(text) && text.length() < 10;
                }
        }
    }
}
