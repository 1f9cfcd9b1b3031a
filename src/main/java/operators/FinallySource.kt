package operators

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/**
 * The request chains' last step before subscribe: [action] runs once the source ends, by success,
 * error or dispose (RxJava's doFinally), e.g. to hide the loading state. The source is an
 * Observable or a Single; [kind] only names the call site.
 */
class FinallySource(
    private val source: Any,
    private val action: Action,
    private val kind: Int
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        asObservable(source).doFinally(action).subscribe(observer)
    }
}

/** An Observable, Single or Maybe source as one Observable of its items. */
@Suppress("UNCHECKED_CAST")
internal fun asObservable(source: Any): Observable<Any> = when (source) {
    is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>)
    is SingleSource<*> -> Single.wrap(source as SingleSource<Any>).toObservable()
    is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any>).toObservable()
    else -> throw IllegalArgumentException("not a reactive source: ${source.javaClass.name}")
}
