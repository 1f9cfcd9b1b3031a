/*
 * Gives Activity, View and Fragment the same colour and drawable lookups. Each one routes to the
 * Context version, which calls ContextCompat.
 */
package com.velsalia.mobile.core.utlis.extension

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The cast makes the call resolve to the Context overload; without it, the call would pick this
 * Activity overload and recurse forever.
 */
fun Activity.getCompatColor(@ColorRes id: Int): Int = (this as Context).getCompatColor(id)
fun Activity.getCompatDrawable(@DrawableRes id: Int): Drawable? = (this as Context).getCompatDrawable(id)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Resolves through the view's own context, so the theme of that context applies.
 */
fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)
fun View.getCompatDrawable(@DrawableRes id: Int): Drawable? = context.getCompatDrawable(id)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)
fun Fragment.getCompatDrawable(@DrawableRes id: Int): Drawable? = requireContext().getCompatDrawable(id)
