package brabedex

/** The outcome of an action on the opname result detail: a failure to show (ShowExceptionError). */
sealed class BrabeDexDetailAction {
    data class ShowExceptionError(val error: Throwable) : BrabeDexDetailAction()
}
