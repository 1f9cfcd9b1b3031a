package app.cashbank.common

/**
 * How a cash-bank request ended. Only a failure carries a message; for [Success] it is null.
 */
sealed class OperationStatus(open val failureMessage: String? = null) {
    object Success : OperationStatus()

    data class Failure(override val failureMessage: String?) : OperationStatus(failureMessage)
}
