package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The placeholder a sheet shows while it loads; [animating] tells whether it still runs. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField
    var animating = false

    fun startAnimation() {
        animating = true
    }

    fun stopAnimation() {
        animating = false
    }
}
