// Stands for kotlin.text.StringsKt's take under a shrunk name (R8 merged its statics): y1(n, s) = s.take(n).
package dm

object p_2 {
    @JvmStatic fun y1(n: Int, s: String): String = s.take(n)
}
