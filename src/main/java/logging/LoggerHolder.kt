package logging

import timber.log.Timber

/** Where the code reaches the log (logger and instance are the same Logger2) and its short forms. */
object LoggerHolder {

    @JvmField
    val logger = Logger2

    @JvmField
    val instance = Logger2

    @JvmStatic
    fun tag(tag: String?) = Logger2.tag(tag)

    @JvmStatic
    @JvmOverloads
    fun log(message: String? = null) = Timber.d(message)

    @JvmStatic
    fun logDebug(message: String?) = Timber.d(message)

    @JvmStatic
    @JvmOverloads
    fun logError(message: String? = null) = Timber.e(message)

    @JvmStatic
    fun logFailure() = Logger2.logFailure()

    @JvmStatic
    @JvmOverloads
    fun onError(message: String? = null) = Timber.e(message)
}
