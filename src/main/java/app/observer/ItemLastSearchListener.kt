package app.observer

import com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory.SearchCategoryCostActivity

/** A last search tapped on the category search: it becomes the query again. */
class ItemLastSearchListener(private val activity: SearchCategoryCostActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val keyword = item as String
        activity.viewModel.searchQuery.value = keyword
        activity.binding.searchBar.setTextInputSearch(keyword)
    }
}
