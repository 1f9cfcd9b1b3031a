package streams

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * An input's text changes without the text it holds at subscription, so only the user's edits
 * arrive.
 */
class SkipInitialSource(private val changes: Observable<CharSequence>) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        changes.skip(1).subscribe(observer)
    }
}
