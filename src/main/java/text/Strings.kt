package text

/** String joining as the decompiled Java callers spell it (Kotlin's string plus). */
object Strings {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
