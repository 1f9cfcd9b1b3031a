package consumers

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** A failed background reload: logged, the screen stays as it is. */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
