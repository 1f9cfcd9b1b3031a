package app.customer

import app.customer2.CustomerDetail
import com.velsalia.mobile.alpha.customer.data.models.CustomerDetailDto
import com.velsalia.mobile.alpha.customer.data.models.CustomerSalesReceiptDto
import com.velsalia.mobile.alpha.customer.data.models.CustomerSummaryDto
import com.velsalia.mobile.alpha.customer.data.models.asDomainModel
import com.velsalia.mobile.alpha.customer.data.models.asDomainModels
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types

/**
 * The customer screens' answer parsers, chosen by kind: 2 a delete (Unit once the data host took
 * it, as the detail's delete success reads it), 3 the customer detail (its summary), 6 a page of the customer's sales receipts (the
 * payments page), any other the overview (summary, outstanding invoices and attachments).
 */
class CustomerDataSourceCallback(val dataSource: CustomerDataSource, val kind: Int) : (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        val json = response as String
        return when (kind) {
            2 -> {
                dataSource.apiUtil.validateResponse(json)
                Unit
            }
            3 -> dataSource.apiUtil.getResponseObject(json, CustomerSummaryDto::class.java).asDomainModel()
            6 -> {
                // As the customer list's pages: a page without data or paging is unparseable.
                val type = Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, CustomerSalesReceiptDto::class.java)
                )
                dataSource.apiUtil.validateResponse(json)
                val page = app().moshi.adapter<BaseResponse<List<CustomerSalesReceiptDto>>>(type).fromJson(json)
                    ?: throw DtoParsingException(json)
                val paging = page.paging ?: throw DtoParsingException(json)
                PagingResponse(
                    data = (page.data ?: throw DtoParsingException(json)).asDomainModels(),
                    paging = PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
                )
            }
            else -> dataSource.apiUtil.getResponseObject(json, CustomerDetailDto::class.java).asDomainModel()
        }
    }
}
