package com.velsalia.mobile.component.serialnumber

import app.ui.callbacks.AppBarBasicListener

/** The serial number screen's app bar parts that report a tap. */
enum class AppBar { ImageButtonClose, ImageButtonFingerPrint, Label, ButtonSearch }

/**
 * The app bar block that reports which part was tapped to [listener]; the bar's back arrow is
 * the close button.
 */
abstract class AppBarPartsListener(val listener: (AppBar) -> Unit) : AppBarBasicListener {
    override fun invoke() = listener(AppBar.ImageButtonClose)
}
