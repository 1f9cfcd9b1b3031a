// Stands for kotlin.collections.ArraysKt under a shrunk name (R8 merged its statics): each member hands on to the stdlib function.
package Ek

object n_2 {
    @JvmStatic fun W0(values: IntArray): List<Int> = values.toList()
    @JvmStatic fun <T> w0(element: T, array: Array<out T>): Boolean = array.contains(element)
}
