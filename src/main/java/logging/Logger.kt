package logging

import timber.log.Timber

/**
 * The app's debug log, written through Timber (nothing shows unless a tree is planted). Several
 * calls reach it with their message left out, so the message is optional.
 */
object Logger {

    @JvmStatic
    @JvmOverloads
    fun d(message: String? = null) = Timber.d(message)

    @JvmStatic
    fun i(message: String?) = Timber.i(message)

    @JvmStatic
    fun e(throwable: Throwable, message: String?) = Timber.e(throwable, message)

    @JvmStatic
    @JvmOverloads
    fun log(message: String? = null) = Timber.d(message)
}
