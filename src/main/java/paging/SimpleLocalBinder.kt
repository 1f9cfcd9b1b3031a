package paging

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import belbelor.DataSourceBinder
import belbelor.DataSourceBundle
import belbelor.DataSourceStatus

/** Keeps one paged source of rows T bound to a list at a time (DataSourceBinder, under the older search screens' name). */
class SimpleLocalBinder<T : Any>(owner: LifecycleOwner) {
    private val binder = DataSourceBinder(owner)

    fun bind(bundle: DataSourceBundle, adapter: PagedListAdapter<T, *>, onStatus: (DataSourceStatus) -> Unit) =
        binder.bind(bundle, adapter, onStatus)
}
