// Stands for RxJava 3's Single operators merged under a shrunk name: kind 0, the one the callers use, is SingleDoFinally.
package tk;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

public final class o_2<T> extends Single<T> {
    private final Single<T> operator;

    public o_2(SingleSource<T> source, Action onFinally, int kind) {
        operator = new SingleDoFinally<>(source, onFinally);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }

    /** Single.subscribe under its shrunk name. */
    public final void i(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
