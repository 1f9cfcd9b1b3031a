package projectsearch

import com.velsalia.mobile.alpha.project.ui.search.ProjectSearchActivity

/** A recent search tapped on the project search (its position in the list): it is searched again. */
class LastSearchListener(private val activity: ProjectSearchActivity) : (Int) -> Unit {
    override fun invoke(position: Int) = activity.searchLast(position)
}
