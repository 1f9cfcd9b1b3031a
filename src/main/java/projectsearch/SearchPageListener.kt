package projectsearch

import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.project.ui.search.ProjectSearchActivity

/** The project search's bar: a typed text is searched, cancel closes the search. */
class SearchPageListener(private val activity: ProjectSearchActivity) : SearchListener {
    override fun onCancel() = activity.finish()

    override fun onQueryChanged(query: CharSequence) = activity.search(query.toString())
}
