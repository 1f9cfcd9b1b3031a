package functions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.utlis.Event
import errors.ErrorHandlers
import io.reactivex.rxjava3.functions.Consumer

/** Where the screens and view models hand a failure: the default error consumer, a view model's error event, the error dialog. */
object ErrorHandler {

    @JvmField
    val DEFAULT: Consumer<Throwable> = ErrorHandlers.DEFAULT

    /** The view model's error LiveData (a MutableLiveData behind its type) takes the failure as a one-time Event. */
    @JvmStatic
    fun handleError(throwable: Throwable, errorEvent: LiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (errorEvent as MutableLiveData<Any?>).value = Event(throwable)
    }

    @JvmStatic
    fun handle(throwable: Throwable, errorEvent: LiveData<*>) = handleError(throwable, errorEvent)

    /** The error dialog for the failure on the given screen. */
    @JvmStatic
    fun showError(screen: ErrorDialogDisplayer, throwable: Throwable) = screen.showThrowableError(throwable)
}
