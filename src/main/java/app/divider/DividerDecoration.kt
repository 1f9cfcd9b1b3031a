/*
 * Draws a line drawable under RecyclerView children in onDrawOver, so the lines sit on top of the
 * item content. The mode field picks the layout. VERTICAL uses the list's side padding or a px_15
 * inset and skips the last child. Every other mode value uses a px_5 inset or the full width and
 * draws under every child.
 */
package app.divider

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import content.ColorResources

class DividerDecoration : RecyclerView.ItemDecoration {
    var mode: Int
    val useInset: Boolean

    /**
     * Any value other than HORIZONTAL becomes VERTICAL, with the inset off. The two-argument
     * constructor stores mode unchanged.
     */
    constructor(mode: Int) : this(if (mode == HORIZONTAL) HORIZONTAL else VERTICAL, false)

    constructor(mode: Int, useInset: Boolean) {
        this.mode = mode
        this.useInset = useInset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            VERTICAL -> {
                // The drawable is looked up again on every draw pass. If it comes back null, the
                // loop still runs but draws nothing.
                val divider = ColorResources.getDrawable(parent.context, R.drawable.line_divider)
                var leftKey = parent.paddingLeft
                var rightKey = parent.width - parent.paddingRight
                // With the inset on, the list's own padding is ignored and the same px_15 margin
                // is taken from both edges.
                if (useInset) {
                    val inset = parent.resources.getDimensionPixelSize(R.dimen.px_15)
                    leftKey = inset
                    rightKey = parent.width - inset
                }
                // With 5 children, the range 0..<4 draws four lines. With 0 or 1 child, the range
                // is empty.
                val count = parent.childCount
                // No divider is drawn below the last child
                for (i in 0..<count - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Each line starts just below the child's bottom margin and is as tall as the
                    // drawable's intrinsic height.
                    val top = child.bottom + params.bottomMargin
                    if (divider != null) {
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(leftKey, top, rightKey, bottom)
                        divider.draw(c)
                    }
                }
            }

            else -> {
                val divider = ColorResources.getDrawable(parent.context, R.drawable.line_divider)
                val inset =
                    if (useInset) parent.resources.getDimensionPixelSize(R.dimen.px_5) else 0
                val leftKey = inset
                val rightKey = parent.width - inset
                val count = parent.childCount
                for (i in 0..<count) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    if (divider != null) {
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(leftKey, top, rightKey, bottom)
                        divider.draw(c)
                    }
                }
            }
        }
    }

    companion object {
        const val HORIZONTAL: Int = 1
        const val VERTICAL: Int = 0
    }
}
