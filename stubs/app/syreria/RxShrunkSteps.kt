// Stands for RxJava 3 members that the money-return submit (app.syreria.SyreRiaSubmitAction) calls by
// shrunk names: `e` is flatMap onto a Single (the step's Single or Observable, its first item), `i` is
// subscribe with an observer.
package app.syreria

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

internal fun Observable<*>.e(step: (Any?) -> Any?): Single<Any> = firstOrError().e(step)

@Suppress("UNCHECKED_CAST")
internal fun Single<*>.e(step: (Any?) -> Any?): Single<Any> = flatMap { item ->
    when (val next = step(item)) {
        is SingleSource<*> -> next as SingleSource<Any>
        is ObservableSource<*> -> Observable.wrap(next as ObservableSource<Any>).firstOrError()
        else -> Single.just(next ?: Unit)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Single<*>.i(observer: SingleObserver<*>) = (this as Single<Any?>).subscribe(observer as SingleObserver<Any?>)
