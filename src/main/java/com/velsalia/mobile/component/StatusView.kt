package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A screen's status line: hidden until [show]. */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun show() {
        visibility = VISIBLE
    }
}
