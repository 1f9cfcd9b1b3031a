/*
 * Groups a touch event with its right and left drawable values.
 */
package com.velsalia.mobile.core.utlis.extension

import android.view.MotionEvent

class TouchDomain(
    val event: MotionEvent,
    val drawableRight: Int,
    val drawableLeft: Int
)
