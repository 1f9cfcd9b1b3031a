/*
 * A seek bar that ignores touches starting away from its thumb, so tapping the track cannot make
 * the value jump. The thumb set through setThumb is kept, and onTouchEvent tests each ACTION_DOWN
 * against the thumb's bounds widened by a fixed margin. Two flags carry that decision through the
 * gesture: touchActive lets later moves through, and pendingClick decides whether the lift is
 * passed on. Setting locked makes the bar consume every touch while it is enabled and has a thumb.
 */
package com.velsalia.mobile.component.seekbar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class NoSkipSeekBar(context: Context?, attrs: AttributeSet?) :
    AppCompatSeekBar(context!!, attrs) {

    var seekBarThumb: Drawable? = null

    var touchActive = false

    var pendingClick = false

    var locked = false

    /**
     * Keeps a reference to the thumb so onTouchEvent can read its current bounds; while it is
     * null, touches get the default seek bar handling.
     */
    override fun setThumb(thumb: Drawable) {
        super.setThumb(thumb)
        seekBarThumb = thumb
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = seekBarThumb
        if (!isEnabled || thumb == null) {
            return super.onTouchEvent(event)
        }

        when {
            // Consumed without reaching the base class, so a locked bar stays at its progress.
            locked -> {
                return true
            }
            event.action == MotionEvent.ACTION_DOWN -> {
                // Only touches that start near the thumb may move it
                val thumbBounds = thumb.bounds
                // Top is left at 0, so the test area spans from the view's top to 50 px below the
                // thumb. Example: thumb left 100, right 140, bottom 60 gives x 50 to 189 and y 0
                // to 109, since contains excludes the right and bottom edges.
                val thumbTouchRect = Rect().apply {
                    left = thumbBounds.left - DEFAULT_TOUCH_MARGIN
                    right = thumbBounds.right + DEFAULT_TOUCH_MARGIN
                    bottom = thumbBounds.bottom + DEFAULT_TOUCH_MARGIN
                }

                if (thumbTouchRect.contains(event.x.toInt(), event.y.toInt())) {
                    touchActive = true
                    pendingClick = true
                    return super.onTouchEvent(event)
                }

                // A down outside the area is consumed, so the base class never jumps the progress
                // to the touch point.
                pendingClick = false
                return true
            }
            event.action == MotionEvent.ACTION_UP -> {
                touchActive = false

                // The lift is forwarded only for gestures that began on the thumb, so the base
                // class finishes only drags it started.
                return if (pendingClick) {
                    pendingClick = false
                    super.onTouchEvent(event)
                } else {
                    true
                }
            }
            // Moves from a gesture that began off the thumb are dropped.
            event.action == MotionEvent.ACTION_MOVE && !touchActive -> {
                return true
            }
            event.action == MotionEvent.ACTION_CANCEL -> {
                // Cancel clears the drag flag, then falls through to default handling.
                touchActive = false
            }
        }

        return super.onTouchEvent(event)
    }

    companion object {

        private const val DEFAULT_TOUCH_MARGIN = 50
    }
}
