/*
 * Sends a Single's success, or each item of an Observable or Flowable, to the first consumer and
 * the failure to the second, and is itself the Disposable the callers keep. The upstream is kept
 * in one of two references, one for Observable and Single sources and one for Flowable sources. If
 * either reference holds its done marker, the observer counts as disposed. onNext, onSuccess and
 * onError check that state first. A terminal event marks the references, so a later error goes to
 * RxJavaPlugins and not to the consumer.
 */
package observers

import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/**
 * The observer that subscribe(onSuccess, onError) builds, kept as a value so that the callers can
 * add it to their disposables: each value (a Single's success, an Observable's or a paged Flowable's
 * items) goes to the first consumer, the failure to the second. Disposing it ends the subscription.
 */
class ConsumerPair<T : Any>(
    private val onSuccess: Consumer<in T>,
    private val onError: Consumer<in Throwable>
) : Observer<T>, SingleObserver<T>, FlowableSubscriber<T>, Disposable {

    /**
     * Filled by the Observable or Single onSubscribe, and left null for a Flowable.
     */
    private val disposable = AtomicReference<Disposable>()
    /**
     * Filled by the Flowable onSubscribe, and left null otherwise.
     */
    private val subscription = AtomicReference<Subscription>()

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(disposable, d)
    }

    override fun onSubscribe(s: Subscription) {
        // Asks for unbounded demand, so every page item flows in without further requests.
        if (SubscriptionHelper.setOnce(subscription, s)) s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: T) {
        if (isDisposed) return
        try {
            onSuccess.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            // This only disposes or cancels the held upstream. It does not swap in the markers, so
            // the guard in onError still lets the consumer's exception reach the error consumer.
            disposable.get()?.dispose()
            subscription.get()?.cancel()
            onError(e)
        }
    }

    override fun onSuccess(t: T) {
        if (isDisposed) return
        // Marks the observer done before the consumer runs. A later onError then goes to
        // RxJavaPlugins.
        disposable.lazySet(DisposableHelper.DISPOSED)
        try {
            onSuccess.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun onError(e: Throwable) {
        // When the observer is already done or disposed, the error has no consumer left.
        if (disposable.get() === DisposableHelper.DISPOSED || subscription.get() === SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(e)
            return
        }
        disposable.lazySet(DisposableHelper.DISPOSED)
        subscription.lazySet(SubscriptionHelper.CANCELLED)
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        disposable.lazySet(DisposableHelper.DISPOSED)
        subscription.lazySet(SubscriptionHelper.CANCELLED)
    }

    override fun dispose() {
        DisposableHelper.dispose(disposable)
        SubscriptionHelper.cancel(subscription)
    }

    override fun isDisposed(): Boolean =
        disposable.get() === DisposableHelper.DISPOSED || subscription.get() === SubscriptionHelper.CANCELLED
}
