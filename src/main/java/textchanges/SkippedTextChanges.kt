package textchanges

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * An input's text changes without the text it holds at subscription, so only the user's edits
 * arrive (the OTP fields move focus on each typed digit, not on the empty start).
 */
class SkippedTextChanges(private val changes: Observable<CharSequence>) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        changes.skip(1).subscribe(observer)
    }
}
