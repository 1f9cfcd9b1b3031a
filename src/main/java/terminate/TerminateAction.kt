package terminate

import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/** The end of the warehouse list's reload (success or failure), logged. */
object TerminateAction : Action {
    override fun run() {
        Timber.d("warehouse list reload ended")
    }
}
