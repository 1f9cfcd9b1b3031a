package app.errors

/** A receipt printer that cannot be reached or written to. */
class PrinterException(message: String?) : Exception(message)
