package com.velsalia.mobile.alpha.productstock.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.producthistory.FilterCallback

/**
 * The date filter's period row: shows the chosen range, with [setTextInput] as its hint; a tap is
 * reported to the filter actions as a preset choice.
 */
class DateOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setTextInput(label: String) {
        hint = label
    }

    fun setFilterActions(actions: FilterCallback) {
        setOnClickListener { actions.onSelect() }
    }
}
