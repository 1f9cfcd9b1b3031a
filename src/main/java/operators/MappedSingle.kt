package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn

/**
 * One step of the view models' request chains, over the source before it, by [kind]:
 * 0 flattens the Iterable the function returns into single items (a list into its rows),
 * 1 maps each item through the function, 2 turns a failure into the function's value.
 * The chains end in toStream() (the items collected back into one list) or a subscribe.
 */
class MappedSingle<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val function: Function<in T, out R>,
    private val kind: Int
) : Observable<R>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        val any = function as Function<Any, Any>
        when (kind) {
            0 -> ObservableFlattenIterable(source as ObservableSource<Any>, any as Function<Any, Iterable<Any>>)
                .subscribe(observer as Observer<Any>)
            2 -> ObservableOnErrorReturn(source as ObservableSource<Any>, any as Function<Throwable, Any>)
                .subscribe(observer as Observer<Any>)
            else -> ObservableMap(source, function as Function<in T, out R>).subscribe(observer)
        }
    }

    /** The items collected into one list, which the screens show at once. */
    fun toStream(): Observable<List<R>> = toList().toObservable()
}
