package com.velsalia.mobile.alpha.itemreceive.presentation.home.search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.itemreceive.R

/**
 * The item receive search's "search by vendor" field: a tap opens the vendor search; it shows the
 * vendor picked there ([message]), or the error colour after the vendor search failed ([isError]).
 */
class SearchByVendorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The field's content, which fades while the app bar collapses. */
    val layoutContentSearch = AppCompatTextView(context).also {
        it.setText(R.string.item_receive_search_by_vendor)
        addView(it)
    }

    var isError: Boolean = false
        set(value) {
            field = value
            layoutContentSearch.setTextColor(ContextCompat.getColor(context, if (value) R.color.error else R.color.black))
        }

    var message: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) layoutContentSearch.setText(R.string.item_receive_search_by_vendor)
            else layoutContentSearch.text = value
        }
}
