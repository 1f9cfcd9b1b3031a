// Stands for RxJava 3's do-on-each observer (ObservableDoOnEach's) under a shrunk name, on a Single:
// each answer goes to its consumer, then downstream, then the completion and after-terminate actions.
package subscribers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver<T> implements SingleObserver<T> {
    private final SingleObserver<? super T> downstream;
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Action onAfterTerminate;

    public CallbackObserver(SingleObserver<? super T> downstream, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
        // Unlike RxJava's DoOnEachObserver, which disposes the upstream before reporting a failing
        // consumer and keeps a done flag to drop later signals, this stub neither disposes nor
        // tracks termination.
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            onError(e);
            return;
        }
        downstream.onSuccess(t);
        try {
            onComplete.run();
            onAfterTerminate.run();
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            e = new io.reactivex.rxjava3.exceptions.CompositeException(e, inner);
        }
        downstream.onError(e);
        try {
            onAfterTerminate.run();
        } catch (Throwable inner) {
            RxJavaPlugins.onError(inner);
        }
    }
}
