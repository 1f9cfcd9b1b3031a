package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/**
 * The source with each item shown to [peek] before it goes on (doOnNext), e.g. to store the saved
 * result on the view model. The source is an Observable, Single or Maybe.
 */
class StreamPeek(
    private val source: Any,
    private val peek: Consumer<in Any>
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        asObservable(source).doOnNext(peek).subscribe(observer)
    }
}
