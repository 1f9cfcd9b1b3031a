package app.adapter;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands an Rx flatMap step on to a Kotlin function. Kind 9 is the purchase detail's send step:
 * the function returns the Single that the chain goes on with.
 */
public final class SendAdapter implements Function {
    public final int kind;
    public final Function1 handler;

    public SendAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object apply(Object value) {
        return (SingleSource) this.handler.invoke(value);
    }
}
