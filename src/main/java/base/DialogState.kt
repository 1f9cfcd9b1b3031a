package base

import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showThrowableError

/** Shows the failure a view model last stored (its dialog state) in the error dialog. */
fun ErrorDialogDisplayer.showDialogState(state: Throwable) = showThrowableError(state)
