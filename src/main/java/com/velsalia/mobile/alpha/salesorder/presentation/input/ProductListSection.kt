package com.velsalia.mobile.alpha.salesorder.presentation.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The order input's product list section: a tap on it (or on any row it holds) runs the screen's
 * item listener.
 */
class ProductListSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var itemClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        itemClickListener = listener
        setOnClickListener { itemClickListener?.invoke() }
        for (index in 0 until childCount) {
            getChildAt(index).setOnClickListener { itemClickListener?.invoke() }
        }
    }
}
