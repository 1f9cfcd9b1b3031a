package app.sales.invoice

import app.employee.model.EmployeeUiModel
import app.employee.remote.EmployeeResponse
import com.velsalia.mobile.paging.common.PagingResponse

/*
 * Lambda 9 of ModuleLambda.kt, moved aside: a mapper from the employee answers of another
 * version of the salesman data layer (EmployeeResponse), which no file holds; ModuleLambda's
 * dispatcher has no case for it and nothing else names it. Stays out of the build (README, What
 * stays out).
 */

// ═══ LAMBDA 9 ═══

internal val employeesToUiModels: (PagingResponse<EmployeeResponse>) -> PagingResponse<EmployeeUiModel> ={ r ->
    PagingResponse(r.data.map { employee ->
        EmployeeUiModel(
                employee.employeeId ?: -100L,
                employee.name.orEmpty(),
                employee.email.orEmpty(),
                employee.number,
                employee.mobilePhone,
                employee.suspended
            )  }, r.paging )
}
