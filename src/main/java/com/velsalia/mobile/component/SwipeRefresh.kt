/*
 * Sets the pull-to-refresh spinner colors to holo orange and holo red when constructed.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * custom [SwipeRefreshLayout] with preset colors & trigger distance
 */
class SwipeRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_red_light)
        // SwipeRefreshLayout takes this distance in pixels, not dp.
        setDistanceToTriggerSync(200)
    }
}
