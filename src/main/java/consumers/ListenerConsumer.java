package consumers;

import app.databinding.internal.Runnable2Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a click stream on to a binding's listener. Kind 4: a click on the price
 * field's drop-select runs the binding's listener for that field.
 */
public final class ListenerConsumer implements Function1 {
    public final Runnable2Step listener;
    public final int kind;

    public ListenerConsumer(Runnable2Step listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.listener.execute();
        return Unit.INSTANCE;
    }
}
