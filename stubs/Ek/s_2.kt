// Stands for kotlin.collections.CollectionsKt under a shrunk name (R8 merged its statics): each member hands on to the stdlib function.
package Ek

object s_2 {
    @JvmStatic fun <T> a2(items: Iterable<T>, element: T): Boolean = items.contains(element)
    @JvmStatic fun <T> g2(list: List<T>): T = list.first()
    @JvmStatic fun <T> i2(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> o2(list: List<T>): T = list.last()
    @JvmStatic fun <T> p2(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> x2(list: List<T>): T = list.single()
    @JvmStatic fun <T> C2(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> D2(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic fun <T> H2(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> J2(items: Collection<T>): ArrayList<T> = ArrayList(items)
    @JvmStatic fun <T> M2(items: Iterable<T>): Set<T> = items.toSet()

    /** joinToString with Kotlin's default mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform); limit and truncated stay default. */
    @JvmStatic fun <T> m2(items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                          transform: ((T) -> CharSequence)?, mask: Int): String =
        items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!, transform = if (mask and 32 != 0) null else transform)
}
