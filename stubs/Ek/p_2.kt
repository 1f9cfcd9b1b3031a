// Stands for kotlin.collections.CollectionsKt's collectionSizeOrDefault under a shrunk name (the stdlib keeps it internal).
package Ek

object p_2 {
    @JvmStatic fun P1(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
