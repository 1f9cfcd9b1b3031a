/*
 * Applies a colour filter using a blend mode on any API level. From Android Q the filter comes
 * from BlendModeColorFilterCompat. On older versions the mode is mapped by hand to a PorterDuff
 * mode, and modes with no PorterDuff counterpart give a null filter.
 */
package com.velsalia.mobile.core.utlis.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * The mode defaults to SRC_ATOP, which tints only the pixels the drawable already covers.
 */
fun Drawable.setCompatColorFilter(@ColorInt color: Int, mode: BlendModeCompat = BlendModeCompat.SRC_ATOP) {
    val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
    } else {
        val m = when (mode) {
            BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
            BlendModeCompat.SRC -> PorterDuff.Mode.SRC
            BlendModeCompat.DST -> PorterDuff.Mode.DST
            BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
            BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
            BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
            BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
            BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
            BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
            BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
            BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
            BlendModeCompat.XOR -> PorterDuff.Mode.XOR
            // These two cases use different names: PLUS maps to ADD, and MODULATE maps to
            // MULTIPLY.
            BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
            BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
            BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
            BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
            BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
            BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
            // other blend modes have no PorterDuff equivalent
            else -> null
        }
        // Null for unmapped modes, such as the HSL-style ones, before Q.
        m?.let { PorterDuffColorFilter(color, m) }
    }
    // A null filter clears any colour filter already on the drawable instead of keeping it.
    colorFilter = filter;
}
