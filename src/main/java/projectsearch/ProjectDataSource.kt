package projectsearch

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.repository.project.ProjectRepository
import com.velsalia.mobile.core.repository.project.model.ProjectFilterModel

/** One page of the project search: the projects that match the filter's keywords and picked projects. */
class ProjectDataSource(@Suppress("unused") private val viewModel: ProjectSearchViewModel) : (PagedParamModel, Int) -> Any {
    override fun invoke(filter: PagedParamModel, page: Int): Any = ProjectRepository.list(filter as ProjectFilterModel, page)
}
