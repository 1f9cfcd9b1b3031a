package app.productdetail;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A consumer of the product detail's loads that hands each value to its function (kind 0: the
 * loaded detail, 1: the item's stock, 2: the stock load's failure). The kind only tells the places
 * apart that create it.
 */
public final class AmountLine implements Consumer {
    public final int kind;
    public final Function1 function;

    public AmountLine(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }
}
