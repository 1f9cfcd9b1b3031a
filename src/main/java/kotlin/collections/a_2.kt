/*
 * Base collection whose size, emptiness, membership and text form are built on k() and on
 * iteration.
 */
package kotlin.collections

abstract class a_2<E> : Collection<E> {
    // Element count; backs size and isEmpty.
    abstract fun k(): Int

    override fun contains(element: E): Boolean {
        // A linear scan using ==, so a null element matches a null entry.
        return this.any { it == element }
    }

    final override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { this.contains(it) }
    }

    override fun isEmpty(): Boolean {
        return this.k() == 0
    }

    final override val size: Int
        get() {
            return this.k()
        }

    final override fun toString(): String {
        // The identity check prints a placeholder instead of recursing when the collection
        // contains itself.
        return this.joinToString(", ", "[", "]") { if (it === this) "(this collection)" else it.toString() }
    }
}
