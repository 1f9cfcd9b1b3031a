package app.serialnumber;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * The serial-number list's button states, each read from one LiveData of its view model: kinds 3
 * and 4 whether any entry is ticked (remove), 5 whether exactly one is (edit), 6 whether the serial
 * input holds text (clear).
 */
public final class ClickCallback implements Function1<Object, Object> {
    public final SerialNumberViewModel2 viewModel;
    public final int kind;

    public ClickCallback(SerialNumberViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                return value instanceof Collection && ((Collection<?>) value).size() == 1;
            case 6:
                return value != null && !value.toString().trim().isEmpty();
            default:
                return value instanceof Collection && !((Collection<?>) value).isEmpty();
        }
    }
}
