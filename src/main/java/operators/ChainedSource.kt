package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * A request chain with a hook: a hook that takes the subscription (an RxJava Consumer, e.g. "show
 * loading") runs when the chain is subscribed (doOnSubscribe); an action (an RxJava Action, a
 * Runnable or a no-argument function, e.g. "hide loading") runs once the chain ends by success,
 * error or dispose (doFinally). The source is an Observable, Single or Maybe; [kind] only names
 * the call site.
 */
class ChainedSource(
    private val source: Any,
    private val hook: Any,
    private val kind: Int
) : Observable<Any>() {

    constructor(source: Any, hook: Any) : this(source, hook, 0)

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        when (hook) {
            is Action -> FinallySource(source, hook, kind)
            is Runnable -> FinallySource(source, Action { hook.run() }, kind)
            is Function0<*> -> FinallySource(source, Action { hook() }, kind)
            is Consumer<*> -> SubscribeHookSource(source, hook as Consumer<in Disposable>)
            else -> throw IllegalArgumentException("not a chain hook: ${hook.javaClass.name}")
        }.subscribe(observer)
    }
}
