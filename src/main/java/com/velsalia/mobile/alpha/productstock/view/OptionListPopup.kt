/*
 * A vertical list of radio buttons that is rebuilt from list and selectedValue whenever either one
 * is assigned. A tap first sets selectedValue, which redraws the group, and then passes the item
 * to onSelect.
 */
package com.velsalia.mobile.alpha.productstock.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import filter.horizontal.FilterModel

/**
 * A title over a column of options, one of them chosen. Tapping an option chooses it and tells
 * [onSelect].
 */
open class OptionListPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val options = RadioGroup(context)

    var onSelect: ((FilterModel) -> Unit)? = null

    var title: String?
        get() = titleView.text?.toString()
        set(value) { titleView.text = value }

    var list: List<FilterModel> = emptyList()
        /**
         * The setter is renamed on the JVM because the property setter would otherwise clash with
         * setList(items), which has the same signature.
         */
        @JvmName("setOptionList") set(value) {
            field = value
            render()
        }

    var selectedValue: FilterModel? = null
        set(value) {
            field = value
            render()
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(options)
    }

    fun setList(items: List<FilterModel>) {
        list = items
    }

    /**
     * Buttons are matched to the choice by equals. A selectedValue that is not in list leaves no
     * button checked, and an empty list leaves the group empty.
     */
    private fun render() {
        options.removeAllViews()
        list.forEach { item ->
            val button = RadioButton(context)
            button.text = item.name
            button.isChecked = item == selectedValue
            button.setOnClickListener {
                selectedValue = item
                onSelect?.invoke(item)
            }
            options.addView(button)
        }
    }
}
