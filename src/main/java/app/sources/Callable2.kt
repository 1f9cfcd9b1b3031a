package app.sources

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import java.util.concurrent.Callable

/**
 * Work done when subscribed (printing to a file, downloading, saving): the callable's result is
 * the one item, its exception the error (a null result is an error too, as in RxJava). Callables
 * typed Callable<Any?> (the merged task classes) are taken as well.
 */
class Callable2<T : Any>(private val callable: Callable<out T?>) : Observable<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in T>) {
        ObservableFromCallable(callable as Callable<out T>).subscribe(observer)
    }
}
