package logging

import timber.log.Timber

/**
 * The log under the names the network, printer, update and animation code use (Timber): the
 * current tag set by tag() applies to the next line. Timber writes each line at once, so flush()
 * has nothing left to write.
 */
object Logger2 {

    @JvmStatic
    fun tag(tag: String?) {
        if (tag != null) Timber.tag(tag)
    }

    @JvmStatic
    @JvmOverloads
    fun d(message: String? = null) = Timber.d(message)

    /** The values of one log line, joined. */
    @JvmStatic
    fun log(vararg values: Any?) = Timber.d(values.joinToString(" "))

    /** The values of one log line handed in as an array (Timber's own form). */
    @JvmName("logArray")
    fun log(values: Array<out Any?>) = log(*values)

    /** The log itself, under the name the printer code reaches it by (Logger2.companion.log). */
    val companion: Logger2
        get() = this

    @JvmStatic
    @JvmOverloads
    fun debug(message: String? = null) = Timber.d(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String? = null) = Timber.e(message)

    @JvmStatic
    @JvmOverloads
    fun e(message: String? = null) = Timber.e(message)

    @JvmStatic
    fun warning(message: String?) = Timber.w(message)

    @JvmStatic
    fun logSuccess() = Timber.i("success")

    @JvmStatic
    fun logFailure() = Timber.w("failure")

    @JvmStatic
    fun flush() {
    }
}
