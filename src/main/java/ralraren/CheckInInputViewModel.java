package ralraren;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value the save chain of the stock correction scanner gives to a Kotlin function, as
 * the RxJava Consumer the chain takes: kind 5 the subscription (show loading), kind 6 the saved
 * answer, kind 7 the failure.
 */
public final class CheckInInputViewModel implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> callback;

    public CheckInInputViewModel(int kind, Function1<Object, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }
}
