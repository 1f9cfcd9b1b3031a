package app.callbacks

import app.rating.RatingViewModel

/**
 * A request's success callback holding what it was built with: [owner] the view model and
 * [captured] the item sent. Kind 10 (the only one built): a rating went out as feedback, so the
 * rating flow is completed, as a top rating completes it at once.
 */
class CapturingCallback(val kind: Int, val owner: Any?, val captured: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (owner as RatingViewModel).completed.value = true
    }
}
