package com.velsalia.mobile.core.utlis.extension

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns the resolved color value, not the resource id.
 */
fun Context.getColorFromId(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun TextView.setColorText(@ColorRes colorResId: Int) {
    setTextColor(context.getColorFromId(colorResId))
}
