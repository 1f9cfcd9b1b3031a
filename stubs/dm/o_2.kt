// Stands for kotlin.text.StringsKt under a shrunk name (R8 merged its statics): each member hands on to the stdlib function.
package dm

object o_2 {
    @JvmStatic fun Q0(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun F0(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun J0(s: String?, other: String?, ignoreCase: Boolean): Boolean = s.equals(other, ignoreCase)
    @JvmStatic fun j1(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun c1(s: String, ignoreCase: Boolean, oldValue: String, newValue: String): String = s.replace(oldValue, newValue, ignoreCase)
    @JvmStatic fun v1(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun r1(s: String, delimiter: Char): String = s.substringBeforeLast(delimiter)
    @JvmStatic fun e1(s: CharSequence, start: Int, end: Int, replacement: CharSequence): CharSequence = s.replaceRange(start, end, replacement)
    @JvmStatic fun K0(s: CharSequence): Int = s.lastIndex

    /** indexOf with Kotlin's default mask: bit 1 startIndex, bit 2 ignoreCase. */
    @JvmStatic fun O0(s: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(string, if (mask and 2 != 0) 0 else startIndex, mask and 4 == 0 && ignoreCase)

    @JvmStatic fun P0(startIndex: Int, s: CharSequence, ignoreCase: Boolean, chars: CharArray): Int = s.indexOfAny(chars, startIndex, ignoreCase)
    @JvmStatic fun X0(thisOffset: Int, otherOffset: Int, length: Int, s: String, other: String, ignoreCase: Boolean): Boolean =
        s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
    @JvmStatic fun Y0(s: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
