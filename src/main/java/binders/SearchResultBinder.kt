package binders

import app.list.adapter.MultiTypeListAdapter
import app.vendor.search.VendorSearchViewModel
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener

/**
 * Shows a search screen's recent searches when they change (kind 9: the vendor search). The rows
 * go into the screen's last-search list; tapping one searches it again, its remove icon forgets it.
 */
class SearchResultBinder(
    private val kind: Int,
    private val viewModel: Any,
    private val host: Any
) : (Any?) -> Any? {

    override fun invoke(items: Any?): Any? {
        val activity = host as VendorSearchActivity
        val searchViewModel = viewModel as VendorSearchViewModel
        val adapter = activity.listAdapter ?: MultiTypeListAdapter(ArrayList<Any?>()).also { created ->
            created.setLastSearchVendorListener(object : GenericLastSearchListener {
                override fun onLastSearchClick(value: String) {
                    searchViewModel.searchQuery.value = value
                }

                override fun onCloseButtonClick(position: Int) {
                    SearchUtil().removeStringListData(position, "LAST_VENDOR_SEARCH")
                }
            })
            activity.listAdapter = created
            activity.binding.recentSearchesRecyclerView.adapter = created
        }
        adapter.submitList(items as List<*>?)
        return Unit
    }
}
