package bridge;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/** A Kotlin function as an RxJava Function: each value goes through it unchanged (kind numbers the call site). */
public final class FunctionBridge implements Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public FunctionBridge(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
