package com.velsalia.mobile.core.utlis.extension

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.velsalia.mobile.core.appmodule.app

/** The drawable this resource id names, from the app context. */
fun @receiver:DrawableRes Int.getCompatDrawable(): Drawable? = app().context.getCompatDrawable(this)
