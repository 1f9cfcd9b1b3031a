package defaults

import app.ui.callbacks.ValueMatcher

/** A one-line sheet's selection check when none is given: no row shows as chosen. */
class DefaultHandlers(private val kind: Int) : ValueMatcher {
    override fun test(obj: Any?): Boolean = false
}
