package observers

import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showThrowableError
import io.reactivex.rxjava3.functions.Consumer

/** A screen's request failure, one case per kind. */
class ActivityErrorConsumer(private val owner: Any, private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            // the warehouse form's detail could not be loaded
            18 -> showThrowableError(owner as ErrorDialogDisplayer, t)
            else -> {}
        }
    }
}
