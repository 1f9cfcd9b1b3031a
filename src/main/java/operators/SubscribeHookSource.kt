package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The request chains' doOnSubscribe step: [onSubscribe] runs as the source is subscribed (the
 * screens show their loading state there), then the source's items pass on unchanged.
 */
class SubscribeHookSource<T : Any>(
    private val source: ObservableSource<T>,
    private val onSubscribe: Consumer<in Disposable>
) : Observable<T>() {

    /** A Single's request (the use cases' saves) runs through the same step. */
    constructor(source: SingleSource<T>, onSubscribe: Consumer<in Disposable>) :
        this(Single.wrap(source).toObservable(), onSubscribe)

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
