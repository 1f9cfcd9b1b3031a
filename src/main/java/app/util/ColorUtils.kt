package app.util

/** Picks chart colours by position, starting over when the list is longer than the palette. */
object ColorUtils {
    fun colorAt(index: Int, colors: List<String>): String? =
        if (colors.isEmpty()) null else colors[index % colors.size]
}

/** The colour for a chart entry by rank: a list of colours hands them out in turn. */
fun List<*>.colorFor(index: Int): String? =
    if (isEmpty()) null else this[index % size]?.toString()
