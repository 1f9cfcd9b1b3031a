package app.customer

import app.customer2.CustomerDetail
import com.velsalia.mobile.alpha.customer.data.models.CustomerDetailDto
import com.velsalia.mobile.alpha.customer.data.models.CustomerSummaryDto
import com.velsalia.mobile.alpha.customer.data.models.asDomainModel

/**
 * The customer screens' answer parsers, chosen by kind: 2 a delete (whether the data host took
 * it), 3 the customer detail (its summary), any other the overview (summary, outstanding invoices
 * and attachments).
 */
class CustomerDataSourceCallback(val dataSource: CustomerDataSource, val kind: Int) : (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        val json = response as String
        return when (kind) {
            2 -> {
                dataSource.apiUtil.validateResponse(json)
                dataSource.apiUtil.isSuccess(json)
            }
            3 -> dataSource.apiUtil.getResponseObject(json, CustomerSummaryDto::class.java).asDomainModel()
            else -> dataSource.apiUtil.getResponseObject(json, CustomerDetailDto::class.java).asDomainModel()
        }
    }
}
