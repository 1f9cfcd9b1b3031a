package logging

/** The log's writer: Timber writes each line at once, so flush() has nothing left to write. */
object LogWriter {

    @JvmStatic
    fun flush() = Logger2.flush()
}
