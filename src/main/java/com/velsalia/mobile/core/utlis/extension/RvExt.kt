/*
 * Registers a new HorizontalTouchListener on every call, so repeated calls stack listeners.
 */
package com.velsalia.mobile.core.utlis.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.handleHorizontalScroll() {
    addOnItemTouchListener(HorizontalTouchListener())
}
