package app.errors

/**
 * One exception class for several failures: a second Koin start, and text that the receipt
 * printer cannot encode. kind tells which one raised it.
 */
class IllegalStateError @JvmOverloads constructor(
    message: String?,
    @JvmField val kind: Int = 0
) : Exception(message)
