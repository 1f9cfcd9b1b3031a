package com.velsalia.mobile.alpha.garredex.presentation.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The opname result input's order picker: shows the order and reports each tap to [listener]. */
class OpnameOrderDropSelect(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var listener: (() -> Unit)? = null

    init {
        setOnClickListener { listener?.invoke() }
    }
}
