package invoicesearch

import app.employee.model.EmployeeUiModel
import app.people.Employee
import com.velsalia.mobile.paging.common.PagingResponse

/**
 * The salesman list's page mapper (merged lambda kind 9): each employee becomes the row model
 * the list shows; a missing id is -100 and missing texts are empty; the paging block passes
 * through unchanged.
 */
class SearchPageMapper(private val kind: Int) :
    (PagingResponse<Employee>) -> PagingResponse<EmployeeUiModel> {
    override fun invoke(page: PagingResponse<Employee>): PagingResponse<EmployeeUiModel> =
        PagingResponse(
            page.data.map {
                EmployeeUiModel(it.id ?: -100L, it.name.orEmpty(), it.email.orEmpty(), it.number, it.mobilePhone, it.suspended)
            },
            page.paging
        )
}
