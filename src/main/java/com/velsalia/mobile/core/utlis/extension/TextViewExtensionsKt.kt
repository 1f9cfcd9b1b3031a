@file:JvmName("TextViewExtensionsKt")

package com.velsalia.mobile.core.utlis.extension

import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.txtClick(listener: () -> Unit) {
    clicks {
        listener.invoke()
    }
}

/**
 * Passing 0 for the other sides removes any top, right or bottom drawable.
 */
fun AppCompatTextView.leftIcon(iconId: Int){
    this.setCompoundDrawablesWithIntrinsicBounds(iconId,0,0,0)
}

/** Runs a view's click listener and gives back what it returns (ClickDispatcherAction's other kinds). */
fun invokeListener(listener: () -> Any?): Any? = listener()
