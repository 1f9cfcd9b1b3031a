package projectsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel

/** The project search's state: its text and picked projects, the recent searches and the list's loading. */
class ProjectSearchViewModel : ViewModel() {
    @JvmField val queryText = MutableLiveData("")
    /** The projects the search is limited to. */
    @JvmField val filters = MutableLiveData<ArrayList<ProjectModel>>()
    @JvmField val lastSearches = MutableLiveData<MutableList<String>>(ArrayList())
    /** Set to load the list again (its retry). */
    @JvmField val reload = MutableLiveData(false)
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val showEmptyState = MutableLiveData(false)
    /** The list's order; the server answers by its own. */
    val sortOrder: String? = null
}
