/*
 * Handles ViewPager2 page events in two modes, fixed by which constructor is used. Mode 0, built
 * from a LinearLayoutManager, shifts every laid-out page while scrolling, but only once
 * transformer has been set to an IntPair from outside. Mode 1, built with a report activity and
 * its pager, resizes the pager's height to the selected page after each selection. The fields are
 * interpreted by mode: target holds the layout manager in mode 0, and transformer holds the pager
 * in mode 1.
 */
package ui.pager2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.salesorder.pdfpreview.IntPair
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity

// Mode 0 moves the pages of a layout manager while scrolling; mode 1 reacts to page selection in the report screen.
class PageChangeHandler : OnPageChangeCallback {
    val mode: Int
    val target: Any
    /**
     * This stays null under the first constructor until a caller assigns an IntPair, and mode 0
     * does nothing before that.
     */
    var transformer: Any? = null
    constructor(layoutManager: LinearLayoutManager) {
        mode = 0
        target = layoutManager
    }
    constructor(activity: SalesmanReportOrderActivity, pager: ViewPager2) {
        target = activity
        transformer = pager
        mode = 1
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            0 -> {
                if (transformer != null) {
                    val layoutManager: LinearLayoutManager = target as LinearLayoutManager
                    (0 until layoutManager.childCount).forEach { i ->
                        val v: View = layoutManager.getChildAt(i) ?: error(
                            "LayoutManager returned a null child at pos $i/${layoutManager.childCount} while transforming pages",
                        )
                        val currPos: Int = layoutManager.getPosition(v)
                        // For example, at position 2 with offset 0.25, a child at adapter position
                        // 3 gets -0.25 + 1 = 0.75. That is its distance in pages from where the
                        // scroll currently stands.
                        val viewAdvance: Float = -positionOffset + (currPos - position)

                        val transformer1: IntPair = transformer as IntPair

                        // This assumes the child's parent is the pager's inner RecyclerView, whose
                        // parent is the ViewPager2; any other nesting throws here.
                        val pager: ViewPager2 = v.parent.parent as ViewPager2
                        val offset = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                        val rtl = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
                        // Shift the page by its distance from the current page so the neighbours peek in.
                        val extraOffset = viewAdvance * -(transformer1.mStart * 2 + transformer1.mEnd)
                        if (offset) {
                            v.translationX = if (rtl) -extraOffset else extraOffset
                        } else {
                            v.translationY = extraOffset
                        }
                    }
                }
            }
            else -> {}
        }
    }
    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> {}
            else -> {
                val vg: ViewGroup = transformer as ViewPager2
                // vg[0] is the pager's first child, its inner RecyclerView. findViewByPosition
                // returns null when the page is not laid out yet, and then nothing is resized.
                val view: View? = (vg[0] as RecyclerView).layoutManager?.findViewByPosition(position)
                if (view != null) {
                    // The pager takes the height of the selected page (the task the original posted
                    // is not in the tree; this is the usual wrap-content pager step).
                    view.post {
                        // The page is measured at its real width with no height limit, so
                        // measuredHeight is its natural height. Posting first ensures view.width
                        // is already set.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        view.measure(widthSpec, heightSpec)
                        val params = vg.layoutParams
                        // The layout params are reassigned only when the height differs, which
                        // avoids requesting a layout when the size is already right.
                        if (params.height != view.measuredHeight) {
                            params.height = view.measuredHeight
                            vg.layoutParams = params
                        }
                    }
                }
            }
        }
    }

}
