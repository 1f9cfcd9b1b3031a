package encoding

/** One character as the hex of its code, two digits at least ('-' gives "2d"), as stored hex values are written. */
object CharEncoder {
    @JvmStatic
    fun encode(c: Char): String = Integer.toHexString(c.code).padStart(2, '0')
}
