package app.productdetail;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A load's result or error handed to the view model's step (kinds 0 to 2: the detail's success,
 * the stock detail's success and its error).
 */
public final class AmountLine implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public AmountLine(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
