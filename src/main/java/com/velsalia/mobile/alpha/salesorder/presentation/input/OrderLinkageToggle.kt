package com.velsalia.mobile.alpha.salesorder.presentation.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.ui.callbacks.Action2

/**
 * The order input's switch that links the order to its source (quotation). It can be locked for
 * orders that may not change the link; a change of state runs the screen's listener.
 */
class OrderLinkageToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs) {

    fun setToggleEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setOnCheckedListener(listener: Action2) {
        setOnCheckedChangeListener { _, _ -> listener.perform() }
    }
}
