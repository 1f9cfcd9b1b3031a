/*
 * Makes each RecyclerView item take 95% of the list's inner length along the scroll axis, leaving
 * the rest for the next item to show. All three ways of producing layout params go through the
 * same sizing step. Default params, params from XML attributes and params converted from others
 * are therefore all resized. The size uses the RecyclerView's current width or height when the
 * params are generated.
 */
package com.velsalia.mobile.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The four-argument signature is the one RecyclerView uses when a layout manager is named in
 * layout XML.
 */
class PeekingLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * 5% of the inner extent is left for the following item.
     */
    private val peekRatio = 0.95f

    // Sizes each item to a fraction of the available space so the next one peeks in.
    private fun applyPeekSize(lp: RecyclerView.LayoutParams) {
        if (orientation == HORIZONTAL)
            // Example: width 1080 with 40 padding on each side gives (1080 - 80) * 0.95 = 950
            // pixels per item.
            lp.width =
                ((width - paddingStart - paddingEnd) * peekRatio).toInt()
        else
            lp.height =
                ((height - paddingTop - paddingBottom) * peekRatio).toInt()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        val lp = super.generateDefaultLayoutParams()
        applyPeekSize(lp)

        return lp
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams? {
        val lp = super.generateLayoutParams(context, attrs)
        applyPeekSize(lp)
        return lp
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams? {
        val lp = super.generateLayoutParams(lp)
        applyPeekSize(lp)
        return lp
    }
}
