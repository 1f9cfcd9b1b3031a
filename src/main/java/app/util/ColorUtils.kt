package app.util

/** Picks chart colours by position, starting over when the list is longer than the palette. */
object ColorUtils {
    fun colorAt(index: Int, colors: List<String>): String? =
        if (colors.isEmpty()) null else colors[index % colors.size]
}
