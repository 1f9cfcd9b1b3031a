package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/**
 * The request chains' doFinally step: [onFinally] runs once the source ends, by success, failure
 * or disposal (the screens hide their loading state there). The kind only names the call site.
 */
class FinallySource<T : Any>(
    private val source: ObservableSource<T>,
    private val onFinally: Action,
    private val kind: Int
) : Observable<T>() {

    /** A Single's request (the use cases' saves) runs through the same step. */
    constructor(source: SingleSource<T>, onFinally: Action, kind: Int) :
        this(Single.wrap(source).toObservable(), onFinally, kind)

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).doFinally(onFinally).subscribe(observer)
    }
}
