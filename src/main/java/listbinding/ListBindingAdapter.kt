package listbinding

import adapters.BindingAdapters
import com.velsalia.mobile.component.RefreshAbleRecyclerview

/**
 * The pull-to-refresh list's binding adapters under the names the warehouse list binding calls:
 * they hand on to [BindingAdapters]' refresh listener and spinner.
 */
object ListBindingAdapter {

    @JvmStatic
    fun setOnRefreshListener(view: RefreshAbleRecyclerview, listener: Any?) = BindingAdapters.setRefreshListener(view, listener)

    @JvmStatic
    fun setRefreshing(view: RefreshAbleRecyclerview, refreshing: Boolean) = BindingAdapters.setRefreshing(view, refreshing)
}
