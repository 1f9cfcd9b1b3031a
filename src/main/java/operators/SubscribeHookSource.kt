package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The source with [onSubscribe] called when it is subscribed (RxJava's doOnSubscribe), e.g. to
 * show the loading state as the request starts. The source is an Observable, Single or Maybe.
 */
class SubscribeHookSource(
    private val source: Any,
    private val onSubscribe: Consumer<in Disposable>
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        asObservable(source).doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
