/*
 * Wraps a RecyclerView inside a SwipeRefresh container inflated from refresh_able_recycler_view
 * and exposes both. Refresh gestures go to the listener given to setOnRefreshingListener, and
 * setLoadingData switches between the refreshing state and the list.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.databinding.RefreshAbleRecyclerViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll

class RefreshAbleRecyclerview(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    /**
     * Inflated and bound while the object is constructed, so every member below can use it right
     * away.
     */
    private val binding = RefreshAbleRecyclerViewBinding.bind(inflate(context, R.layout.refresh_able_recycler_view, this))
    fun setOnRefreshingListener(listener:() -> Unit){
        getView().setOnRefreshListener {
            listener()
        }
    }

    val recyclerview: RecyclerView
        get() = binding.recyclerView

    fun getView() : SwipeRefresh{
        return binding.swipeRefresh
    }

    fun setEnabledSwipe(enabled: Boolean) {
        getView().isEnabled = enabled
    }

    /**
     * true sets isRefreshing and hides the list with GONE; false clears isRefreshing and shows the
     * list again, as after data arrives.
     */
    fun setLoadingData(visible: Boolean) {
        getView().isRefreshing = visible
        recyclerview.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /** The inner list's layout manager. */
    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerview.layoutManager
        set(value) { recyclerview.layoutManager = value }

    /** Hides [fab] while the inner list scrolls. */
    fun hideWhileScroll(fab: FloatingActionButton) = recyclerview.hideWhileScroll(fab)
}
