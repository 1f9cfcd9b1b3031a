/*
 * Inflates a two-line shimmer placeholder into this ConstraintLayout and lets the host run or stop
 * its shimmer animation while showing or hiding the placeholder root. The binding is created in
 * init and cleared in onViewRemoved. Every show or hide call reads it through the non-null
 * currentBinding getter, so those calls need a binding that init has set and that no removal has
 * cleared yet.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ShimmerListTwoLineNewUiBinding

class ShimmerListTwoLineNewUi(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private var binding: ShimmerListTwoLineNewUiBinding? = null

    private val currentBinding: ShimmerListTwoLineNewUiBinding
        get() = binding!!

    init {
        binding = ShimmerListTwoLineNewUiBinding.bind(inflate(context, R.layout.shimmer_list_two_line_new_ui, this))
        // The first styleable attribute is read with a default of 0 and copied into a local before
        // the array is recycled. Only that copy is passed to setAttrVisibility.
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerListTwoLineNewUi, 0, 0).apply {
            val attrExtraVisibility = getInt(0, 0)
            recycle()
            setAttrVisibility(attrExtraVisibility)
        }
    }

    private fun setAttrVisibility(attrExtraVisibility: Int) {
        // Known values only access the binding; no view is changed here.
        when (attrExtraVisibility) {
            0, 1, 2 -> currentBinding
        }
    }

    fun hideShimmer() {
        currentBinding.shimmerLayout.stopShimmer()
        currentBinding.shimmerRootNewUi.visibility = View.GONE
    }

    fun showShimmer() {
        currentBinding.shimmerLayout.startShimmer()
        currentBinding.shimmerRootNewUi.visibility = View.VISIBLE
    }

    /**
     * This runs when any child is removed, not only the inflated layout. After it, currentBinding
     * has no binding to return.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        binding = null
    }

    /** Shows the shimmer, as the older list screen starts it. */
    fun startShimmer() = showShimmer()

    /** Hides the shimmer, as the older list screen stops it. */
    fun stopShimmer() = hideShimmer()
}
