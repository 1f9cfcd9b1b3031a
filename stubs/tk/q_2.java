// Stands for an RxJava 3 Single operator under a shrunk name: the source with an error consumer (doOnError) and an action run when the subscription is disposed (doOnDispose).
package tk;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class q_2<T> extends Single<T> {
    private final Single<T> operator;

    public q_2(SingleSource<T> source, Consumer<? super Throwable> onError, Action onDispose) {
        operator = Single.wrap(source).doOnError(onError).doOnDispose(onDispose);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
