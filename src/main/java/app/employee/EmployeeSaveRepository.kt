/*
 * Sends an employee detail to the save endpoint through the data source's accurateModule, maps the
 * reply with SalesmanResponseMapper wrapped in RxFunctionAdapter, and applies the threadIO
 * extension to the resulting stream.
 */
package app.employee

import app.cashbank.createbank.RxFunctionAdapter
import app.salesman.remote.SalesmanDataSource
import app.salesman.remote.SalesmanResponseMapper
import app.salesman.repository.SalesmanRepository
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO

class EmployeeSaveRepository(val repository: SalesmanRepository) {
    /**
     * Throws ClassCastException unless repository is a SalesmanDataSource. The detail is sent
     * whole through Param.create.
     */
    fun saveEmployee(detail: EmployeeDetail) = (repository as SalesmanDataSource).let { dataSource ->
        val param = Param.create(detail)
        // The cast runs on each call, so a repository of another type fails only when saveEmployee
        // runs, not when the class is built.
        dataSource.accurateModule.postRequest("/accurate/api/employee/save.do", param)
            .map(RxFunctionAdapter(19, SalesmanResponseMapper(dataSource, 2)))
            .threadIO()
    }
}
