/*
 * Runs the onSubscribe and onDispose hooks around a downstream that is either an Observer or a
 * SingleObserver. The subscription reaches the hook first and then the downstream, which receives
 * this object as its Disposable, so disposing runs onDispose before the upstream. The upstream
 * field doubles as the state: null means not yet subscribed, and the DISPOSED marker means
 * terminated or disposed.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * The observer that doOnLifecycle(onSubscribe, onDispose) puts before [downstream] (a
 * [ConsumerPair]): the subscription first goes to [onSubscribe] (the screens raise their loading
 * state there), then downstream; disposing runs [onDispose] before the upstream is disposed.
 */
class SubscribeObserver<T : Any>(
    private val downstream: Any,
    private val onSubscribe: Consumer<in Disposable>,
    private val onDispose: Action
) : Observer<T>, SingleObserver<T>, Disposable {

    /**
     * Set to the DISPOSED marker by every terminal event and by dispose.
     */
    private var upstream: Disposable? = null

    /**
     * Every object that is not an Observer is treated as a SingleObserver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onSubscribeDownstream(d: Disposable) = when (downstream) {
        is Observer<*> -> (downstream as Observer<T>).onSubscribe(d)
        else -> (downstream as SingleObserver<T>).onSubscribe(d)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onErrorDownstream(e: Throwable) = when (downstream) {
        is Observer<*> -> (downstream as Observer<T>).onError(e)
        else -> (downstream as SingleObserver<T>).onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        try {
            // Runs before the downstream is subscribed, so a loading state is raised before any
            // result can arrive.
            onSubscribe.accept(d)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            d.dispose()
            upstream = DisposableHelper.DISPOSED
            // The downstream must get onSubscribe before onError, so it is handed an empty
            // disposable first.
            onSubscribeDownstream(EmptyDisposable.INSTANCE)
            onErrorDownstream(e)
            return
        }
        // validate only accepts the first subscription, while upstream is still null.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d
            onSubscribeDownstream(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: T) {
        (downstream as Observer<T>).onNext(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(t: T) {
        // Delivers at most one success; later ones after termination or disposal are dropped.
        if (upstream === DisposableHelper.DISPOSED) return
        upstream = DisposableHelper.DISPOSED
        (downstream as SingleObserver<T>).onSuccess(t)
    }

    override fun onError(e: Throwable) {
        if (upstream !== DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED
            onErrorDownstream(e)
        } else {
            RxJavaPlugins.onError(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete() {
        if (upstream !== DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED
            (downstream as Observer<T>).onComplete()
        }
    }

    override fun dispose() {
        val d = upstream
        if (d !== DisposableHelper.DISPOSED) {
            // The marker is set before the hook runs, so a dispose call made from inside onDispose
            // does nothing. A failing hook goes to RxJavaPlugins, and the upstream is still
            // disposed afterwards.
            upstream = DisposableHelper.DISPOSED
            try {
                onDispose.run()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
            d?.dispose()
        }
    }

    override fun isDisposed(): Boolean = upstream === DisposableHelper.DISPOSED
}
