/*
 * Watches a fragment view's lifecycle and, when that view is destroyed, frees what the delegate
 * holds. It notifies the delegate's listener, detaches adapters from lists in the bound layout,
 * and drops the cached binding.
 */
package com.velsalia.mobile.component

import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

class ViewCleanupObserver<T : ViewBinding> constructor(
    private val delegate: FragmentDataBindingDelegate<T>
): DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.listener?.onCleared()

        val childView = delegate.binding?.root
        if (childView is ViewGroup ) {
            // Only direct children of the root are checked, so ViewPager2 or RecyclerView views
            // nested deeper keep their adapters.
            childView.children.forEach {
                when (it) {
                    is ViewPager2 -> it.adapter = null
                    is RecyclerView -> it.adapter = null
                }
            }
        }

        // Clearing the cache makes the delegate's next getValue call bind the new view.
        delegate.binding = null
    }

}
