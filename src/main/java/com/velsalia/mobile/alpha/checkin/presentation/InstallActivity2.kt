package com.velsalia.mobile.alpha.checkin.presentation

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** The check-in home's toolbar behaviour: whether the app bar has scrolled out of sight. */
object InstallActivity2 {

    /** isHide is true once the app bar has scrolled up by its whole scroll range. */
    data class ToolbarState(val isHide: Boolean)

    /** Reports the toolbar state each time the app bar's offset changes. */
    class ToolbarListener(
        private val onChanged: (ToolbarState) -> Unit
    ) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val range = appBarLayout.totalScrollRange
            onChanged(ToolbarState(range > 0 && abs(verticalOffset) >= range))
        }
    }
}
