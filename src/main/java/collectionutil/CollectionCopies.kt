package collectionutil

/** Copies of lists that the screens edit and then publish as a new value. */
object CollectionCopies {
    /** A new list that can be changed without touching [items]. */
    @JvmStatic
    fun <T> toMutableCopy(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** A new list to publish; later changes of [items] don't reach it. */
    @JvmStatic
    fun <T> toReadOnlyCopy(items: Collection<T>): List<T> = items.toList()
}
