package branchsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The branch search's state: its text and filters, the recent searches and what the list shows. */
class BranchSearchViewModel : ViewModel() {
    @JvmField val searchText = MutableLiveData("")
    /** The branch ids the search is limited to. */
    @JvmField val selectedFilters = MutableLiveData<ArrayList<String>>()
    @JvmField val lastSearches = MutableLiveData(ArrayList<String>())
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isError = MutableLiveData(false)
    /** The result list shows (the layout's branch list). */
    @JvmField val isFetchSuccess = MutableLiveData(true)
    /** The recent searches show. */
    @JvmField val isSearchSuccess = MutableLiveData(true)
    @JvmField val isEmptyData = MutableLiveData(false)
    /** Nothing found: the layout's empty text (isEmptyData). */
    @JvmField val showEmptyState = isEmptyData
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
