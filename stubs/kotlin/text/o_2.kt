// Stands for kotlin.text.StringsKt under a shrunk name in its own package (R8 merged its statics): each member hands on to the stdlib function.
package kotlin.text

object o_2 {
    @JvmStatic fun Q0(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun F0(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun c1(s: String, ignoreCase: Boolean, oldValue: String, newValue: String): String = s.replace(oldValue, newValue, ignoreCase)
    @JvmStatic fun v1(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun w1(s: CharSequence): CharSequence = s.trimEnd()
    @JvmStatic fun i1(s: CharSequence, delimiters: Array<String>): List<String> = s.split(*delimiters)
}
