package com.velsalia.mobile.component

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A refreshable list's callbacks. */
interface InlineList {
    /** A pull to refresh, and the end of the list coming into view. */
    interface OnRefresh {
        fun onRefresh(refresher: SwipeRefreshLayout)

        fun onLoadMore()
    }
}
