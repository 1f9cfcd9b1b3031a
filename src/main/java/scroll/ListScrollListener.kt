package scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment

/**
 * The approval list's scrolling (kind 0): its bottom button steps aside while the list scrolls
 * down and comes back when it scrolls up or reaches the top; 10 px keeps jitter from toggling it.
 */
class ListScrollListener(private val fragment: ApprovalListFragment, private val kind: Int) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val button = fragment.binding?.button ?: return
        if (dy > 10) button.visibility = View.INVISIBLE
        if (dy < -10 || !recyclerView.canScrollVertically(-1)) button.visibility = View.VISIBLE
    }
}
