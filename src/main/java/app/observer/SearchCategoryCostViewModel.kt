package app.observer

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel

/**
 * The cost category search: the typed query and the keys under which the last searches and the
 * last chosen categories are kept. lastListsChanged tells the screen to show those lists again;
 * it starts set, so they show when the screen opens.
 */
class SearchCategoryCostViewModel : FilterSelectionViewModel() {
    val keyLastSearchCategory = "KEY_LAST_SEARCH_CATEGORY_COST"
    val keyLastSelectedCategory = "KEY_LAST_SELECTED_CATEGORY_COST"

    val searchQuery = MutableLiveData("")

    val viewModelObserver = MutableLiveData(Unit)

    /** The search bar's title, as the screen's binding shows it. */
    @JvmField
    val title = MutableLiveData<String>()
}
