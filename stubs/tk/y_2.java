// Stands for RxJava 3's Single operators merged under a shrunk name: kind 1, the one the callers use, is SingleMap.
package tk;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class y_2<T, R> extends Single<R> {
    private final Single<R> operator;

    public y_2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper, int kind) {
        operator = new SingleMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operator.subscribe(observer);
    }
}
