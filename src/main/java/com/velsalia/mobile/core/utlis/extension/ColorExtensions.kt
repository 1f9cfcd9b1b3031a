package com.velsalia.mobile.core.utlis.extension

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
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

/** The colour a theme attribute resolves to, or [default] when the theme does not set it. */
fun Context.getColorFromAttr(@AttrRes attr: Int, @ColorInt default: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return default
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** Tints the image's drawable with the colour of a theme attribute ([default] when it is unset). */
fun ImageView.getDrawableColorFromAttr(@AttrRes attr: Int, @ColorInt default: Int) {
    drawable?.mutate()?.setTint(context.getColorFromAttr(attr, default))
}
