/*
 * Placeholder that inflates shimmer_list_one_line_long as its child and keeps that child's binding
 * until a child is removed; unlike the other shimmer views it offers no start or stop methods.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ShimmerListOneLineLongBinding

class ShimmerListOneLineLong(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var binding: ShimmerListOneLineLongBinding? = null

    init {
        val v =
            LayoutInflater.from(context).inflate(R.layout.shimmer_list_one_line_long, this, false)
        addView(v)
        binding = ShimmerListOneLineLongBinding.bind(v)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.shimmerListOneLine, 0, 0)
        attributes.recycle()
    }

    private fun requireBinding(): ShimmerListOneLineLongBinding {
        return binding!!
    }

    /**
     * Clears binding on any child removal, after which requireBinding throws NullPointerException.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        binding = null
    }
}
