/*
 * Placeholder row that inflates shimmer_list_one_line as its child, keeps that child's binding,
 * and starts or stops the shimmer animation on request. The extra names at the end forward to the
 * same two calls.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ShimmerListOneLineBinding

class ShimmerListOneLine(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var binding: ShimmerListOneLineBinding? = null

    init {
        // Inflated with attachToRoot false and then added with addView, so the inflated root is
        // the child that bind receives.
        val v = LayoutInflater.from(context).inflate(R.layout.shimmer_list_one_line, this, false)
        addView(v)
        binding = ShimmerListOneLineBinding.bind(v)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.shimmerListOneLine, 0, 0)
        attributes.recycle()
    }


    fun stopShimmer() {
        requireBinding().shimmerLayout.stopShimmer()
    }

    fun startShimmer() {
        requireBinding().shimmerLayout.startShimmer()
    }

    /**
     * Throws NullPointerException once onViewRemoved has cleared binding, so start and stop calls
     * work only while no child has been removed.
     */
    private fun requireBinding(): ShimmerListOneLineBinding {
        return binding!!
    }

    /**
     * Runs for any child removal, not only the inflated row, and drops the binding for good since
     * nothing assigns it again.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        binding = null
    }

    /** stopShimmer under the name the search screens' status handlers call. */
    fun n() = stopShimmer()

    /** startShimmer and stopShimmer under the names the warehouse list calls. */
    fun showShimmer() = startShimmer()

    fun hideShimmer() = stopShimmer()
}
