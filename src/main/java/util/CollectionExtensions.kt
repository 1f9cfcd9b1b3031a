package util

/** The elements in a new ArrayList, in iteration order (the form the list adapters and models take). */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
