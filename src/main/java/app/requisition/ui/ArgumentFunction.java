package app.requisition.ui;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed to RxJava as its mapper, consumer or filter: each call hands the value
 * on to the wrapped function (the mapper answers its result, the filter its Boolean). The kind
 * only names the call site it was made for (requisition save, stock opname, salesman list, ...);
 * every kind forwards the same way.
 */
public final class ArgumentFunction implements Function, Consumer, Predicate {
    public final int kind;
    public final Function1 function;

    public ArgumentFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    /** A result that is not a Boolean throws ClassCastException. */
    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
