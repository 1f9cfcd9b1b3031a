package branchsearch

import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.branch.list.model.BranchFilterModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel

/** One page of the branch search: the branches that match the filter's keywords and ids. */
class BranchSearchSource(private val repository: BranchRepository) : (PagedParamModel, Int) -> Any {
    override fun invoke(filter: PagedParamModel, page: Int): Any = repository.getBranchlist(filter as BranchFilterModel, page)
}
