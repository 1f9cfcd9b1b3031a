/*
 * Gives each item twice the margin on its left, right and bottom, and on top only at adapter
 * position 0, so neighbours share one gap; margin 8 gives 16.
 */
package com.velsalia.mobile.core.utlis

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private var margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == 0) {
            outRect.top = margin*2
        }
        outRect.left = margin*2
        outRect.right = margin*2
        outRect.bottom = margin*2
    }

}
