/*
 * Saves a customer summary by posting its save DTO and returns a Single of the parsed
 * CustomerDetailModel, run through threadIO.
 */
package app.customer3

import app.customer.CustomerDataSource
import app.customer2.CustomerSummary
import app.login.FunctionDelegate
import com.velsalia.mobile.alpha.customer.data.models.asSaveDto
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import data.DataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CustomerSaveRepository(val value: DataSource) {

    fun save(customerSummary: CustomerSummary): Single<*> {
        // The data source must be a CustomerDataSource, or this cast throws ClassCastException.
        val dataSource = value as CustomerDataSource
        // asSaveDto converts the summary to the request body that Param.create wraps.
        val param = Param.create(customerSummary.asSaveDto())
        // singleOrError fails the Single when the post emits no response or more than one.
        val request = dataSource.accurateModule.postRequest(
            "/accurate/api/customer/save.do", param
        ).singleOrError()
        // The response's "r" object is read as the saved customer's detail.
        val mapper = FunctionDelegate(11) { response: Any? ->
            dataSource.apiUtil.getResponseResult(response as String, CustomerDetailModel::class.java)
        }
        // SingleMap applies the mapper to the one response string, and an exception it throws
        // becomes the Single's error.
        return SingleMap<String, Any>(request, mapper).threadIO()
    }
}
