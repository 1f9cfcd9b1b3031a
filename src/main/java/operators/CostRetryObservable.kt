package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The source with [onSubscribe] told when it is subscribed (doOnSubscribe), e.g. to show the
 * loading state before the request starts. onSubscribe is an RxJava Consumer or Function, or a
 * Kotlin function, of the subscription. The source is an Observable, Single or Maybe.
 */
class CostRetryObservable(
    private val source: Any,
    private val onSubscribe: Any
) : Observable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        val hook: Consumer<Disposable> = when (onSubscribe) {
            is Consumer<*> -> onSubscribe as Consumer<Disposable>
            is Function<*, *> -> Consumer { (onSubscribe as Function<Any?, Any?>).apply(it) }
            is Function1<*, *> -> Consumer { (onSubscribe as (Any?) -> Any?).invoke(it) }
            else -> throw IllegalArgumentException("not a subscribe hook: ${onSubscribe.javaClass.name}")
        }
        SubscribeHookSource(source, hook).subscribe(observer)
    }
}
