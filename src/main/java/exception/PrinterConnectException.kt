package exception

/** A printer that could not be connected; the broker then clears the saved selection. */
class PrinterConnectException(message: String? = null) : Exception(message)
