package app.customer3

import app.customer.CustomerDataSource
import app.customer.CustomerResponseMapper
import com.velsalia.mobile.core.repository.customer.CustomerRepository
import app.customer2.CustomerSummary
import app.login.FunctionDelegate
import com.velsalia.mobile.alpha.customer.data.models.asSaveDto
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import tk.y_2

class CustomerSaveRepository(val value: CustomerRepository) {

    fun save(customerSummary: CustomerSummary): Single {
        // The repository must be a CustomerDataSource, or this cast throws ClassCastException.
        val dataSource = value as CustomerDataSource
        // The summary is posted as its save DTO, not as the summary itself.
        val param = Param.create(customerSummary.asSaveDto())
        val request = dataSource.accurateModule.postRequest(
            "/accurate/api/customer/save.do", param
        )
        val mapper = FunctionDelegate(11, CustomerResponseMapper(dataSource, 1))
        return y_2(request, mapper, 1).threadIO()
    }
}
