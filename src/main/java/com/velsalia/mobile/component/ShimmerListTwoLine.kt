/*
 * Loading placeholder that inflates shimmer_list_two_line, whose binding holds eight item rows,
 * and controls the animation on shimmerLayout and the visibility of shimmerRoot. An optional XML
 * integer sets the starting visibility of the rows' inner shimmer layouts. The AndShow and AndHide
 * methods pair the animation with showing or hiding the whole placeholder, and the short names and
 * the loading names forward to them. The binding is dropped once any child is removed, after which
 * every control call throws.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ShimmerListTwoLineBinding

class ShimmerListTwoLine(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var binding: ShimmerListTwoLineBinding? = null

    init {
        // inflate with this as root attaches the layout and returns this view, so the binding is
        // built from the whole placeholder.
        binding = ShimmerListTwoLineBinding.bind(inflate(context, R.layout.shimmer_list_two_line, this))
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.shimmerListTwoLine, 0, 0)
        // Index 0 is read as an int defaulting to 0, so without the attribute all eight rows are
        // set VISIBLE.
        val attValue = attributes.getInt(0, 0)
        attributes.recycle()
        setAttrVisibility(attValue)
    }

    /**
     * Stops the animation first, then hides shimmerRoot with GONE so the placeholder takes no
     * space.
     */
    fun stopShimmerAndHide() {
        requireBinding().shimmerLayout.stopShimmer()
        requireBinding().shimmerRoot.visibility = View.GONE
    }

    fun stopShimmer() {
        requireBinding().shimmerLayout.stopShimmer()
    }

    fun startShimmerAndShow() {
        requireBinding().shimmerLayout.startShimmer()
        requireBinding().shimmerRoot.visibility = View.VISIBLE
    }

    fun startShimmer() {
        requireBinding().shimmerLayout.startShimmer()
    }

    fun pauseShimmer() {
        requireBinding().shimmerLayout.startShimmer()
    }

    fun resumeShimmer() {
        requireBinding().shimmerLayout.stopShimmer()
    }

    /**
     * The local binding shadows the property so that requireBinding's null check runs once for all
     * eight rows.
     */
    @Suppress("NAME_SHADOWING")
    fun setChildrenVisibility(visibility: Int) {
        val binding = requireBinding()
        // Only each row's inner shimmerLayout changes; shimmerRoot and the outer shimmerLayout
        // keep their visibility.
        binding.listItem1.shimmerLayout.visibility = visibility
        binding.listItem2.shimmerLayout.visibility = visibility
        binding.listItem3.shimmerLayout.visibility = visibility
        binding.listItem4.shimmerLayout.visibility = visibility
        binding.listItem5.shimmerLayout.visibility = visibility
        binding.listItem6.shimmerLayout.visibility = visibility
        binding.listItem7.shimmerLayout.visibility = visibility
        binding.listItem8.shimmerLayout.visibility = visibility
    }

    private fun requireBinding(): ShimmerListTwoLineBinding {
        return binding!!
    }

    /**
     * Maps 0, 1 and 2 to VISIBLE, INVISIBLE and GONE; any other value, such as 3, returns early
     * and leaves the rows as inflated.
     */
    private fun setAttrVisibility(attrExtraVisibility: Int) {
        val visibility = when (attrExtraVisibility) {
            0 -> {
                View.VISIBLE
            }
            1 -> {
                View.INVISIBLE
            }
            2 -> {
                View.GONE
            }
            else -> return
        }
        setChildrenVisibility(visibility)
    }


    /**
     * Clears binding on any child removal, after which requireBinding throws NullPointerException
     * for every later control call.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        binding = null
    }

    /** startShimmerAndShow under the name the search screens' status handlers call. */
    fun p() = startShimmerAndShow()

    /** stopShimmerAndHide under the name the search screens' status handlers call. */
    fun n() = stopShimmerAndHide()

    /** stopShimmerAndHide under the name the owing search's loaded callback calls. */
    fun q() = stopShimmerAndHide()

    /** Shows the shimmer while a list loads (the project search's loading view). */
    fun showLoading() = startShimmerAndShow()

    /**
     * Counterpart of showLoading: stops the animation and hides shimmerRoot with GONE.
     */
    fun hideLoading() = stopShimmerAndHide()
}
