package com.velsalia.mobile.alpha.productstock.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shown in place of a list the user may not view: an image, a title and a message.
 */
class NoAccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        visibility = GONE
        addView(imageView)
        addView(titleView)
        addView(messageView)
    }

    fun showEmptyView(show: Boolean, src: Int, title: String, msg: String) {
        visibility = if (show) VISIBLE else GONE
        imageView.setImageResource(src)
        titleView.text = title
        messageView.text = msg
    }
}
