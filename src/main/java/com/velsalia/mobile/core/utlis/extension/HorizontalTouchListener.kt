package com.velsalia.mobile.core.utlis.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a horizontal list's swipe for the list: while the finger moves more sideways than up or
 * down, the parents may not take the gesture (so a vertical scroller around it does not steal it).
 */
class HorizontalTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontal = abs(e.x - startX) > abs(e.y - startY)
                rv.parent?.requestDisallowInterceptTouchEvent(horizontal)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Never consumes the event: the list still scrolls and its items still get clicks.
        return false
    }
}
