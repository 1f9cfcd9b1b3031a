package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/** Picks chart colours by position, starting over when the list is longer than the palette. */
object ColorUtils {
    fun colorAt(index: Int, colors: List<String>): String? =
        if (colors.isEmpty()) null else colors[index % colors.size]
}

/** The colour for a chart entry by rank: a list of colours hands them out in turn. */
fun List<*>.colorFor(index: Int): String? =
    if (isEmpty()) null else this[index % size]?.toString()

/**
 * The row's chart colour as a small dot before its name. A missing or unreadable colour leaves the
 * name without a dot.
 */
fun TextView.showPaletteDot(color: String?) {
    val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    if (parsed == null) {
        setCompoundDrawablesRelative(null, null, null, null)
        return
    }
    val size = (10 * resources.displayMetrics.density).toInt()
    val dot = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(parsed)
        setSize(size, size)
        setBounds(0, 0, size, size)
    }
    compoundDrawablePadding = size
    setCompoundDrawablesRelative(dot, null, null, null)
}
