package results

import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showThrowableError
import io.reactivex.rxjava3.functions.Consumer

/** A screen's save failure, one case per kind. */
class SaveErrorConsumer(private val owner: Any, private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            // the warehouse form's save was refused or failed
            20 -> showThrowableError(owner as ErrorDialogDisplayer, t)
            else -> {}
        }
    }
}
